/*
 * Shows up to thirty ranked AppInfo games as rows built by HomeRankingHolder and passes
 * DownloadManager events on to those rows. getView records each new holder in mHolders. When
 * DownloadManager notifies this adapter, onDownloadStateChanged hands the changed AppInfo to
 * Refresh on every recorded holder. start and delete register and unregister the adapter with the
 * DownloadManager singleton, so updates reach the rows only between those two calls.
 */
package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.AppInfo;
import com.welrono.guild.holder.HomeRankingHolder;
import com.welrono.guild.manager.DownloadManager;
import com.welrono.guild.manager.DownloadObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class HomeRankingAdapter extends BaseAdapter implements DownloadObserver {

    private List<AppInfo> listData = new ArrayList<>();
    private Activity mActivity;
    private int mType;
    /**
     * Grows by one for each new row view, and holders are never removed.
     */
    private List<HomeRankingHolder> mHolders = new LinkedList<>();

    public HomeRankingAdapter(Activity activity, int type) {
        mActivity = activity;
        mType = type;
    }

    public void setListData(List<AppInfo> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Caps the row count at 30: with 45 entries only the first 30 show, and with 12 entries
        // all 12 show.
        return listData.size() < 30 ? listData.size() : 30;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeRankingHolder holder;
        if (convertView == null) {
            holder = new HomeRankingHolder();
            // Only new holders are recorded, since a recycled view's holder is already in
            // mHolders.
            mHolders.add(holder);
        } else {
            holder = (HomeRankingHolder) convertView.getTag();
        }
        holder.setData(listData.get(position), position, mActivity);
        return holder.getContentView();
    }


    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
        ListIterator<HomeRankingHolder> iterator = mHolders.listIterator();
        while (iterator.hasNext()) {
            HomeRankingHolder holder = iterator.next();
            holder.Refresh(info);
        }
    }

    public void start() {
        DownloadManager.getInstance().addObserver(this);
    }

    public void delete() {
        DownloadManager.getInstance().deleteObserver(this);
    }

    public void State() {
        ListIterator<HomeRankingHolder> iterator = mHolders.listIterator();
        while (iterator.hasNext()) {
            HomeRankingHolder holder = iterator.next();
            holder.an();

        }
    }

}
