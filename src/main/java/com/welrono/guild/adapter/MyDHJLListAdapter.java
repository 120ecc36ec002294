package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.JiFenBean;
import com.welrono.guild.holder.JiFenSYHandler;

import java.util.ArrayList;
import java.util.List;

//兑换记录列表
public class MyDHJLListAdapter extends BaseAdapter {
    public List<JiFenBean> list = new ArrayList<>();
    private final Activity con;

    public MyDHJLListAdapter(Activity con) {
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
        JiFenSYHandler holder = null;
        if (view == null) {
            holder = new JiFenSYHandler();
        } else {
            holder = (JiFenSYHandler) view.getTag();
        }
        JiFenBean bean = list.get(i);
        holder.setData(bean, i, con);
        return holder.getContentView();
    }

    public void setList(List<JiFenBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<JiFenBean> getList() {
        return list;
    }
}
