package com.welrono.guild.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrono.guild.R;

/**
 * 意见反馈页面 "?" 按钮的说明
 */
public class JianyiDialog extends Dialog {

    private View inflate;

    public JianyiDialog(Activity activity) {
        super(activity);
        inflate = LinearLayout.inflate(activity, R.layout.dialog_jianyi, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        TextView text = (TextView) findViewById(R.id.jianyi_dialog_text);
        text.setText("请写下您的建议或遇到的问题，选择对应的APP分类并留下QQ号，我们会尽快通过QQ联系您。");
        Button ok = (Button) findViewById(R.id.jianyi_dialog_ok);
        ok.setText("知道了");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
