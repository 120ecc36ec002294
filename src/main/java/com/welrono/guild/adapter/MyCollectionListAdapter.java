/*
 * Backs a list widget with one row per AppInfo, each row drawn by a MyshouHolder holder that
 * builds and fills its own view. Callers replace the whole list through setList, which triggers a
 * redraw, and getView then reads that list by position.
 */
package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.AppInfo;
import com.welrono.guild.holder.MyshouHolder;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionListAdapter extends BaseAdapter {
    public List<AppInfo> list = new ArrayList<>();
    private final Activity con;

    public MyCollectionListAdapter(Activity con) {
        this.con = con;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyshouHolder holder = null;
        if (view == null) {
            // A fresh holder is made when no recycled row is offered; otherwise the recycled row's
            // tag is cast back, so every row handed back here must carry a MyshouHolder as its
            // tag.
            holder = new MyshouHolder();
        } else {
            holder = (MyshouHolder) view.getTag();
        }
        AppInfo bean = list.get(i);
        holder.setData(bean, i, con);
        return holder.getContentView();
    }

    public void setList(List<AppInfo> list) {
        // The caller's list is kept by reference, so later changes to it appear only after another
        // notify.
        this.list = list;
        notifyDataSetChanged();
    }

    public List<AppInfo> getList() {
        return list;
    }
}
