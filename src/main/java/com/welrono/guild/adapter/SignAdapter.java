package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.SignBean;
import com.welrono.guild.holder.SignHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到弹窗的七天积分
 */
public class SignAdapter extends BaseAdapter {
    public List<SignBean> list = new ArrayList<>();
    private final Activity context;

    public SignAdapter(Activity context) {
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
        SignHolder holder;
        if (view == null) {
            holder = new SignHolder();
        } else {
            holder = (SignHolder) view.getTag();
        }
        SignBean bean = list.get(i);
        holder.setData(bean, i, context);
        return holder.getContentView();
    }

    public void setList(List<SignBean> b) {
        list = b;
        this.notifyDataSetChanged();
    }
}
