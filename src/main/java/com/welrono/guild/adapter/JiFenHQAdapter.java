/*
 * Backs a list widget with one row per JiFenBean, each row drawn by a JiFenHQHandler holder that
 * builds and fills its own view. Callers replace the whole list through setList, which triggers a
 * redraw, and getView then reads that list by position.
 */
package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrono.bean.JiFenBean;
import com.welrono.guild.holder.JiFenHQHandler;

import java.util.ArrayList;
import java.util.List;

public class JiFenHQAdapter extends BaseAdapter {
    public List<JiFenBean> list = new ArrayList<>();
    private final Activity con;

    public JiFenHQAdapter(Activity con) {
        this.con = con;
    }

    @Override
    public int getCount() {
        return list.size();
    }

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
        // A fresh holder is made when no recycled row is offered; otherwise the recycled row's tag
        // is cast back, so every row handed back here must carry a JiFenHQHandler as its tag.
        JiFenHQHandler holder = null;
        if (view == null) {
            holder = new JiFenHQHandler();
        } else {
            holder = (JiFenHQHandler) view.getTag();
        }
        JiFenBean bean = list.get(i);
        holder.setData(bean, i, con);
        return holder.getContentView();
    }

    public void setList(List<JiFenBean> list) {
        // The caller's list is kept by reference, so later changes to it appear only after another
        // notify.
        this.list = list;
        notifyDataSetChanged();
    }

    public List<JiFenBean> getList() {
        return list;
    }
}
