/*
 * Builds a screen for charging a chosen game at a discount. initview wires the views, then posts
 * the user's token to fetch the list of chargeable games, which handler stores in linkAgeInfos.
 * XuanZe opens a LinkAgeWindow over that list. Picking a game sets game_id and the game name and
 * requests a rate that zHandler parses into discount. As a quantity is typed, the cost shown is
 * quantity times discount/10, and Pay sends the quantity with good_type 2 and game_id through ZFB
 * or WX.
 */
package com.solralia.guild.Fragment;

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

import com.solralia.Tools.FileUtil;
import com.solralia.Tools.Utils;
import com.solralia.bean.UserInfo;
import com.solralia.guild.R;
import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.bean.LinkAgeInfo;
import com.mc.developmentkit.callback.AliPayListener;
import com.mc.developmentkit.callback.LinkAgeListener;
import com.mc.developmentkit.pay.MCThirdPartyPay;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.LinkAgeWindow;

import http.HttpCom;
import http.HttpUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 代充支付
 */

public class PayZheKouFragment extends Fragment implements View.OnClickListener, AliPayListener{

    private TextView name;
    private TextView gamename;
    private TextView bili;
    private TextView jine;
    private TextView bangjin;
    private View xuanze;
    private EditText qian;
    private TextView queren;
    private CheckBox zfb;
    private CheckBox wx;
    /**
     * Discount on a scale of 10, where 10.0 means full price; it stays 10.0 until zHandler stores
     * a nonzero rate.
     */
    private Double discount = 10.0;
    private LinkAgeWindow linkAgeWindow;
    /**
     * Null until handler receives the game list; XuanZe treats null as having no games to offer.
     */
    private List<LinkAgeInfo> linkAgeInfos;
    /**
     * Set by the game picker to the text of the index passed to checkedResult; stays null if no
     * game was picked.
     */
    private String game_id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_pay_zhekou, null);
        initview(inflate);
        return inflate;
    }

    private void initview(View v){

        name = (TextView) v.findViewById(R.id.name);
        gamename = (TextView) v.findViewById(R.id.gamename);
        bili = (TextView) v.findViewById(R.id.bili);
        jine = (TextView) v.findViewById(R.id.jine);
        bangjin = (TextView) v.findViewById(R.id.bangjin);
        xuanze = (View) v.findViewById(R.id.xuanze);
        qian = (EditText) v.findViewById(R.id.qian);
        queren = (TextView) v.findViewById(R.id.queren);
        zfb = (CheckBox) v.findViewById(R.id.zfb);
        wx = (CheckBox) v.findViewById(R.id.wx);

        xuanze.setOnClickListener(this);
        queren.setOnClickListener(this);

        // zfb is the default choice, set before its listener exists so wx is left untouched.
        zfb.setChecked(true);

        zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only checking a box clears the other one; if both end up clear, Pay rejects the
                // submit with a toast.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (!s.equals("")) {
                    Double qian = Double.valueOf(s);
                    // With discount 8.5, typing 100 gives 100 × 0.85 = 85, so jine shows "85.00元";
                    // bangjin shows "100.0个" because a Double prints with a decimal.
                    Double i = qian * (discount/10);    //所花金额
                    // The pattern always shows two decimals and at least one integer digit, so 0.5
                    // becomes "0.50".
                    DecimalFormat df = new DecimalFormat("######0.00");
                    String format = df.format(i);
                    jine.setText(format + "元");
                    bangjin.setText(qian + "个");
                } else {
                    jine.setText("");
                    bangjin.setText("");
                }

            }

        });

        // The list request is sent while the view is built and its reply arrives later on handler,
        // so XuanZe can still find linkAgeInfos null right after the screen opens.
        UserInfo loginUser = Utils.getLoginUser();
        name.setText(loginUser.account);
        HashMap<String, String> parap = new HashMap<>();
        parap.put("version", "1");
        parap.put("token", loginUser.token);

        HttpCom.POST(handler, "https://www.game-guild.example/app.php/Game/get_user_recharge_game", parap, false);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.xuanze:   //选择游戏
                 XuanZe();
                break;
            case R.id.queren:
                Pay();
                break;
        }
    }

    /**
     * One LinkAgeWindow is created on first use and reused afterwards, shown at the width of
     * xuanze and a height of 500; the dismiss listener does nothing.
     */
    private void XuanZe(){
        if (linkAgeInfos!=null){
            if (linkAgeWindow==null){
                linkAgeWindow = new LinkAgeWindow(getActivity());
            }
            linkAgeWindow.showPop(xuanze.getWidth(), 500, xuanze, linkAgeInfos,linkAgeListener , false);
            linkAgeWindow.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });

        }else {
            ToastUtil.showToast("当前无代充游戏");
        }
    }

    LinkAgeListener linkAgeListener=new LinkAgeListener() {
        @Override
        public void checkedResult(String s, int i) {
            // The picked index i serves as the game id, both for game_id and for the discount
            // request.
            game_id =""+i;
            gamename.setText(s);
            HashMap<String, String> parap = new HashMap<>();
            parap.put("game_id",""+i);
            Log.e("获取折扣信息", parap.toString());
            HttpCom.POST(zHandler, "http://www.game-guild.example/app.php/Game/get_game_recharge_discount", parap, false);
        }
    };


    //游戏折扣
    Handler zHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // A msg.what of 1 carries the reply text in obj; a value of 2 only shows the network
            // toast and leaves discount unchanged.
            switch (msg.what){
                case 1:
                    discount = HttpUtils.DNSDiscount(msg.obj.toString());
                    // A nonzero rate is kept and shown, for example "8.5折"; zero falls back to
                    // 10.0, full price. Both branches clear qian, which fires the text watcher, so
                    // jine and bangjin are emptied in the else branch as well.
                    if (discount!=0){
                        jine.setText("");
                        qian.setText("");
                        bangjin.setText("");
                        bili.setText(String.valueOf(discount)+"折");
                    }else {
                        bili.setText("10.0折");
                        discount = 10.0;
                        qian.setText("");
                        bangjin.setText("");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only msg.what 1 is handled; any other message leaves linkAgeInfos as it was.
            switch (msg.what) {
                case 1:
                    linkAgeInfos = HttpUtils.DNSGameCanPay(msg.obj.toString());

                    break;
            }
        }
    };

    /**
     * 提交支付信息
     */
    private void Pay() {
        String jine1 = qian.getText().toString();
        String game = gamename.getText().toString();
        // A game counts as chosen once the picker has replaced this prompt text in gamename.
        if (game.equals("请选择充值游戏")){
            ToastUtil.showToast("请选择充值游戏");
        } else if (jine1.equals("")) {
            ToastUtil.showToast("请输入充值金额");
        } else if (!zfb.isChecked() && !wx.isChecked()) {
            ToastUtil.showToast("请选择一种支付方式");
        } else {
            UserInfo loginUser = Utils.getLoginUser();
            GetPaidInfo getPaidInfo = new GetPaidInfo();
            // pay_amount carries the typed quantity from qian, not the discounted cost shown in
            // jine.
            getPaidInfo.pay_amount = jine1;
            getPaidInfo.good_type = 2;
            getPaidInfo.user_sign = loginUser.token;
            String promoteId = new FileUtil().getPromoteId();
            getPaidInfo.promote_id = promoteId;
            // game_id comes from the last checkedResult call and matches the name shown in
            // gamename.
            getPaidInfo.game_id = game_id;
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
     * Returns true only when the first character parses as a digit of at least 1, so "30" passes
     * and "05" does not.
     */
    public boolean jin(String a) {
        String substring = a.substring(0, 1);
        int i = Integer.parseInt(substring);
        if (i >= 1) {
            return true;
        } else {
            return false;
        }
    }

    private void WX(GetPaidInfo gameinfo) {
        // Passes the app id string as the fourth argument; no listener is given, so no result
        // comes back here.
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
        // The result is only logged; the entry fields and the chosen game stay as they were.
        Log.e("支付宝返回", s);
    }

}
