package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.AppInfo;
import com.welrono.guild.holder.StartJJkfHolder;
import com.welrono.guild.manager.DownloadManager;
import com.welrono.guild.manager.DownloadObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * 开服表(即将开服/已开服), 条目带下载按钮
 */
public class StartServerAdapter extends BaseAdapter implements DownloadObserver {
    private List<StartJJkfHolder> mHolders = new LinkedList<>();
    private List<AppInfo> list = new ArrayList<>();
    private final Activity context;

    public StartServerAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        StartJJkfHolder holder;
        if (view == null) {
            holder = new StartJJkfHolder();
            mHolders.add(holder);
        } else {
            holder = (StartJJkfHolder) view.getTag();
        }
        AppInfo appInfo = list.get(i);
        holder.setData(appInfo, i, context);
        return holder.getContentView();
    }

    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
        ListIterator<StartJJkfHolder> mlist = mHolders.listIterator();
        while (mlist.hasNext()) {
            StartJJkfHolder holder = mlist.next();
            holder.Refresh(info);
        }
    }

    public void setList(List<AppInfo> b) {
        list = b;
        this.notifyDataSetChanged();
    }

    public List<AppInfo> getList() {
        return list;
    }

    //注册监听器
    public void start() {
        DownloadManager.getInstance().addObserver(this);
    }

    //注销监听器
    public void delete() {
        DownloadManager.getInstance().deleteObserver(this);
    }

    public void State() {
        ListIterator<StartJJkfHolder> mlist = mHolders.listIterator();
        while (mlist.hasNext()) {
            StartJJkfHolder holder = mlist.next();
            holder.an();
        }
    }
}
