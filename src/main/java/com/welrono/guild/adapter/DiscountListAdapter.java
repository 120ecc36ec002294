/*
 * Drives a ListView of AppInfo rows drawn with DiscountHolder views. Two setters exist: setData
 * only swaps the list and leaves the caller to call notifyDataSetChanged, while setList swaps and
 * notifies in one step. getItem and getItemId report the bean at a position and the position
 * itself.
 */
package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.AppInfo;
import com.welrono.guild.holder.DiscountHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 折扣游戏
 */
public class DiscountListAdapter extends BaseAdapter{
    private List<AppInfo> giftBeanList = new ArrayList<>();
    private Activity context;
    public DiscountListAdapter(Activity context) {
        this.context = context;
    }
    /**
     * Without a later notifyDataSetChanged the ListView keeps showing the old rows until something
     * else triggers a redraw.
     */
    public void setData(List<AppInfo> giftBeanList){
        this.giftBeanList = giftBeanList;
    }
    @Override
    public int getCount() {
        return giftBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return giftBeanList.get(i);
    }

    /**
     * The id is just the position, so a row's id shifts when rows before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DiscountHolder holder;
        if (view == null) {
            holder = new DiscountHolder();
        } else {
            holder = (DiscountHolder) view.getTag();
        }
        AppInfo giftBean = giftBeanList.get(i);
        holder.setData(giftBean, i, context);
        return holder.getContentView();
    }

    public void setList(List<AppInfo> b) {
        giftBeanList = b;
        this.notifyDataSetChanged();
    }

    public List<AppInfo> getList() {
        return giftBeanList;
    }
}
