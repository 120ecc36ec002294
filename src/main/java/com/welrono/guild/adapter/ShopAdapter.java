package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.ShopBean;
import com.welrono.guild.holder.ShopHolder;

import java.util.ArrayList;

/**
 * 积分商城商品
 */
public class ShopAdapter extends BaseAdapter {
    public ArrayList<ShopBean> list = new ArrayList<>();
    private final Activity context;

    public ShopAdapter(Activity context) {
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
        ShopHolder holder;
        if (view == null) {
            holder = new ShopHolder();
            //ShopHolder的条目布局没有带上Holder, 这里补上以便复用
            holder.getContentView().setTag(holder);
        } else {
            holder = (ShopHolder) view.getTag();
        }
        ShopBean bean = list.get(i);
        holder.setData(bean, i, context);
        return holder.getContentView();
    }

    public void setList(ArrayList<ShopBean> b) {
        list = b;
        this.notifyDataSetChanged();
    }

    public ArrayList<ShopBean> getList() {
        return list;
    }
}
