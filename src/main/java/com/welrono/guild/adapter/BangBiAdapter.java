/*
 * Lists BangbiBean rows in a ListView with one BangBiHolder per row view. A recycled view brings
 * its holder back through its tag, and each call binds the bean at that position together with the
 * position and the activity.
 */
package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.BangbiBean;
import com.welrono.guild.holder.BangBiHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑币
 */
public class BangBiAdapter extends BaseAdapter {
    public List<BangbiBean> list = new ArrayList<>();
    private final Activity context;

    public BangBiAdapter(Activity context) {
        this.context = context;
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

    /**
     * list.get(i) relies on the ListView asking only for positions below getCount, so the list and
     * the reported count must stay in step.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BangBiHolder  holder;
        if (view == null) {
            holder = new BangBiHolder();
        } else {
            holder = (BangBiHolder) view.getTag();
        }
        BangbiBean bangbiBean = list.get(i);
        holder.setData(bangbiBean, i, context);
        return holder.getContentView();
    }

    /**
     * notifyDataSetChanged makes the ListView query getCount and getView again; assigning the
     * public list field directly skips that step.
     */
    public void setList(List<BangbiBean> b) {
        list = b;
        this.notifyDataSetChanged();
    }

    public List<BangbiBean> getList() {
        return list;
    }
}
