/*
 * Shows one PinglunBean row from holder_mypinglun. ButterKnife binds an image and three text views
 * in initView, and refreshView loads the icon, then writes the name, the conte text and the time
 * formatted as yyyy-MM-dd HH:mm. The position and activity arguments are not used.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mc.developmentkit.utils.MCUtils;
import com.welrono.bean.PinglunBean;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseHolder;

import org.xutils.x;

public class MyPinglunHolder extends BaseHolder<PinglunBean> {


    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.conte)
    TextView conte;
    @BindView(R.id.time)
    TextView time;

    @Override
    protected void refreshView(PinglunBean stringTitles, int poi, Activity activity) {
        // A null or empty icon skips fillImage, so the ImageView keeps the image it already has.
        if(stringTitles.icon!=null&&!stringTitles.icon.equals("")){
        MCUtils.fillImage(icon, stringTitles.icon);}
        name.setText(stringTitles.name);
        conte.setText(stringTitles.conte);
        time.setText(MCUtils.getData(stringTitles.time,"yyyy-MM-dd HH:mm"));
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_mypinglun, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }


}
