/*
 * Displays one comment with the poster's icon, name, text and a time formatted as yyyy-MM-dd
 * HH:mm. initView inflates the row and binds the views, and refreshView then fills them from a
 * PinglunBean.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mc.developmentkit.utils.MCUtils;
import com.welrono.bean.PinglunBean;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseHolder;

import org.xutils.x;

public class PinglunHolder extends BaseHolder<PinglunBean> {


    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.time)
    TextView time;


    @Override
    protected void refreshView(PinglunBean pinglunBean, int position, Activity activity) {
        // Loads the icon only for a non-empty address; otherwise the ImageView keeps whatever it
        // already showed.
        if (pinglunBean.icon != null && !pinglunBean.icon.equals("")) {
            MCUtils.fillImage(icon, pinglunBean.icon);
        }
        name.setText(pinglunBean.name);
        context.setText(pinglunBean.conte);
        // The time field is passed to MCUtils.getData with a minute-precision pattern, so seconds
        // are not shown.
        time.setText(MCUtils.getData(pinglunBean.time, "yyyy-MM-dd HH:mm"));
    }

    @Override
    protected View initView() {
        View view = View.inflate(x.app(), R.layout.holder_pinglun, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }


}
