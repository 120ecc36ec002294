/*
 * Shows a list of AppInfo games as rows built by H5GameHolder and can listen for DownloadManager
 * events. getView records every newly made holder in mHolders, and start and delete add and remove
 * this adapter as a DownloadManager observer, so the two should be called in pairs around the
 * screen's lifetime. setData replaces the list without a redraw, while setList also calls
 * notifyDataSetChanged.
 */
package com.welrono.guild.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.AppInfo;
import com.welrono.guild.holder.H5GameHolder;
import com.welrono.guild.manager.DownloadManager;
import com.welrono.guild.manager.DownloadObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class H5GameAdapter extends BaseAdapter implements DownloadObserver {
    private Activity context;
    /**
     * Holds every holder created by getView; entries are never removed, so it grows with the
     * number of distinct row views the widget inflates.
     */
    private List<H5GameHolder> mHolders = new LinkedList<>();
    private List<AppInfo> giftBeanList = new ArrayList<>();

    public H5GameAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Unlike setList, this makes no notifyDataSetChanged call, so the caller must trigger the
     * redraw itself.
     */
    public void setData(List<AppInfo> giftBeanList) {
        this.giftBeanList = giftBeanList;
    }

    @Override
    public int getCount() {
        return giftBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return giftBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        H5GameHolder holder;
        if (convertView == null) {
            holder = new H5GameHolder();
            // Only new holders are recorded, because a recycled view's holder is already in the
            // list.
            mHolders.add(holder);
        } else {
            holder = (H5GameHolder) convertView.getTag();
        }
        AppInfo appInfo = giftBeanList.get(position);
        holder.setData(appInfo, position, context);
        return holder.getContentView();
    }

    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
        ListIterator<H5GameHolder> iterator = mHolders.listIterator();
        while (iterator.hasNext()) {
            H5GameHolder holder = iterator.next();
            Log.e("Adapter里是否调用了Holder的刷新", "true");
        }
    }

    public void setList(List<AppInfo> b) {
        giftBeanList = b;
        notifyDataSetChanged();
    }

    public List<AppInfo> getList() {
        return giftBeanList;
    }

    public void start() {
        DownloadManager.getInstance().addObserver(this);
    }

    public void delete() {
        DownloadManager.getInstance().deleteObserver(this);
    }

    public void State() {
        ListIterator<H5GameHolder> iterator = mHolders.listIterator();
        while (iterator.hasNext()) {
            H5GameHolder holder = iterator.next();

        }
    }
}
