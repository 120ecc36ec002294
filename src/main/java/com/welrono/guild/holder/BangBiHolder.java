package com.welrono.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrono.bean.BangbiBean;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseHolder;

import org.xutils.x;

/**
 * 绑币: 游戏名和该游戏的绑定平台币余额
 */
public class BangBiHolder extends BaseHolder<BangbiBean> {
    private TextView name;
    private TextView yue;

    @Override
    protected void refreshView(BangbiBean bean, int position, Activity activity) {
        name.setText(bean.name);
        yue.setText(bean.yue);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_bangbi, null);
        name = (TextView) view.findViewById(R.id.name);
        yue = (TextView) view.findViewById(R.id.yue);
        view.setTag(this);
        return view;
    }
}
