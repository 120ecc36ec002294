/*
 * Backs an Android list view with BangbiBean items: each row gets a BangBiHolder, either new when
 * no view is recycled or taken from the recycled view's tag, and the holder builds the row from
 * the item, its position and the Activity; setList replaces the data and triggers a redraw.
 */
package com.solralia.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solralia.bean.BangbiBean;
import com.solralia.guild.holder.BangBiHolder;

import java.util.ArrayList;
import java.util.List;

public class BangBiAdapter extends BaseAdapter {
    public List<BangbiBean> list = new ArrayList<>();
    private final Activity context;

    public BangBiAdapter( Activity context) {
        this.context = context;
    }

    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public Object getItem( int position ) {
        return null;
    }

    @Override
    public long getItemId( int position ) {
        return 0;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup container ) {
        BangBiHolder holder;
        if ( convertView == null ) {
            holder = new BangBiHolder();
        } else {
            // The cast requires that the recycled view's tag holds a BangBiHolder.
            holder = (BangBiHolder) convertView.getTag();
        }

        final BangbiBean giftBean = list.get( position );
        holder.setData( giftBean, position ,context);

        return holder.getContentView();
    }

    public void setList( List<BangbiBean> b ) {
        // Assigns the given list by reference, so getList returns that same object.
        this.list = b;
        notifyDataSetChanged();
    }


    public List<BangbiBean> getList() {

        return list;
    }

}
