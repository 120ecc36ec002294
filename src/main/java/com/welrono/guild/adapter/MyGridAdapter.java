/*
 * Fills a grid of nine fixed menu cells, each showing an icon from imgs and a label from img_text
 * taken at the same index. A cell is inflated from R.layout.grid_item only when no recycled view
 * is offered; its two child views are then fetched through BaseViewHolder.get.
 */
package com.welrono.guild.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrono.guild.R;

/**
 * imgs and img_text are parallel arrays: the cell at position p shows imgs[p] and img_text[p], so
 * an entry added to one must be added to the other at the same index.
 */
public class MyGridAdapter extends BaseAdapter {

    // 图片数组
    public int imgs[] = {R.drawable.me_bangbi,
            R.drawable.my_pay,
            R.drawable.my_jf,
            R.drawable.mygame,
            R.drawable.my_shoucang,
            R.drawable.my_gift,
            R.drawable.me_pinglun,
            R.drawable.me_yaoqing,
            R.drawable.me_dhjl};
    // 显示的文字
    public String[] img_text = {"绑币管理", "账户充值",
            "我的积分", "我的游戏", "我的收藏", "我的礼包",
            "我的评论", "我的邀请", "兑换记录"};

    private Context context;

    public MyGridAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public int getCount() {
        // The count comes from the labels, so imgs needs at least as many entries; both hold nine,
        // giving cells 0 to 8.
        return img_text.length;
    }

    @Override
    public Object getItem(int position) {
        // Cells carry no data beyond their index, so the position doubles as both item and id.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with attachToRoot false applies grid_item's layout params without
            // adding the view, which the grid adds itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        TextView tv = BaseViewHolder.get(convertView,R.id.textView1); // 注意 ！！ 此处是convertView涉猎
        ImageView iv = BaseViewHolder.get(convertView, R.id.imageView1); // 注意 ！！ 此处是convertView涉猎
        // 获取指定索引的元素
        iv.setBackgroundResource(imgs[position]);
        tv.setText(img_text[position]);
        return convertView;
    }
}
