/*
 * Fills the game-detail server list with StartFuBean entries drawn by GameDetQufuHolder. A holder
 * is created only when the ListView offers no view to reuse; otherwise the holder tagged on the
 * reused view is rebound to the new position.
 */
package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.StartFuBean;
import com.welrono.guild.holder.GameDetQufuHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情 开服
 */
public class GameDetListQufuAdapter extends BaseAdapter {
    public List<StartFuBean> list = new ArrayList<>();
    private final Activity context;

    public GameDetListQufuAdapter(Activity context) {
        this.context = context;
    }


    /**
     * Counts whatever list was last assigned through setList or the public field; an empty list
     * gives zero rows, and then getView is not called.
     */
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
        GameDetQufuHolder holder;
        if (view == null) {
            holder = new GameDetQufuHolder();
        } else {
            holder = (GameDetQufuHolder) view.getTag();
        }
        StartFuBean startFuBean = list.get(i);
        holder.setData(startFuBean, i, context);
        return holder.getContentView();
    }

    public void setList(List<StartFuBean> b) {
        list = b;
        this.notifyDataSetChanged();
    }

    public List<StartFuBean> getList() {
        return list;
    }
}
