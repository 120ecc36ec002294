/*
 * Shows one InformationBean row. initView inflates holder_information and finds its four views by
 * id, and refreshView copies the bean's icon, title, time and introduce text into them. The views
 * exist only after initView, so it has to run first; the position and activity arguments are not
 * used.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mc.developmentkit.utils.MCUtils;
import com.welrono.bean.InformationBean;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseHolder;

import org.xutils.x;

public class InformationHolder extends BaseHolder<InformationBean> {
    private ImageView information_icon;
    private TextView information_title;
    private TextView textView2;
    private TextView info_time;

    @Override
    protected void refreshView(InformationBean s, int poi, Activity activity) {
        MCUtils.fillImage(information_icon, s.icon);
        information_title.setText(s.title);
        info_time.setText(s.time);
        textView2.setText(s.introduce);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_information, null);

        information_icon = (ImageView) view.findViewById(R.id.information_icon);
        information_title = (TextView) view.findViewById(R.id.information_title);
        textView2 = (TextView) view.findViewById(R.id.textView2);
        info_time = (TextView) view.findViewById(R.id.info_time);

        // The tag lets code holding only the row view get this holder back.
        view.setTag(this);
        return view;
    }
}
