/*
 * Shows AppInfo items through DiscountHolder rows in an Android list view; data can arrive through
 * setData, which only stores the list, or through setList, which stores it and redraws. getView
 * reuses the holder tagged on a recycled view or makes a new one, then passes it the item,
 * position and Activity.
 */
package com.solralia.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solralia.bean.AppInfo;
import com.solralia.guild.holder.DiscountHolder;

import java.util.ArrayList;
import java.util.List;

public class DiscountListAdapter extends BaseAdapter {
    private List<AppInfo> giftBeanList = new ArrayList<>();
    private Activity context;

    public DiscountListAdapter( Activity context) {
        this.context = context;
    }

    public void setData( List<AppInfo> giftBeanList ) {
        // Unlike setList this does not call notifyDataSetChanged, so the view keeps showing old
        // rows until something else redraws it.
        this.giftBeanList = giftBeanList;
    }

    @Override
    public int getCount() {

        return giftBeanList.size();
    }

    @Override
    public Object getItem( int position ) {
        return giftBeanList.get( position );
    }

    @Override
    public long getItemId( int position ) {
        // The position doubles as the id, so an item's id changes when it moves in the list.
        return position;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup container ) {
        DiscountHolder holder;
        if ( convertView == null ) {
            holder = new DiscountHolder();
        } else {
            // The cast requires the recycled view's tag to be a DiscountHolder.
            holder = (DiscountHolder) convertView.getTag();
        }

        final AppInfo giftBean = giftBeanList.get( position );
        holder.setData( giftBean, position ,context);

        return holder.getContentView();
    }

    public void setList( List<AppInfo> b ) {
        this.giftBeanList = b;
        notifyDataSetChanged();
    }


    public List<AppInfo> getList() {

        return giftBeanList;
    }


}
