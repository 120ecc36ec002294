/*
 * Shows one JiFenBean as a row of name, formatted time and jifen; initView inflates the row and
 * ButterKnife fills the three annotated fields that refreshView then sets.
 */
package com.solralia.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solralia.bean.JiFenBean;
import com.solralia.guild.R;
import com.solralia.guild.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import org.xutils.x;

public class JiFenHQHandler extends BaseHolder<JiFenBean> {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.jifen)
    TextView jifen;

    @Override
    protected void refreshView(JiFenBean jiFenBean, int position, Activity activity) {
        name.setText(jiFenBean.name);
        // The time is formatted with the pattern yyyy-MM-dd HH:mm, and jifen gets a leading plus,
        // so 20 shows as +20.
        time.setText(MCUtils.getData(jiFenBean.time,"yyyy-MM-dd HH:mm"));
        jifen.setText("+" + jiFenBean.jifen);
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_jifen_huoqu, null);
        ButterKnife.bind(this, inflate);
        inflate.setTag(this);
        return inflate;
    }
}
