/*
 * Supplies a RecyclerView with up to nine hot-game cells from HomeTopHotGameHolder, and the final
 * shown cell uses a separate "more" layout. setData appends a blank AppInfo for that cell,
 * getItemViewType marks it as type 1, and onCreateViewHolder picks the layout and the isLast flag
 * from that type.
 */
package com.welrono.guild.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrono.bean.AppInfo;
import com.welrono.guild.R;
import com.welrono.guild.holder.HomeTopHotGameHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeHotGameRecyclerAdapter extends RecyclerView.Adapter<HomeTopHotGameHolder> {
    private List<AppInfo> listData = new ArrayList<>();
    private Activity activity;
    private boolean isLast;


    public HomeHotGameRecyclerAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<AppInfo> listData) {
        AppInfo info = new AppInfo();
        // The blank entry is added to the caller's own list, and each call adds another one.
        listData.add(info);
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public HomeTopHotGameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 0) {
            isLast = false;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_hotgame, parent, false);
        } else {
            isLast = true;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_hotgame_more, parent, false);

        }

        HomeTopHotGameHolder viewHolder = new HomeTopHotGameHolder(activity, view, isLast);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HomeTopHotGameHolder holder, int position) {
        AppInfo app = listData.get(position);
        holder.setData(app, position, activity);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 goes to the last entry or to index 8, the ninth and last slot getItemCount
        // allows. With 5 games the list holds 6 and index 5 is type 1; with 20 games it holds 21,
        // only 9 show, and index 8 is type 1.
        if (position == listData.size() - 1 || position == 8) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return listData.size() < 9 ? listData.size() : 9;
    }

}
