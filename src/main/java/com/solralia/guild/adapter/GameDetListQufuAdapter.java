/*
 * Lists server entries: for each position a GameDetQufuHolder is filled with the StartFuBean there
 * and the activity from the constructor, and its content view is returned as the row. setList
 * replaces the data and notifies the view.
 */
package com.solralia.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solralia.bean.StartFuBean;
import com.solralia.guild.holder.GameDetQufuHolder;

import java.util.ArrayList;
import java.util.List;

public class GameDetListQufuAdapter extends BaseAdapter {
    /**
     * Initially empty, giving a count of 0; setList replaces it wholesale.
     */
    public List<StartFuBean> list = new ArrayList<>();
    private final Activity con;

    public GameDetListQufuAdapter(Activity context) {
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
        GameDetQufuHolder holder = null;
        // With no recycled view a new holder is built; otherwise the holder is read back from the
        // view's tag, which must be a GameDetQufuHolder.
        if (convertView == null) {
            holder = new GameDetQufuHolder();
        } else {
            holder = (GameDetQufuHolder) convertView.getTag();
        }
        StartFuBean appInfo = list.get(position);
        holder.setData(appInfo, position, con);
        return holder.getContentView();
    }

    /**
     * Stores the given list without copying; a null argument would break getCount.
     */
    public void setList(List<StartFuBean> b) {
        list = b;
        notifyDataSetChanged();
    }

    public List<StartFuBean> getList() {
        return list;

    }
}
