/*
 * Shows one InformationActivity entry as a title and a time. initView inflates holder_rebate_huo,
 * binds its two text views through Butter Knife and tags the view with this holder; refreshView
 * then copies the title and time fields into them.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrono.bean.InformationActivity;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseHolder;

import org.xutils.x;

public class HuoRetreGiftHolder extends BaseHolder<InformationActivity> {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_data)
    TextView time;

    @Override
    protected void refreshView(InformationActivity inactivity, int position, Activity activity) {
        title.setText(inactivity.title);
        time.setText(inactivity.time);
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_rebate_huo, null);
        ButterKnife.bind(this, inflate);
        inflate.setTag(this);
        return inflate;
    }
}
