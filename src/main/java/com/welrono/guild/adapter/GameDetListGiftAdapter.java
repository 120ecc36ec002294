/*
 * Lists a game's GiftInfo gift packs in a ListView with DanGiftHolder rows, reusing the holder
 * kept as a recycled view's tag. setList replaces the shown list and requests a redraw.
 */
package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.GiftInfo;
import com.welrono.guild.holder.DanGiftHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情 礼包
 */
public class GameDetListGiftAdapter  extends BaseAdapter {
    public List<GiftInfo> list = new ArrayList<>();
    private final Activity context;

    public GameDetListGiftAdapter(Activity context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * No bean or id is exposed per row: getItem returns null and getItemId returns 0, so a row's
     * GiftInfo is read from getList() by position.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DanGiftHolder  holder;
        if (view == null) {
            holder = new DanGiftHolder();
        } else {
            holder = (DanGiftHolder) view.getTag();
        }
        GiftInfo giftInfo = list.get(i);
        holder.setData(giftInfo, i, context);
        return holder.getContentView();
    }

    public void setList(List<GiftInfo> b) {
        list = b;
        this.notifyDataSetChanged();
    }

    public List<GiftInfo> getList() {
        return list;
    }
}
