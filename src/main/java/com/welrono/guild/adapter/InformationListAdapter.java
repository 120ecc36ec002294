package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.InformationBean;
import com.welrono.guild.holder.InformationHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表(资讯/公告/活动)
 */
public class InformationListAdapter extends BaseAdapter {
    public List<InformationBean> list = new ArrayList<>();
    private final Activity context;

    public InformationListAdapter(Activity context) {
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
        InformationHolder holder;
        if (view == null) {
            holder = new InformationHolder();
        } else {
            holder = (InformationHolder) view.getTag();
        }
        InformationBean bean = list.get(i);
        holder.setData(bean, i, context);
        return holder.getContentView();
    }

    public void setList(List<InformationBean> b) {
        list = b;
        this.notifyDataSetChanged();
    }
}
