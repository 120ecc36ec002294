/*
 * Lists AppInfo rows through HomeGameHolder and relays download state changes to them. Every
 * holder created in getView is kept in mHolders; once start registers the adapter with the
 * DownloadManager singleton, each onDownloadStateChanged call passes the changed AppInfo to the
 * Refresh of every kept holder. delete unregisters it, so start and delete go in pairs around the
 * time the rows should track downloads. State calls an on every kept holder.
 */
package com.solralia.guild.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solralia.bean.AppInfo;
import com.solralia.guild.holder.HomeGameHolder;
import com.solralia.guild.manager.DownloadManager;
import com.solralia.guild.manager.DownloadObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class DownLoadListAdapter extends BaseAdapter implements DownloadObserver {
    /**
     * Grows by one per holder created and is never trimmed, so it holds every row holder this
     * adapter has made, including ones now showing other items.
     */
    private List<HomeGameHolder> mHolders = new LinkedList<HomeGameHolder>();
    private List<AppInfo> giftBeanList = new ArrayList<>();
    private Activity context;

    /**
     * Leaves context null, so holders receive a null Activity in setData.
     */
    public DownLoadListAdapter() {

    }
    public DownLoadListAdapter( Activity context) {
        this.context = context;
    }
    public void setData( List<AppInfo> giftBeanList ) {
        // Stores the list without redrawing; setList redraws.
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
        return position;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup container ) {
        HomeGameHolder holder;
        if ( convertView == null ) {
            holder = new HomeGameHolder();
            // Only new holders are recorded, since a recycled view's holder was already added when
            // it was first made.
            mHolders.add( holder );
        } else {
            holder = (HomeGameHolder) convertView.getTag();
        }
        final AppInfo giftBean = giftBeanList.get( position );
        holder.setData( giftBean, position ,context);
        return holder.getContentView();
    }

    @Override
    public void onDownloadStateChanged( DownloadManager manager, AppInfo info ) {
        // No filtering happens here: every kept holder receives the same info, whatever row it
        // currently shows.
        ListIterator<HomeGameHolder> iterator = mHolders.listIterator();
        while ( iterator.hasNext() ) {
            HomeGameHolder holder = iterator.next();
            Log.e( "Adapter里是否调用了Holder的刷新", "true" );
            holder.Refresh( info );
        }
    }

    public void start() {
        // From this call until delete, the adapter receives download state changes.
        DownloadManager.getInstance().addObserver( this );
    }

    public void delete() {
        DownloadManager.getInstance().deleteObserver( this );
    }
    public void State(){
        // Walks the same holder list as onDownloadStateChanged and calls an on each one.
        ListIterator<HomeGameHolder> iterator = mHolders.listIterator();
        while ( iterator.hasNext() ) {
            HomeGameHolder holder = iterator.next();
            holder.an();
        }
    }

    public void setList( List<AppInfo> b ) {
        this.giftBeanList = b;
        notifyDataSetChanged();
    }


    public List<AppInfo> getList() {

        return giftBeanList;
    }


}
