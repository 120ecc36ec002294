/*
 * Builds a recharge screen that shows the logged-in user's account, nickname and balance, mirrors
 * the typed amount into a preview, and on confirm submits a GetPaidInfo with good_type 1 through
 * MCThirdPartyPay. onCreateView inflates the layout and calls initview, which wires the listeners
 * and keeps the zfb and wx boxes mutually exclusive, with zfb checked at start. Pay checks the
 * amount with jin, then hands the request to ZFB or WX. Only ZFB registers this fragment as the
 * AliPayListener, and its result is only logged.
 */
package com.solralia.guild.Fragment;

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

import com.solralia.Tools.FileUtil;
import com.solralia.Tools.Utils;
import com.solralia.bean.UserInfo;
import com.solralia.guild.R;
import com.solralia.guild.view.ChuliDialog;
import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.callback.AliPayListener;
import com.mc.developmentkit.pay.MCThirdPartyPay;
import com.mc.developmentkit.utils.ToastUtil;

/**
 * 平台币充值
 */

public class PayPtbFragment extends Fragment implements View.OnClickListener, AliPayListener{

    /**
     * View references assigned by initview; they are null until onCreateView has run.
     */
    private TextView zhanghu;
    private TextView nick_namezl;
    private TextView moneyzl;
    private EditText jine;
    private TextView ptb;
    private TextView queren;
    private CheckBox zfb;
    private CheckBox wx;
    private ChuliDialog chuliDialog;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_pay_ptb, null);
        // initview must run before the setText calls below, because it assigns the fields they
        // use.
        initview(inflate);
        UserInfo loginUser = Utils.getLoginUser();
        zhanghu.setText(loginUser.account);
        nick_namezl.setText(loginUser.nickname);
        moneyzl.setText(loginUser.balance);
        return inflate;
    }

    private void initview(View v){
        zhanghu = (TextView) v.findViewById(R.id.zhanghu);
        moneyzl = (TextView) v.findViewById(R.id.moneyzl);
        jine = (EditText) v.findViewById(R.id.jine);
        nick_namezl = (TextView) v.findViewById(R.id.nick_namezl);
        ptb = (TextView) v.findViewById(R.id.ptb);
        queren = (TextView) v.findViewById(R.id.queren);
        zfb = (CheckBox) v.findViewById(R.id.zfb);
        wx = (CheckBox) v.findViewById(R.id.wx);

        queren.setOnClickListener(this);

        // Set before any listener is attached, so this default does not fire the listener that
        // clears wx.
        zfb.setChecked(true);

        zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only checking a box clears the other one; unchecking leaves both clear, which
                // Pay rejects with a toast.
                if (b){
                    wx.setChecked(false);
                }
            }
        });

        wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    zfb.setChecked(false);
                }
            }
        });

        jine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Text that is not a number, including the empty field after everything is
                    // deleted, throws here and lands in the catch, which clears the preview.
                    Double s = Double.parseDouble(editable.toString());
                    if (s!=0){
                        // The preview is the amount times 1.0, so typing 25 shows "25.0"; an
                        // amount of 0 shows nothing.
                        ptb.setText(""+1.0*s);
                    }else {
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
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.queren:
                Pay();
                break;
        }
    }

    /**
     * 提交支付信息
     */
    private void Pay() {
        // Checks run in order (empty, first character, payment box), and only the first failure is
        // toasted.
        String jine1 = jine.getText().toString();
        if (jine1.equals("")) {
            ToastUtil.showToast("请输入充值金额");
        } else if (!jin(jine1)) {
            ToastUtil.showToast("充值金额不正确");
        } else if (!zfb.isChecked() && !wx.isChecked()) {
            ToastUtil.showToast("请选择一种支付方式");
        } else {
            UserInfo loginUser = Utils.getLoginUser();
            GetPaidInfo getPaidInfo = new GetPaidInfo();
            getPaidInfo.pay_amount = jine1;
            getPaidInfo.good_type = 1;
            getPaidInfo.user_sign = loginUser.token;
            // The promote id is read fresh from FileUtil on each submit.
            String promoteId = new FileUtil().getPromoteId();
            getPaidInfo.promote_id = promoteId;
            // payType "1" goes with ZFB and "2" with WX; the earlier check means one of the boxes
            // is checked here.
            if (zfb.isChecked()) {
                getPaidInfo.payType = "1";
                ZFB(getPaidInfo);
            } else if (wx.isChecked()) {
                getPaidInfo.payType = "2";
                WX(getPaidInfo);
            }

        }

    }

    /**
     * Accepts the amount only if its first character parses as a digit of at least 1: "50" passes,
     * "0.5" fails with i = 0, and ".5" fails through the caught parse error. Pay calls it only
     * after the empty check, so substring(0, 1) has a character to take.
     */
    public boolean jin(String a) {
        String substring = a.substring(0, 1);
        int i;
        try {
            i = Integer.parseInt(substring);
        } catch (NumberFormatException e) {
            return false;
        }
        if (i >= 1) {
            return true;
        } else {
            return false;
        }
    }

    private void WX(GetPaidInfo gameinfo) {
        // Passes the app id string as the fourth argument; no listener is given, so no result
        // comes back to this fragment.
        MCThirdPartyPay.getInstance().wx2wftPay(getActivity(), "https://www.game-guild.example/app.php/Pay/recharge", gameinfo,
                "YOUR_WECHAT_APP_ID");
    }

    private void ZFB(GetPaidInfo gameinfo) {
        MCThirdPartyPay.getInstance().aliPay(getActivity(), "https://www.game-guild.example/app.php/Pay/recharge", gameinfo, this);

    }

    /**
     * @param s
     * 支付宝回调
     */
    @Override
    public void zfbPayResult(String s) {
        // The result string is only logged; the screen and balance are not updated.
        Log.e("支付宝返回", s);
    }

}
