/*
 * Lets the logged-in user buy recharge for a chosen game at that game's discount. initview shows
 * the account and posts a request whose reply, through handler, fills linkAgeInfos; tapping xuanze
 * opens a LinkAgeWindow over that list, and picking a game stores game_id and requests its
 * discount, which zHandler stores in discount. The qian watcher prices the typed amount with
 * discount, and queren runs Pay, which builds a GetPaidInfo with good_type 2 and the game_id and
 * sends it through the aliPay or wx2wftPay route.
 */
package com.welrono.guild.Fragment;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.bean.LinkAgeInfo;
import com.mc.developmentkit.callback.AliPayListener;
import com.mc.developmentkit.callback.LinkAgeListener;
import com.mc.developmentkit.pay.MCThirdPartyPay;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.LinkAgeWindow;
import com.welrono.Tools.Utils;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;

import http.HttpCom;
import http.HttpUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class PayZheKouFragment extends Fragment implements View.OnClickListener, AliPayListener {
    private TextView name, gamename, bili, jine, bangjin, queren;
    private View xuanze;
    private EditText qian;
    private CheckBox zfb, wx;
    private LinkAgeWindow linkAgeWindow;
    /**
     * Set only by linkAgeListener, so it stays null until a game is picked.
     */
    private String game_id;
    /**
     * Null until handler receives a reply; XuanZe refuses to open the picker while it is null.
     */
    private List<LinkAgeInfo> linkAgeInfos;
    /**
     * Discount on a ten-point scale: 10.0 means full price, so the watcher multiplies by discount
     * / 10, e.g. 8.5 charges 85%.
     */
    private Double discount = 10.0;
    LinkAgeListener linkAgeListener = new LinkAgeListener() {
        @Override
        public void checkedResult(String text, int game_id) {
            PayZheKouFragment.this.game_id = "" + game_id;
            gamename.setText(text);
            HashMap<String, String> map = new HashMap<>();
            map.put("game_id", "" + game_id);
            Log.e("获取折扣信息", map.toString());
            HttpCom.POST(zHandler, "http://www.guild-portal.example/app.php/Game/get_game_recharge_discount", map, false);
        }
    };
    Handler zHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:   //折扣返回
                    // A parsed discount of 0 is treated as no discount: the else branch restores
                    // 10.0 so prices stay at the full amount instead of becoming zero.
                    discount = HttpUtils.DNSDiscount(msg.obj.toString());
                    if (discount != 0) {
                        // Clearing qian here also fires its watcher with empty text, which clears
                        // jine and bangjin, so amounts priced under the previous game's discount
                        // do not stay on screen.
                        jine.setText("");
                        qian.setText("");
                        bangjin.setText("");
                        bili.setText(discount + "折");
                    } else {
                        bili.setText("10.0折");
                        discount = 10.0;
                        qian.setText("");
                        bangjin.setText("");
                    }
                    break;
                // what 2 only shows a network-error toast; the stored discount keeps its earlier
                // value.
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what 1 is handled; any other reply leaves linkAgeInfos as it was.
                case 1:   //获取可以充值的游戏
                    linkAgeInfos = HttpUtils.DNSGameCanPay(msg.obj.toString());
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_pay_zhekou, null);
        initview(inflate);
        return inflate;
    }

    private void initview(View v) {
        name = (TextView) v.findViewById(R.id.name);
        gamename = (TextView) v.findViewById(R.id.gamename);
        bili = (TextView) v.findViewById(R.id.bili);
        jine = (TextView) v.findViewById(R.id.jine);
        bangjin = (TextView) v.findViewById(R.id.bangjin);
        xuanze = v.findViewById(R.id.xuanze);
        qian = (EditText) v.findViewById(R.id.qian);
        queren = (TextView) v.findViewById(R.id.queren);
        zfb = (CheckBox) v.findViewById(R.id.zfb);
        wx = (CheckBox) v.findViewById(R.id.wx);
        xuanze.setOnClickListener(this);
        queren.setOnClickListener(this);
        // Default route; the listeners below clear the other box only when one is checked, so both
        // can end up unchecked and Pay tests for that.
        zfb.setChecked(true);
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

        qian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example with discount 8.5 and qian "100": 100 × 0.85 = 85.0, shown in jine as
                // 85.00 plus its unit suffix, while bangjin shows the typed amount, 100.0, plus
                // its suffix.
                String money = s.toString();
                if (!money.equals("")) {
                    Double integer = Double.valueOf(money);
                    Double i = integer * (discount / 10);
                    // The pattern always keeps exactly two decimals, e.g. 33.333 becomes 33.33 and
                    // 85 becomes 85.00.
                    DecimalFormat df = new DecimalFormat("######0.00");
                    String format = df.format(i);
                    jine.setText(format + "元");
                    bangjin.setText(integer + "个");

                } else {
                    jine.setText("");
                    bangjin.setText("");
                }

            }
        });
        // The game list is requested once, when the view is built; its reply goes to handler, not
        // zHandler, so it is kept apart from discount replies.
        UserInfo loginUser = Utils.getLoginUser();
        name.setText(loginUser.account);
        HashMap<String, String> map = new HashMap<>();
        map.put("version", "1");
        map.put("token", loginUser.token);
        HttpCom.POST(handler, "https://www.guild-portal.example/app.php/Game/get_user_recharge_game", map, false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xuanze:
                XuanZe();
                break;
            case R.id.queren:
                Pay();
                break;
        }
    }

    private void XuanZe() {
        if (linkAgeInfos != null) {
            // The window is created on first use and reused for later openings.
            if (linkAgeWindow == null) {
                linkAgeWindow = new LinkAgeWindow(getActivity());
            }
            linkAgeWindow.showPop(xuanze.getWidth(), 500, xuanze, linkAgeInfos, linkAgeListener, false);
            linkAgeWindow.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        } else {
            ToastUtil.showToast("当前无代充游戏");
        }
    }

    /**
     * Checks run in order: game selected (gamename must differ from the prompt text), amount
     * non-empty, then payment route; a request is sent only when all pass. The amount is sent as
     * typed, not as the discounted price shown in jine.
     */
    private void Pay() {
        String jine1 = qian.getText().toString();
        String s = gamename.getText().toString();
        if (s.equals("请选择充值游戏")) {
            ToastUtil.showToast("请选择充值游戏");
        } else if (jine1.equals("")) {
            ToastUtil.showToast("请输入充值金额");
        } else if (!zfb.isChecked() && !wx.isChecked()) {
            ToastUtil.showToast("请选择一种支付方式");
        } else {
            UserInfo loginUser = Utils.getLoginUser();
                GetPaidInfo paidInfo = new GetPaidInfo();
                paidInfo.pay_amount = jine1;
                paidInfo.good_type = 2;
                paidInfo.user_sign = loginUser.token;
                paidInfo.promote_id = "1";
                paidInfo.game_id = game_id;
                // payType "1" pairs with aliPay and "2" with wx2wftPay; zfb takes precedence if
                // both were checked.
                if (zfb.isChecked()){
                    paidInfo.payType = "1";
                    ZFB(paidInfo);
                }else if (wx.isChecked()){
                    paidInfo.payType = "2";
                    WX(paidInfo);
                }
        }
    }
    /**
     * Accepts a string whose first character is a digit from 1 to 9, e.g. "20" passes and "0.5"
     * fails.
     */
    public boolean jin(String jin){
        String substring = jin.substring(0, 1);
        int i = Integer.parseInt(substring);
        return !(i<1);
    }

    private void WX(GetPaidInfo info) {
        MCThirdPartyPay.getInstance().wx2wftPay(getActivity(),"https://www.guild-portal.example/app.php/Pay/recharge",info,"YOUR_WECHAT_APP_ID");
    }

    private void ZFB(GetPaidInfo info) {
        MCThirdPartyPay.getInstance().aliPay(getActivity(),"https://www.guild-portal.example/app.php/Pay/recharge",info,this);
    }

    /**
     * Result callback from the aliPay route; the message is only logged.
     */
    @Override
    public void zfbPayResult(String msg) {
        Log.e("支付宝返回",msg);
    }
}
