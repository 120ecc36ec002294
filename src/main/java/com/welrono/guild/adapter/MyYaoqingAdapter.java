package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.MyYaoqingBean;
import com.welrono.guild.holder.MyYaoqingHolder;

import java.util.ArrayList;
import java.util.List;

//我的邀请列表
public class MyYaoqingAdapter extends BaseAdapter {
    public List<MyYaoqingBean> list = new ArrayList<>();
    private final Activity con;

    public MyYaoqingAdapter(Activity con) {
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
        MyYaoqingHolder holder = null;
        if (view == null) {
            holder = new MyYaoqingHolder();
        } else {
            holder = (MyYaoqingHolder) view.getTag();
        }
        MyYaoqingBean bean = list.get(i);
        holder.setData(bean, i, con);
        return holder.getContentView();
    }

    public void setList(List<MyYaoqingBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
