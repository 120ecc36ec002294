/*
 * Shows one JiFenBean row. ButterKnife binds three text views in initView, and refreshView writes
 * the name, the time formatted as yyyy-MM-dd HH:mm through MCUtils.getData, and jifen with a
 * leading plus sign. The position and activity arguments are not used.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mc.developmentkit.utils.MCUtils;
import com.welrono.bean.JiFenBean;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseHolder;

import org.xutils.x;

public class JiFenHQHandler extends BaseHolder<JiFenBean> {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.jifen)
    TextView jifen;

    @Override
    protected void refreshView(JiFenBean jiFenBean, int poi, Activity activity) {
        name.setText(jiFenBean.name);
        time.setText(MCUtils.getData(jiFenBean.time,"yyyy-MM-dd HH:mm"));
        // For example, jifen 20 shows as "+20".
        jifen.setText("+"+jiFenBean.jifen+"");
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_jifen_huoqu, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }
}
