package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrono.guild.Fruit;
import com.welrono.guild.R;

import java.util.List;

/**
 * 帮助列表: 每条是一个问题和它的解答
 */
public class FanliAdapter extends ArrayAdapter<Fruit> {
    private int resourceId;

    public FanliAdapter(Activity context, int textViewResourceId, List<Fruit> objects) {
        super(context, textViewResourceId, objects);
        resourceId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Fruit fruit = getItem(position);
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
        } else {
            view = convertView;
        }
        ImageView fruitImage = (ImageView) view.findViewById(R.id.fanli_image);
        TextView fruitName = (TextView) view.findViewById(R.id.fanli_name);
        TextView fruitJieda = (TextView) view.findViewById(R.id.fanli_jieda);
        fruitImage.setImageResource(fruit.getImageId());
        fruitName.setText(fruit.getName());
        fruitJieda.setText(fruit.getJieda());
        return view;
    }
}
