/*
 * Shows one StartFuBean as a row. initView inflates and binds the row. refreshView writes the qu
 * text, then a status label whose text and color follow Utils.getFu, then the date and time of
 * day, both taken from the same time string.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mc.developmentkit.utils.MCUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.StartFuBean;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.x;

public class GameDetQufuHolder extends BaseHolder<StartFuBean>{
    @BindView(R.id.time_shi)
    TextView timeShi;
    @BindView(R.id.time_nyr)
    TextView timeNyr;
    @BindView(R.id.qufu)
    TextView qufu;
    @BindView(R.id.zhuangtai)
    TextView zhuangtai;
    @Override
    protected void refreshView(StartFuBean data, int position, Activity activity) {
        qufu.setText(data.qu);
        boolean isShow = Utils.getFu(data.time);
        // Each branch sets text and color together, so neither is left over from an earlier call.
        if (isShow){
            zhuangtai.setText("已开服");
            zhuangtai.setTextColor(x.app().getResources().getColor(R.color.dialog_title));
        }else {
            zhuangtai.setText("即将开服");
            zhuangtai.setTextColor(x.app().getResources().getColor(R.color.zi_lan));
        }
        String dataYMD = MCUtils.getDataYMD(data.time);
        timeNyr.setText(dataYMD);
        String dataHM = GameDetQufuHolder.getDataHM(data.time);
        timeShi.setText(dataHM);
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_gamedet_qufu, null);
        ButterKnife.bind(this,inflate);
        inflate.setTag(this);
        return inflate;
    }
    /**
     * 将秒级时间戳转化为时分（HH:mm）
     */
    public static String getDataHM(String time){
        // Stays empty when time is the empty string, so that case returns "" without parsing.
        String re_time = "";
        if (!time.equals("")) {
            SimpleDateFormat sdf= new SimpleDateFormat("HH:mm");
            // Seconds become milliseconds for Date and are formatted in the default time zone,
            // e.g. in UTC "3600" gives 3600000 ms and "01:00". A non-numeric string throws
            // NumberFormatException.
            long i =  (long)Long.parseLong(time) * 1000;
            re_time = sdf.format(new Date(i));
        }
        return re_time;

    }
}
