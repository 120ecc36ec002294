/*
 * Shows one gift-package row: icon, shortened name, count with the unit "种", and description, plus
 * a "查看" button. refreshView keeps the GiftInfo and Activity in fields because the click handler
 * reads them later to open GiftListActivity for that gift.
 */
package com.solralia.guild.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solralia.Tools.Utils;
import com.solralia.bean.GiftInfo;
import com.solralia.guild.R;
import com.solralia.guild.activity.four.GiftListActivity;
import com.solralia.guild.base.BaseHolder;
import com.mc.developmentkit.views.FilletImageView;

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
    private Activity activity;

    @Override
    protected void refreshView(GiftInfo giftInfo, int position, Activity activity) {
        // Both fields must be set before the button is clicked, because onClick has no other
        // source for the gift or for the context that starts the next screen.
        this.giftInfo = giftInfo;
        this.activity = activity;

        look.setText("查看");
        Utils.Fill(giftIcon, giftInfo.icon);
        String name = Utils.getJieQu(giftInfo.giftbag_name);
        giftName.setText(name);
        giftNum.setText(giftInfo.num + "种");
        jieshao.setText(giftInfo.jieshao);

    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_gift, null);
        ButterKnife.bind(this, inflate);
        inflate.setTag(this);
        return inflate;
    }

    private GiftInfo giftInfo;

    @OnClick(R.id.look)
    public void onClick() {
        Intent intent = new Intent(activity, GiftListActivity.class);
        // The id is turned into a String by concatenation, so the receiving screen has to read it
        // as a string extra.
        intent.putExtra("id",  "" + giftInfo.id);
        intent.putExtra("name", giftInfo.giftbag_name);
        activity.startActivity(intent);
    }
}
