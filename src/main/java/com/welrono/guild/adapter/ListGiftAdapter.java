package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.GiftInfo;
import com.welrono.guild.holder.GiftHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼包页: 按游戏列出礼包
 */
public class ListGiftAdapter extends BaseAdapter {
    public List<GiftInfo> list = new ArrayList<>();
    private final Activity context;

    public ListGiftAdapter(Activity context) {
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

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GiftHolder holder;
        if (view == null) {
            holder = new GiftHolder();
        } else {
            holder = (GiftHolder) view.getTag();
        }
        GiftInfo bean = list.get(i);
        holder.setData(bean, i, context);
        return holder.getContentView();
    }

    public void setList(List<GiftInfo> b) {
        list = b;
        this.notifyDataSetChanged();
    }
}
