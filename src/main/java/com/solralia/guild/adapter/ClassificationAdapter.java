/*
 * Fills an Android list view with GameFenleiBean items, one GameFenHolder per row: getView makes a
 * holder for a fresh row or reuses the one tagged on a recycled view, passes it the item, position
 * and Activity, and returns its view; setList replaces the backing list and redraws.
 */
package com.solralia.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solralia.bean.GameFenleiBean;
import com.solralia.guild.holder.GameFenHolder;

import java.util.ArrayList;
import java.util.List;

public class ClassificationAdapter extends BaseAdapter {
    /**
     * Public and swappable through setList, so the count and rows always follow whichever list is
     * stored here at draw time.
     */
    public List<GameFenleiBean> list = new ArrayList<>();
    private final Activity context;

    public ClassificationAdapter( Activity context) {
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
        GameFenHolder holder;
        if ( convertView == null ) {
            holder = new GameFenHolder();
        } else {
            // Works only if the recycled view's tag is the GameFenHolder set up for it.
            holder = (GameFenHolder) convertView.getTag();
        }

        final GameFenleiBean giftBean = list.get( position );
        holder.setData( giftBean, position ,context);

        return holder.getContentView();
    }

    public void setList( List<GameFenleiBean> b ) {
        this.list = b;
        notifyDataSetChanged();
    }


    public List<GameFenleiBean> getList() {

        return list;
    }

}
