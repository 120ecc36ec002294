/*
 * Collects a recharge amount and a payment method, then hands the payment to the third-party pay
 * library through either Alipay or WeChat. A text watcher echoes the typed amount into a display
 * field, and two checkboxes are kept mutually exclusive by their listeners. Pressing the confirm
 * view runs validation in Pay, builds a GetPaidInfo from the login token and the promote id, and
 * sends it to ZFB or WX. A separate share view requests about-us data over HTTP, and bhandler
 * turns the reply into a ShareInfo that starts the share screen. The layout must be inflated and
 * find called before any listener fires, since every view field is assigned there.
 */
package com.welrono.guild.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.Toast;

import com.welrono.Tools.FileUtil;
import com.welrono.Tools.Utils;
import com.welrono.bean.AboutUs;
import com.welrono.bean.ShareInfo;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.ShareAppActivity;
import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.callback.AliPayListener;
import com.mc.developmentkit.pay.MCThirdPartyPay;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

/**
 * 邀请好友充值
 */

public class PayhaoyouFragment extends Fragment implements View.OnClickListener, AliPayListener {

    /**
     * Only checked for being non-empty in Pay; its text never goes into the payment data.
     */
    private EditText name;
    private EditText qian;
    /**
     * Display-only echo of the amount typed into qian, filled by the text watcher.
     */
    private TextView bili;
    private CheckBox zfb;
    private CheckBox wx;
    private TextView queren;
    private TextView yaoqinghy;
    /**
     * Holds the last parsed about-us reply; replaced on every share response.
     */
    private AboutUs about;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.payhaoyou_fragment, null);
        find(inflate);
        queren.setOnClickListener(this);

        // Alipay starts selected, so Pay's check for a chosen method passes unless the user
        // unchecks it.
        zfb.setChecked(true);

        // Checking one box clears the other, but unchecking does not re-check anything, so both
        // can end up cleared and Pay then asks for a method.
        zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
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

        qian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Input such as "" or "." throws here and the catch clears the display; for
                    // "50" the display shows "50.0".
                    Double s = Double.parseDouble(editable.toString());
                    // A zero amount leaves the display empty rather than showing "0.0".
                    if (s!=0){
                        bili.setText(""+1.0*s);
                    }else {
                        bili.setText("");
                    }
                } catch (Exception e) {
                    Log.e("afterTextChanged异常", e.toString());
                    bili.setText("");
                }

            }
        });

        return inflate;
    }

    public void find(View v) {
        name = (EditText) v.findViewById(R.id.name);
        qian = (EditText) v.findViewById(R.id.qian);
        bili = (TextView) v.findViewById(R.id.bili);
        zfb = (CheckBox) v.findViewById(R.id.zfb);
        wx = (CheckBox) v.findViewById(R.id.wx);
        queren = (TextView) v.findViewById(R.id.queren);
        yaoqinghy = (TextView) v.findViewById(R.id.yaoqinghy);
        yaoqinghy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Share();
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

    //分享
    private void Share(){
        // Sends no parameters; the reply comes back through bhandler, which reacts only to message
        // code 1.
        HttpCom.POST(bhandler, "http://www.game-guild.example/app.php/Base/about_us", null, false);
    }
    //分享
    Handler bhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // If parsing yields null, nothing happens and no share screen opens.
                    about = HttpUtils.DNSAboutUs(msg.obj.toString());
                    if (about!=null){
                        ShareInfo shareInfo = new ShareInfo();
                        shareInfo.logoUrl = about.iconUrl;
                        shareInfo.shareUrl = about.guanwang;
                        shareInfo.text = about.appname;
                        shareInfo.title = about.appname;
                        Intent mIntent = new Intent(getActivity(), ShareAppActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("shareInfo", shareInfo);
                        mIntent.putExtras(mBundle);
                        mIntent.putExtra("name", 1);
                        startActivity(mIntent);
                    }
                    break;
            }
        }
    };

    /**
     * 提交支付信息
     */
    private void Pay() {
        String jine1 = qian.getText().toString();
        String jine2 = name.getText().toString();
        // The same toast is shown whichever of the two fields is empty; this check also keeps jin
        // from receiving an empty string.
        if (jine1.equals("") || jine2.equals("")) {
            ToastUtil.showToast("请输入充值金额");
        }else if (!jin(jine1)) {
            ToastUtil.showToast("充值金额不正确");
        } else if (!zfb.isChecked() && !wx.isChecked()) {
            ToastUtil.showToast("请选择一种支付方式");
        } else {
            // Assumes a user is logged in, because its token is read without a null check.
            UserInfo loginUser = Utils.getLoginUser();
            GetPaidInfo getPaidInfo = new GetPaidInfo();
            getPaidInfo.pay_amount = jine1;
            getPaidInfo.good_type = 1;
            getPaidInfo.user_sign = loginUser.token;
            String promoteId = new FileUtil().getPromoteId();
            getPaidInfo.promote_id = promoteId;
            // Alipay wins if checked; the listeners keep both from being checked at once.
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
     * Looks only at the first character: "12" gives 1 and true, "0.5" gives 0 and false, "a1"
     * fails to parse and gives false. An empty string throws from substring, so callers must pass
     * non-empty text.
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
        // No result listener is passed on this path, so this fragment gets no WeChat result
        // callback.
        MCThirdPartyPay.getInstance().wx2wftPay(getActivity(), "https://www.game-guild.example/app.php/Pay/recharge", gameinfo,
                "YOUR_WECHAT_APP_ID");
    }

    private void ZFB(GetPaidInfo gameinfo) {
        // Passes this fragment as the AliPayListener, so the outcome arrives in zfbPayResult.
        MCThirdPartyPay.getInstance().aliPay(getActivity(), "https://www.game-guild.example/app.php/Pay/recharge", gameinfo, this);

    }


    /**
     * @param s
     * 支付宝回调
     */
    @Override
    public void zfbPayResult(String s) {
        // The Alipay result is only logged; the screen shows nothing to the user.
        Log.e("支付宝返回", s);
    }

}
