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
import com.welrono.guild.activity.four.GiftDetActivity;
import com.welrono.guild.activity.four.LoginActivity;
import com.welrono.guild.base.BaseHolder;

import org.xutils.x;

/**
 * 单个游戏的礼包条目
 */
public class DanGiftHolder extends BaseHolder<GiftInfo> {
    @BindView(R.id.gift_icon)
    FilletImageView giftIcon;
    @BindView(R.id.gift_name)
    TextView giftName;
    @BindView(R.id.look)
    TextView look;
    @BindView(R.id.shengyu)
    TextView shengyu;
    @BindView(R.id.gift_context)
    TextView giftContext;
    private Activity activity;

    @Override
    protected void refreshView(GiftInfo data, int position, Activity activity) {
        this.activity = activity;
        Utils.Fill(giftIcon, data.icon);
        String jieQu = Utils.getJieQu(data.giftbag_name);
        giftName.setText(jieQu);
        shengyu.setText("剩余：" + data.num);
        giftContext.setText(data.jieshao);
        look.setText("领取");
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_dan_gift, null);
        ButterKnife.bind(this, inflate);
        inflate.setTag(this);
        return inflate;
    }

    @OnClick(R.id.look)
    public void onClick() {
        if (Utils.getLoginUser() == null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            Intent intent = new Intent(activity, GiftDetActivity.class);
            intent.putExtra("id", "" + data.gift_id);
            activity.startActivity(intent);
        }
    }
}
