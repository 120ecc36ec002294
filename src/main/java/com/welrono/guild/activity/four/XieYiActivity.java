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

//用户协议
public class XieYiActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void initView() {
        setContentView(R.layout.activity_xieyi);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("用户协议");
        back.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
