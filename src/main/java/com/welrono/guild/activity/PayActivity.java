/*
 * Payment screen for a platform-coin top-up. The account, amount and coin count arrive as intent
 * extras and are shown as the product name, description and total. Those values are then passed to
 * one of two payment helpers. Two checkboxes choose the payment method and are kept mutually
 * exclusive. The confirm view starts the chosen payment at most once per activity instance.
 */
package com.welrono.guild.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.welrono.Tools.Utils;
import com.welrono.guild.R;

/**
 * 类的作用
 * 支付界面
 */
public class PayActivity extends Activity implements View.OnClickListener {
    private String zhanghao, jine, jinbi, shangpinName, shangpinDel, shangpinJai;
    private View queren, zfb, wx;
    private TextView mingcheng, jieshao, zongjia;
    private CheckBox zhifubao, weixinzhifu;
    /**
     * Cleared after the first confirm that has a method selected, so later confirm taps do
     * nothing.
     */
    private Boolean payEnabled = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_activity);
        // jine and jinbi are displayed as given; zhanghao is only checked inside the pay helpers.
        zhanghao = getIntent().getStringExtra("zhanghao");
        jine = getIntent().getStringExtra("jine");
        jinbi = getIntent().getStringExtra("jinbi");
        init();
        initdata();

    }

    private void init() {
        mingcheng = (TextView) findViewById(R.id.mc);
        jieshao = (TextView) findViewById(R.id.js);
        zongjia = (TextView) findViewById(R.id.zj);
        zfb = findViewById(R.id.popo);
        wx = findViewById(R.id.wowo);
        queren = findViewById(R.id.queren);
        zhifubao = (CheckBox) findViewById(R.id.zfb);
        weixinzhifu = (CheckBox) findViewById(R.id.wxzf);

    }

    private void initdata() {
        // Checking one box unchecks the other, so at most one method is selected at any time.
        zhifubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    weixinzhifu.setChecked(false);
                }

            }
        });
        weixinzhifu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    zhifubao.setChecked(false);
                }

            }
        });

        mingcheng.setText("平台币充值");
        jieshao.setText(jinbi + "平台币");
        zongjia.setText(jine + "");
        // The product fields are copied back from the TextViews after those are set, so they hold
        // the displayed text; for example, jinbi "100" becomes "100平台币".
        shangpinName = mingcheng.getText().toString();
        shangpinDel = jieshao.getText().toString();
        shangpinJai = zongjia.getText().toString();
        zfb.setOnClickListener(PayActivity.this);
        wx.setOnClickListener(PayActivity.this);
        queren.setOnClickListener(PayActivity.this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.queren:
                if(payEnabled){
                    Pay();
                }
                break;
            // Tapping the surrounding rows selects a method, just as tapping the checkboxes does.
            case R.id.popo:
                zhifubao.setChecked(true);
                weixinzhifu.setChecked(false);
                break;
            case R.id.wowo:
                zhifubao.setChecked(false);
                weixinzhifu.setChecked(true);
                break;
        }

    }

    private void Pay() {

        // If neither box is checked, only a warning is shown and confirm stays enabled.
        if (!zhifubao.isChecked() && !weixinzhifu.isChecked()) {
            Utils.TS("未选择支付方式");
        } else {
            if (zhifubao.isChecked()) {
                zfbPay();
            }
            if (weixinzhifu.isChecked()) {
                weixinpay();
            }
            // The button turns gray and confirm is disabled once a helper has been called, even
            // when that helper rejected the data and showed its error.
            queren.setBackgroundColor(getResources().getColor(R.color.gray1));
            payEnabled=false;
        }


    }

    private void weixinpay() {
        // Both helpers receive the same five values: the displayed name, description and price,
        // the coin count, and the account.
        if (shangpinName != null && shangpinDel != null && shangpinJai != null && !zhanghao.equals("")) {
            WFTmessage wftmessage = new WFTmessage(this);
            wftmessage.weixinpay(shangpinName, shangpinDel, shangpinJai, jinbi, zhanghao);
        } else {
            Utils.TS("支付失败 代码：154");
        }
    }

    private void zfbPay() {
        if (shangpinName != null && shangpinDel != null && shangpinJai != null && !zhanghao.equals("")) {
            ZFBmessage zfBmessage = new ZFBmessage(this);
            zfBmessage.pay(shangpinName, shangpinDel, shangpinJai, jinbi, zhanghao);
        } else {
            Utils.TS("支付失败 代码：154");
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.close_left_in, R.anim.close_left_out);
    }
}
