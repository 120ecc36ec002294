/*
 * Shows one day of a sign-in calendar: its day number, its point reward and a style that depends
 * on the day's state. initView inflates the layout and lets ButterKnife fill the annotated fields,
 * so it must run before refreshView uses them. refreshView then sets the text and picks the
 * background and color from zhuagntai.
 */
package com.solralia.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solralia.bean.SignBean;
import com.solralia.guild.R;
import com.solralia.guild.base.BaseHolder;

import org.xutils.x;

public class SignHolder extends BaseHolder<SignBean> {
    @BindView(R.id.tu)
    ImageView tu;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.bg)
    RelativeLayout bg;
    @BindView(R.id.tiam)
    TextView tiam;

    @Override
    protected void refreshView(SignBean signBean, int position, Activity activity) {
        // Position is zero-based, so position 0 shows 第1天 and position 6 shows 第7天.
        tiam.setText("第" + (position + 1) + "天");
        jifen.setText("积分" + signBean.jifen);
        // Only states 1 and 2 restyle the cell, with orange for 1 and grey for 2. Any other value
        // leaves the backgrounds and text color as they were before.
        switch (signBean.zhuagntai) {
            case 1:
                bg.setBackgroundResource(R.drawable.dialog_jifen_bg);
                tu.setBackgroundResource(R.drawable.jin);
                jifen.setTextColor(x.app().getResources().getColor(R.color.juhuang));
                break;
            case 2:
                bg.setBackgroundResource(R.drawable.dialog_jifen);
                tu.setBackgroundResource(R.drawable.hui);
                jifen.setTextColor(x.app().getResources().getColor(R.color.zi_hui));
                break;
        }
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_sign, null);
        ButterKnife.bind(this, inflate);
        // The holder is stored on the view as its tag so it can be found again from the view.
        inflate.setTag(this);
        return inflate;
    }

}
