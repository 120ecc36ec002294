/*
 * Feeds a ListView with AddressBean rows. For each position, getView pairs the row with an
 * AddressHolder, creating one when no view is recycled or taking it from the recycled view's tag,
 * then hands it the bean, the position and the activity. setList swaps the backing list and
 * triggers a redraw.
 */
package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.AddressBean;
import com.welrono.guild.holder.AddressHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址
 */
public class AddresAdapter extends BaseAdapter {
    public List<AddressBean> list = new ArrayList<>();
    private final Activity context;

    public AddresAdapter(Activity context) {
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
        AddressHolder  holder;
        if (view == null) {
            holder = new AddressHolder();
        } else {
            holder = (AddressHolder) view.getTag();
        }
        AddressBean addressBean = list.get(i);
        holder.setData(addressBean, i, context);
        return holder.getContentView();
    }

    /**
     * Keeps the caller's list by reference, not a copy, so later edits to it show up after the
     * next redraw; passing null makes getCount throw.
     */
    public void setList(List<AddressBean> b) {
        list = b;
        this.notifyDataSetChanged();
    }

    public List<AddressBean> getList() {
        return list;
    }
}
