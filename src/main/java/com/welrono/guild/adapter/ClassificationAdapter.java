/*
 * Binds game category entries (GameFenleiBean) into a ListView through GameFenHolder, reusing the
 * holder from the recycled view's tag when there is one. The public list field and setList share
 * one backing list, but only setList also asks the view to refresh.
 */
package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.GameFenleiBean;
import com.welrono.guild.holder.GameFenHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部游戏 分类
 */
public class ClassificationAdapter extends BaseAdapter {
    public List<GameFenleiBean> list = new ArrayList<>();
    private final Activity context;

    public ClassificationAdapter(Activity context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * getItem gives null and getItemId gives 0 for every row, so a row's bean is reached through
     * the list field or getList() at that index.
     */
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
        GameFenHolder holder;
        if (view == null) {
            holder = new GameFenHolder();
        } else {
            holder = (GameFenHolder) view.getTag();
        }
        GameFenleiBean gameFenleiBean = list.get(i);
        holder.setData(gameFenleiBean, i, context);
        return holder.getContentView();
    }

    public void setList(List<GameFenleiBean> b) {
        list = b;
        this.notifyDataSetChanged();
    }

    public List<GameFenleiBean> getList() {
        return list;
    }
}
