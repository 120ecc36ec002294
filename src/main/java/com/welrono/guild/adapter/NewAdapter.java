package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrono.Tools.Utils;
import com.welrono.guild.R;
import com.welrono.guild.bmob.New_list;

import java.util.List;

/**
 * 消息中心列表
 */
public class NewAdapter extends ArrayAdapter<New_list> {
    private int resourceId;

    public NewAdapter(Activity context, int textViewResourceId, List<New_list> objects) {
        super(context, textViewResourceId, objects);
        resourceId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        New_list news = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
        }
        ImageView icon = (ImageView) convertView.findViewById(R.id.news_icon);
        TextView biaoti = (TextView) convertView.findViewById(R.id.news_biaoti);
        TextView biaoti2 = (TextView) convertView.findViewById(R.id.news_biaoti2);
        TextView date = (TextView) convertView.findViewById(R.id.news_date);
        Utils.Fill(icon, news.getIcon());
        biaoti.setText(news.getBiaoti());
        biaoti2.setText(news.getBiaoti2());
        date.setText(news.getDate());
        return convertView;
    }
}
