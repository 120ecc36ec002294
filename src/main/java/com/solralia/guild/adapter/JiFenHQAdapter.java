/*
 * Fills a list with JiFenBean rows through JiFenHQHandler: each handler gets the bean at its
 * position and the activity from the constructor, and supplies the row view. setList swaps the
 * data and redraws.
 */
package com.solralia.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solralia.bean.JiFenBean;
import com.solralia.guild.holder.JiFenHQHandler;

import java.util.ArrayList;
import java.util.List;

public class JiFenHQAdapter extends BaseAdapter {
    /**
     * Empty at first, so no rows appear until setList is called.
     */
    public List<JiFenBean> list = new ArrayList<>();
    private final Activity con;

    public JiFenHQAdapter(Activity context) {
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
        JiFenHQHandler holder = null;
        // Reused views must hold a JiFenHQHandler in their tag for this cast to work.
        if (convertView == null) {
            holder = new JiFenHQHandler();
        } else {
            holder = (JiFenHQHandler) convertView.getTag();
        }
        JiFenBean appInfo = list.get(position);
        holder.setData(appInfo, position, con);
        return holder.getContentView();
    }

    /**
     * Stores the given list by reference and notifies the view; null would make getCount throw.
     */
    public void setList(List<JiFenBean> b) {
        list = b;
        notifyDataSetChanged();
    }

    public List<JiFenBean> getList() {
        return list;

    }
}
