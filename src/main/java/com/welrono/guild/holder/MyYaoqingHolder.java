package com.welrono.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mc.developmentkit.utils.MCUtils;
import com.welrono.bean.MyYaoqingBean;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseHolder;

import org.xutils.x;

/**
 * 我的邀请: 被邀请的账号、注册时间、奖励的平台币
 */
public class MyYaoqingHolder extends BaseHolder<MyYaoqingBean> {
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.qian)
    TextView qian;

    @Override
    protected void refreshView(MyYaoqingBean bean, int position, Activity activity) {
        account.setText(bean.account);
        time.setText(MCUtils.getData(bean.time, "yyyy-MM-dd HH:mm"));
        qian.setText("+" + bean.qian);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_yaoqing, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }
}
