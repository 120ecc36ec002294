/*
 * Shows the games of a category as HomeGameHolder rows and forwards download state changes to
 * them. getView records each new holder in mHolders. After start() adds this adapter as an
 * observer of the DownloadManager singleton, every onDownloadStateChanged hands the AppInfo to
 * each recorded holder's Refresh, until delete() removes the observer.
 */
package com.welrono.guild.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.AppInfo;
import com.welrono.guild.holder.HomeGameHolder;
import com.welrono.guild.manager.DownloadManager;
import com.welrono.guild.manager.DownloadObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * 分类游戏
 */
public class FenGameAdapter extends BaseAdapter implements DownloadObserver {
    private List<HomeGameHolder> mHolders = new LinkedList<>();
    private List<AppInfo> giftBeanList = new ArrayList<>();
    private Activity context;
    public FenGameAdapter(Activity context) {
        this.context = context;
    }
    /**
     * Unlike setList, this does not notify the ListView, so the caller must trigger the redraw.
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

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HomeGameHolder holder;
        if (view == null) {
            holder = new HomeGameHolder();
            // mHolders never shrinks here, so it holds every holder built by this adapter,
            // including those since rebound to other positions.
            mHolders.add(holder);
        } else {
            holder = (HomeGameHolder) view.getTag();
        }
        AppInfo giftBean = giftBeanList.get(i);
        holder.setData(giftBean, i, context);
        return holder.getContentView();
    }

    /**
     * The changed info goes to each holder in turn, regardless of which row it now displays, with
     * one log line per holder.
     */
    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
        ListIterator<HomeGameHolder> mlist = mHolders.listIterator();
        while (mlist.hasNext()) {
            HomeGameHolder holder = mlist.next();
            Log.e("Adapter里是否调用了Holder的刷新","true");
            holder.Refresh(info);
        }
    }



    public void setList(List<AppInfo> b) {
        giftBeanList = b;
        this.notifyDataSetChanged();
    }

    public List<AppInfo> getList() {
        return giftBeanList;
    }

    //注册监听器
    public void start() {
        DownloadManager.getInstance().addObserver(this);
    }
    //注销监听器
    public void delete() {
        DownloadManager.getInstance().deleteObserver(this);
    }

    /**
     * Visits the same holders in the order they were created and calls an() once on each.
     */
    public void State() {
        ListIterator<HomeGameHolder> mlist = mHolders.listIterator();
        while (mlist.hasNext()) {
            HomeGameHolder holder = mlist.next();
            holder.an();
        }

    }
}
