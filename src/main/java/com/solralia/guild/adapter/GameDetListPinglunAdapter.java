/*
 * Fills a comment list: each row's PinglunHolder is given the PinglunBean at that position and the
 * activity from the constructor, and its content view becomes the row. New data arrives through
 * setList, which also triggers a redraw.
 */
package com.solralia.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solralia.bean.PinglunBean;
import com.solralia.guild.holder.PinglunHolder;

import java.util.ArrayList;
import java.util.List;

public class GameDetListPinglunAdapter extends BaseAdapter {
    /**
     * Starts empty so the list shows no rows until setList is called.
     */
    public List<PinglunBean> list = new ArrayList<>();
    private final Activity con;

    public GameDetListPinglunAdapter(Activity context) {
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
        PinglunHolder holder = null;
        // A fresh holder is made when there is no view to reuse; a reused view's tag must be a
        // PinglunHolder for the cast to succeed.
        if (convertView == null) {
            holder = new PinglunHolder();
        } else {
            holder = (PinglunHolder) convertView.getTag();
        }
        PinglunBean appInfo = list.get(position);
        holder.setData(appInfo, position, con);
        return holder.getContentView();
    }

    /**
     * The list is stored by reference, so later changes to it by the caller show up on the next
     * redraw.
     */
    public void setList(List<PinglunBean> b) {
        list = b;
        notifyDataSetChanged();
    }

    public List<PinglunBean> getList() {
        return list;

    }
}
