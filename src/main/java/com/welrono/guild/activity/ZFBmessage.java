package com.welrono.guild.activity;

import android.app.Activity;
import android.util.Log;

import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.callback.AliPayListener;
import com.mc.developmentkit.pay.MCThirdPartyPay;
import com.welrono.Tools.Utils;

/**
 * 支付宝支付: 与 WFTmessage(微信) 相对, 通过 MCThirdPartyPay 下单并调起支付宝
 */
public class ZFBmessage implements AliPayListener {
    private Activity activity;

    /**
     * 构造方法，传入activity用于调用支付
     *
     * @param mActivity
     */
    public ZFBmessage(Activity mActivity) {
        this.activity = mActivity;
    }

    /**
     * 开始调用支付请求
     */
    public void pay(String subject, String body, String price, String jinbi, String zh) {
        GetPaidInfo paidInfo = new GetPaidInfo();
        paidInfo.pay_amount = price;
        paidInfo.good_type = 1;
        paidInfo.user_sign = Utils.getLoginUser().token;
        paidInfo.promote_id = "1";
        paidInfo.payType = "1";
        MCThirdPartyPay.getInstance().aliPay(activity, "https://guild.example/app.php/Pay/recharge", paidInfo, this);
    }

    @Override
    public void zfbPayResult(String msg) {
        Log.e("支付宝返回", msg);
        // 支付宝 resultStatus: 9000 支付成功, 其余未支付
        Utils.TS("9000".equals(msg) ? "支付成功" : "支付失败");
    }
}
