/*
 * Shows one GiftInfo as a row and opens GiftListActivity for it when look is tapped. refreshView
 * stores the item and the activity that onClick later reads, so a click needs a refreshView before
 * it.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.views.FilletImageView;
import com.welrono.Tools.Utils;
import com.welrono.bean.GiftInfo;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.GiftListActivity;
import com.welrono.guild.base.BaseHolder;

import org.xutils.x;

public class GiftHolder extends BaseHolder<GiftInfo> {
    @BindView(R.id.gift_icon)
    FilletImageView giftIcon;
    @BindView(R.id.gift_name)
    TextView giftName;
    @BindView(R.id.gift_num)
    TextView giftNum;
    @BindView(R.id.jieshao)
    TextView jieshao;
    @BindView(R.id.look)
    TextView look;
    /**
     * Set on each refreshView; onClick starts the next screen from it.
     */
    private Activity activity;
    private GiftInfo giftInfo;

    @Override
    protected void refreshView(GiftInfo data, int position, Activity activity) {
        this.giftInfo = data;
        this.activity = activity;
        look.setText("查看");
        Utils.Fill(giftIcon,data.icon);
        String jieQu = Utils.getJieQu(data.giftbag_name);
        giftName.setText(jieQu);
        giftNum.setText(data.num+"种");
        jieshao.setText(data.jieshao);
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_gift, null);
        ButterKnife.bind(this,inflate);
        // Tags the row view with this holder so code holding only the view can reach it.
        inflate.setTag(this);
        return inflate;
    }


    @OnClick(R.id.look)
    public void onClick() {
        Intent intent = new Intent(activity, GiftListActivity.class);
        // Concatenation passes the id as a String extra, so the receiving screen must read it as a
        // String, not a number; the name goes under "name".
        intent.putExtra("id",""+giftInfo.id);
        intent.putExtra("name",giftInfo.giftbag_name);
        activity.startActivity(intent);
    }
}
