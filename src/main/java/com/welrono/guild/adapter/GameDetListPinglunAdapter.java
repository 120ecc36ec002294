/*
 * Renders PinglunBean rows for the game-detail comment list through PinglunHolder. It takes the
 * holder from a recycled view's tag or creates one for a new view, and binds the bean, position
 * and activity on every call.
 */
package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.PinglunBean;
import com.welrono.guild.holder.PinglunHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情 评论
 */
public class GameDetListPinglunAdapter extends BaseAdapter {
    public List<PinglunBean> list = new ArrayList<>();
    private final Activity context;

    public GameDetListPinglunAdapter(Activity context) {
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
        PinglunHolder  holder;
        if (view == null) {
            holder = new PinglunHolder();
        } else {
            holder = (PinglunHolder) view.getTag();
        }
        PinglunBean pinglunBean = list.get(i);
        holder.setData(pinglunBean, i, context);
        return holder.getContentView();
    }

    /**
     * The list is kept by reference; changing it later without calling notifyDataSetChanged leaves
     * the ListView out of step with getCount.
     */
    public void setList(List<PinglunBean> b) {
        list = b;
        this.notifyDataSetChanged();
    }

    public List<PinglunBean> getList() {
        return list;
    }
}
