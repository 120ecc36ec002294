package com.welrono.guild.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.developmentkit.utils.MCUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.GiftInfo;
import com.welrono.guild.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的礼包: 领到的礼包和激活码, 可复制激活码
 */
public class MyGiftListAdapter extends BaseAdapter {
    public List<GiftInfo> list = new ArrayList<>();
    private final Activity context;

    public MyGiftListAdapter(Activity context) {
        this.context = context;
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
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.holder_my_gift, viewGroup, false);
        }
        ImageView icon = BaseViewHolder.get(view, R.id.icon);
        TextView giftName = BaseViewHolder.get(view, R.id.gift_name);
        TextView gameName = BaseViewHolder.get(view, R.id.game_name);
        TextView jihuoma = BaseViewHolder.get(view, R.id.jihuoma);
        TextView riqi = BaseViewHolder.get(view, R.id.riqi);
        TextView fuzhi = BaseViewHolder.get(view, R.id.fuzhi);
        final GiftInfo giftInfo = list.get(i);
        MCUtils.fillImage(icon, giftInfo.icon);
        giftName.setText(Utils.getJieQu(giftInfo.giftbag_name));
        gameName.setText(giftInfo.game_name);
        jihuoma.setText("激活码：" + giftInfo.jihuoma);
        if (giftInfo.end_time.equals("0")) {
            riqi.setText("有效日期：" + "永久有效");
        } else {
            riqi.setText("有效日期：" + MCUtils.getDataYMD(giftInfo.end_time));
        }
        fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.copy(giftInfo.jihuoma);
            }
        });
        return view;
    }

    public void setList(List<GiftInfo> b) {
        list = b;
        this.notifyDataSetChanged();
    }
}
