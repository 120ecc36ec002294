package com.welrono.guild.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrono.guild.R;

/**
 * 轮播图没有对应游戏时的提示
 */
public class Aaialog extends Dialog {
    private View inflate;

    public Aaialog(Activity activity) {
        super(activity, R.style.MyDialogchuli);
        inflate = LinearLayout.inflate(activity, R.layout.dialog_aaialog, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText("敬请期待");
        TextView ok = (TextView) findViewById(R.id.tv_ok);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
