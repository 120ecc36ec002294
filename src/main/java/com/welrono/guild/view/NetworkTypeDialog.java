/*
 * Shows a network-type prompt whose layout holds a cancel and an OK text view, each wired to a
 * click listener the caller supplies. The layout is inflated in the constructor, and onCreate
 * attaches it and binds the listeners.
 */
package com.welrono.guild.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrono.guild.R;

//流量- -联网 提示
public class NetworkTypeDialog extends Dialog {

    private View.OnClickListener OK;
    private View.OnClickListener QuXiao;
    private View inflate;
    private TextView tvCancle;
    private TextView tvOk;
    private Activity activity;


    public NetworkTypeDialog(@NonNull Activity activity,@StyleRes int themeResId, View.OnClickListener Quxiao, View.OnClickListener Ok) {
        super(activity, themeResId);
        this.activity=activity;
        // Inflated here with no parent, so the view exists before onCreate attaches it.
        inflate = LinearLayout.inflate(activity, R.layout.dialog_network_type, null);
        OK=Ok;
        QuXiao=Quxiao;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        // The lookups come after setContentView, because findViewById only finds views once the
        // content is set.
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        tvCancle.setOnClickListener(QuXiao);
        tvOk = (TextView) findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(OK);
    }

}
