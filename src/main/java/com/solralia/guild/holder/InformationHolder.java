/*
 * Shows one InformationBean as a row: initView builds the row view and keeps its icon, title, time
 * and text views, and refreshView fills them from a bean.
 */
package com.solralia.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solralia.bean.InformationBean;
import com.solralia.guild.R;
import com.solralia.guild.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import org.xutils.x;

public class InformationHolder extends BaseHolder<InformationBean> {
    private TextView textView2, information_title, info_time;
    private ImageView information_icon;

    /**
     * Depends on the four view fields set by initView; if it has not run they are null.
     */
    @Override
    protected void refreshView(InformationBean bean, int position, Activity activity) {
        MCUtils.fillImage(information_icon,bean.icon);
        information_title.setText(bean.title);
        info_time.setText(bean.time);
        textView2.setText(bean.introduce);
    }

    @Override
    protected View initView() {
        // Inflates with the application context from x.app() and no parent view, so no layout
        // params from a parent are applied.
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_information, null);
        information_icon = (ImageView) inflate.findViewById(R.id.information_icon);
        information_title = (TextView) inflate.findViewById(R.id.information_title);
        textView2 = (TextView) inflate.findViewById(R.id.textView2);
        info_time = (TextView) inflate.findViewById(R.id.info_time);
        inflate.setTag(this);
        return inflate;
    }
}
