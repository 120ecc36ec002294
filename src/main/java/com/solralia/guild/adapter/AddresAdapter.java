/*
 * Shows a list of AddressBean items in an Android list view: getView reuses or creates an
 * AddressHolder, hands it the item at the row's position together with the Activity, and returns
 * the holder's view, while setList swaps in new data and asks the view to redraw.
 */
package com.solralia.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solralia.bean.AddressBean;
import com.solralia.guild.holder.AddressHolder;

import java.util.ArrayList;
import java.util.List;

public class AddresAdapter extends BaseAdapter {
    /**
     * Starts empty, so the view shows zero rows until setList is called.
     */
    public List<AddressBean> list = new ArrayList<>();
    private final Activity context;

    public AddresAdapter( Activity context ) {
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
        AddressHolder holder;
        if ( convertView == null ) {
            holder = new AddressHolder();
        } else {
            // The cast needs the recycled view's tag to be the AddressHolder made for that view
            // earlier.
            holder = (AddressHolder) convertView.getTag();
        }

        final AddressBean findMainBean = list.get( position );
        holder.setData( findMainBean, position ,context);

        return holder.getContentView();
    }

    public void setList( List<AddressBean> b ) {
        // Keeps the caller's list itself, not a copy, so later edits to it show after the next
        // redraw.
        this.list = b;
        notifyDataSetChanged();
    }


    public List<AddressBean> getList() {

        return list;
    }

}
