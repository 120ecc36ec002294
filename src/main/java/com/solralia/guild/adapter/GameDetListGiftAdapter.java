/*
 * Feeds gift rows to a list view: each row is produced by a DanGiftHolder, filled with the
 * GiftInfo at its position and the activity given at construction. setList swaps in new data and
 * asks the view to redraw.
 */
package com.solralia.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solralia.bean.GiftInfo;
import com.solralia.guild.holder.DanGiftHolder;

import java.util.ArrayList;
import java.util.List;

public class GameDetListGiftAdapter extends BaseAdapter {
    /**
     * Public and replaced by setList; starts empty so getCount returns 0 before any data arrives.
     */
    public List<GiftInfo> list = new ArrayList<>();
    private final Activity con;

    public GameDetListGiftAdapter(Activity context) {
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
        DanGiftHolder holder = null;
        // A recycled row must carry a DanGiftHolder as its tag, or the cast below fails.
        if (convertView == null) {
            holder = new DanGiftHolder();
        } else {
            holder = (DanGiftHolder) convertView.getTag();
        }
        GiftInfo appInfo = list.get(position);
        holder.setData(appInfo, position, con);
        return holder.getContentView();
    }

    /**
     * Keeps the caller's list itself, not a copy; passing null would make getCount throw.
     */
    public void setList(List<GiftInfo> b) {
        list = b;
        notifyDataSetChanged();
    }

    public List<GiftInfo> getList() {
        return list;

    }
}
