/*
 * Displays GiftInfo items in an Android list view: for each position getView obtains a
 * DanGiftHolder, new or from a recycled view's tag, lets it render the item with the position and
 * Activity, and returns its view, while setList stores a new list and redraws.
 */
package com.solralia.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solralia.bean.GiftInfo;
import com.solralia.guild.holder.DanGiftHolder;

import java.util.ArrayList;
import java.util.List;

public class DanListGiftAdapter extends BaseAdapter {
    public List<GiftInfo> list = new ArrayList<>();
    private final Activity context;

    public DanListGiftAdapter( Activity context ) {
        this.context = context;
    }


    @Override
    public int getCount() {

        // Reads the current list's size, so an empty list shows no rows.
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
        DanGiftHolder holder;
        if ( convertView == null ) {
            holder = new DanGiftHolder();
        } else {
            // Relies on the recycled view carrying its DanGiftHolder as tag.
            holder = (DanGiftHolder) convertView.getTag();
        }

        final GiftInfo findMainBean = list.get( position );
        holder.setData( findMainBean, position ,context);

        return holder.getContentView();
    }

    public void setList( List<GiftInfo> b ) {
        // No copy is made; edits to the passed list affect the rows shown.
        this.list = b;
        notifyDataSetChanged();
    }


    public List<GiftInfo> getList() {

        return list;
    }

}
