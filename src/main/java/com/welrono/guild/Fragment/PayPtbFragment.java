/*
 * Lets the logged-in user top up an account balance: onCreateView shows the account name, a text
 * watcher mirrors the typed amount into the ptb label, and two checkboxes pick one of two payment
 * routes. Tapping queren runs Pay, which validates the amount with jin, fills a GetPaidInfo with
 * good_type 1 and the user's token, and hands it to MCThirdPartyPay. Only the aliPay route reports
 * back, through zfbPayResult, which just logs.
 */
package com.welrono.guild.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.callback.AliPayListener;
import com.mc.developmentkit.pay.MCThirdPartyPay;
import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.Utils;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.view.ChuliDialog;

public class PayPtbFragment extends Fragment implements View.OnClickListener, AliPayListener {
    private TextView zhanghu, ptb, queren;
    private EditText jine;
    private CheckBox zfb, wx;
    private ChuliDialog chuliDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_pay_ptb, null);
        initview(inflate);
        UserInfo loginUser = Utils.getLoginUser();
        zhanghu.setText(loginUser.account);
        return inflate;
    }

    private void initview(View v) {
        zhanghu = (TextView) v.findViewById(R.id.zhanghu);
        jine = (EditText) v.findViewById(R.id.jine);
        ptb = (TextView) v.findViewById(R.id.ptb);
        queren = (TextView) v.findViewById(R.id.queren);
        zfb = (CheckBox) v.findViewById(R.id.zfb);
        wx = (CheckBox) v.findViewById(R.id.wx);
        queren.setOnClickListener(this);
        // zfb starts checked so that a payment route is already selected when the screen opens.
        zfb.setChecked(true);

        // The two listeners keep the boxes exclusive only when one is checked; unchecking a box
        // leaves both unchecked, which is why Pay still tests for neither being checked.
        zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    wx.setChecked(false);
                }
            }
        });
        wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    zfb.setChecked(false);
                }
            }
        });


        jine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text or a lone "." makes parseDouble throw, so the catch clears the label
                // instead of leaving a stale value; a zero amount also clears it.
                try {
                    Double s = Double.parseDouble(editable.toString());
                    if (s != 0) {
                        // The amount is shown one-to-one, e.g. typing 50 shows 50.0.
                        ptb.setText(s * 1 + "");
                    } else {
                        ptb.setText("");
                    }
                } catch (Exception e) {
                    Log.e("afterTextChanged异常", e.toString());
                    ptb.setText("");
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.queren:
                Pay();
                break;
        }

    }

    private void Pay() {
        String jine1 = jine.getText().toString();
        // Checks run in order: empty amount, leading-digit test, then payment route; each failure
        // shows a toast and sends nothing.
        if (jine1.equals("")) {
            ToastUtil.showToast("请输入充值金额");
        } else {
            // jin is reached only with non-empty text, so its substring(0, 1) always has a
            // character to read.
            if (!jin(jine1)){
                ToastUtil.showToast("充值金额不正确");
                return;
            }
            if (!zfb.isChecked() && !wx.isChecked()) {
                ToastUtil.showToast("请选择一种支付方式");
            }else {
                UserInfo loginUser = Utils.getLoginUser();
                GetPaidInfo paidInfo = new GetPaidInfo();
                paidInfo.pay_amount = jine1;
                paidInfo.good_type = 1;
                paidInfo.user_sign = loginUser.token;
                paidInfo.promote_id = "1";
                // payType "1" goes with the aliPay call and "2" with wx2wftPay; zfb takes
                // precedence if both were checked.
                if (zfb.isChecked()){
                    paidInfo.payType = "1";
                    ZFB(paidInfo);
                }else if (wx.isChecked()){
                    paidInfo.payType = "2";
                    WX(paidInfo);
                }
            }
        }
    }
    /**
     * Accepts an amount only if its first character is a digit from 1 to 9: "12" passes, "0.5"
     * gives 0 and fails, ".5" throws and fails. Later characters are not checked.
     */
    public boolean jin(String jin){
        String substring = jin.substring(0, 1);
        int i;
        try {
            i = Integer.parseInt(substring);
        } catch (NumberFormatException e) {
            // a leading non-digit such as "." is not a valid amount
            return false;
        }
        return !(i<1);
    }
    private void WX(GetPaidInfo paidInfo) {
        MCThirdPartyPay.getInstance().wx2wftPay(getActivity(),"https://www.guild-portal.example/app.php/Pay/recharge",paidInfo,"YOUR_WECHAT_APP_ID");
    }

    private void ZFB(GetPaidInfo paidInfo) {
        MCThirdPartyPay.getInstance().aliPay(getActivity(),"https://www.guild-portal.example/app.php/Pay/recharge",paidInfo,this);
    }

    /**
     * Called by the aliPay route with its result message; it is only logged and the UI does not
     * change.
     */
    @Override
    public void zfbPayResult(String msg) {
        Log.e("支付宝返回",msg);
    }
}
