package com.welrono.guild.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.Tools.Utils;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;

//积分攻略: 积分的获取和使用方法
public class JiFenguideActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.neirong)
    TextView neirong;

    private static final String GUIDE = "如何获得积分\n"
            + "1. 每日签到：在“我的”页面点击签到即可获得积分，每天可签到一次。\n"
            + "2. 连续签到：连续签到的天数越多，每天额外获得的积分越多，中断后重新计算。\n\n"
            + "如何使用积分\n"
            + "积分商城：在商城中使用积分兑换礼包和实物商品，实物商品将寄往默认收货地址。\n\n"
            + "积分的获取和使用记录可在“我的积分”中查看。";

    @Override
    public void initView() {
        setContentView(R.layout.activity_jifen_guide);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("积分攻略");
        back.setVisibility(View.VISIBLE);
        neirong.setText(GUIDE);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
