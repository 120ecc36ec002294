/*
 * Feeds a ListView-style widget from a list of InformationActivity entries, with one
 * HuoRetreGiftHolder per row. setList swaps in a new list and asks the widget to redraw, and
 * getView binds each row's entry, its index and the activity into its holder.
 */
package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.InformationActivity;
import com.welrono.guild.holder.HuoRetreGiftHolder;

import java.util.ArrayList;
import java.util.List;

public class GameDetListRebateAdapter extends BaseAdapter {
    public List<InformationActivity> list = new ArrayList<>();
    private final Activity con;

    public GameDetListRebateAdapter(Activity context) {
        con = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is made when no recycled view is given; otherwise the holder is read back
        // from the recycled view's tag, so any view passed in here must carry one.
        HuoRetreGiftHolder holder = null;
        if (convertView == null) {
            holder = new HuoRetreGiftHolder();
        } else {
            holder = (HuoRetreGiftHolder) convertView.getTag();
        }
        InformationActivity appInfo = list.get(position);
        holder.setData(appInfo, position, con);
        return holder.getContentView();
    }

    public void setList(List<InformationActivity> b) {
        list = b;
        notifyDataSetChanged();
    }

    public List<InformationActivity> getList() {
        return list;

    }
}
