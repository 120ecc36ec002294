/*
 * Draws one day cell of a points strip: a day label, that day's points, and a look chosen by the
 * bean's zhuagntai value. refreshView derives the label from the list position and switches
 * backgrounds, icon and text color between two styles.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrono.bean.SignBean;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseHolder;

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
    protected void refreshView(SignBean bean, int position, Activity activity) {
        // Position is zero-based, so position 0 shows 第1天 and position 6 shows 第7天.
        tiam.setText("第" + (position + 1) + "天");
        jifen.setText("积分" + bean.jifen);
        // A value of 1 selects one set of backgrounds and text color, and 2 selects the other; any
        // other value leaves whatever styling the views already had.
        switch (bean.zhuagntai) {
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
            default:
                break;

        }

    }

    @Override
    protected View initView() {
        View view = View.inflate(x.app(), R.layout.holder_sign, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }


}
