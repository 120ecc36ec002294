/*
 * Fills a list with JiFenBean rows through JiFenSYHandler, which gets each bean, its position and
 * the activity from the constructor and returns the row view. setList swaps the data and redraws.
 */
package com.solralia.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solralia.bean.JiFenBean;
import com.solralia.guild.holder.JiFenSYHandler;

import java.util.ArrayList;
import java.util.List;

public class JiFenSYAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount is 0 until data is set.
     */
    public List<JiFenBean> list = new ArrayList<>();
    private final Activity con;

    public JiFenSYAdapter(Activity context) {
        con = context;
    }

    @Override
    public int getCount() {
        return list.size();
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
        JiFenSYHandler holder = null;
        // A new handler is built when no view can be reused; otherwise the tag must be a
        // JiFenSYHandler.
        if (convertView == null) {
            holder = new JiFenSYHandler();
        } else {
            holder = (JiFenSYHandler) convertView.getTag();
        }
        JiFenBean appInfo = list.get(position);
        holder.setData(appInfo, position, con);
        return holder.getContentView();
    }

    /**
     * The caller's list is kept without copying, so a null argument would break getCount.
     */
    public void setList(List<JiFenBean> b) {
        list = b;
        notifyDataSetChanged();

    }

    public List<JiFenBean> getList(){
       return list;

    }
}
