/*
 * Shows every AppInfo from the fourth list entry onward, one row per PaihangHolder, so row
 * position p maps to list index p + 3. The adapter is also a DownloadObserver of the
 * DownloadManager singleton: start registers it, delete removes it, and in between each state
 * change is passed to every holder's Refresh. setList swaps the data, notifies the widget and then
 * calls an() on each holder through State.
 */
package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.AppInfo;
import com.welrono.guild.holder.PaihangHolder;
import com.welrono.guild.manager.DownloadManager;
import com.welrono.guild.manager.DownloadObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * 游戏库的数据
 */
public class PaiHangGameAdapter extends BaseAdapter implements DownloadObserver {
    /**
     * Each holder that getView creates is appended here and none is removed, so both the download
     * callback and State reach every row view made so far.
     */
    private List<PaihangHolder> mHolders = new LinkedList<>();
    private Activity context;
    private List<AppInfo> giftBeanList = new ArrayList<>();

    public PaiHangGameAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Replaces the list without calling notifyDataSetChanged, so the widget picks up the change on
     * its next refresh; setList is the variant that notifies.
     */
    public void setData(List<AppInfo> lGira) {
        this.giftBeanList = lGira;
    }

    @Override
    public int getCount() {
        // Worked example: 10 entries give 7 rows covering indices 3 to 9, while 3 or fewer entries
        // give 0 rows, so an index below 3 is never read.
        return giftBeanList.size() <= 3 ? 0 : giftBeanList.size() - 3;
    }

    @Override
    public Object getItem(int position) {
        return giftBeanList.get(position + 3);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PaihangHolder holder = null;
        if (convertView == null) {
            holder = new PaihangHolder();
            mHolders.add(holder);
        } else {
            holder = (PaihangHolder) convertView.getTag();
        }
        // Uses the same offset of three as getItem; the holder receives the row position, not the
        // list index.
        AppInfo gift = giftBeanList.get(position + 3);
        holder.setData(gift, position, context);
        return holder.getContentView();
    }

    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo data) {
        ListIterator<PaihangHolder> it = mHolders.listIterator();
        PaihangHolder viewHolder = null;
        while (it.hasNext()) {
            viewHolder = it.next();
            viewHolder.Refresh(data);
        }
    }


    public void setList(List<AppInfo> list) {
        this.giftBeanList = list;
        notifyDataSetChanged();
        // After the swap and notify, every holder created so far has an() called through State.
        State();
    }

    public List<AppInfo> getList() {
        return giftBeanList;
    }


    /**
     * Pair each start with a delete; until delete runs, the singleton can keep calling
     * onDownloadStateChanged on this adapter and its holders.
     */
    public void start() {
        DownloadManager.getInstance().addObserver(this);
    }

    public void delete() {
        DownloadManager.getInstance().deleteObserver(this);
    }

    public void State(){
        ListIterator<PaihangHolder> it = mHolders.listIterator();
        PaihangHolder viewHolder = null;
        while (it.hasNext()) {
            viewHolder = it.next();
            viewHolder.an();
        }
    }
}
