// Stand-in for the maker's own SDK com.mc.developmentkit (MCThirdPartyPay, Alipay / WeChat-via-SwiftPass billing):
// the SDK is not served by any registry. A billing stand-in: it never takes money and every payment answers unpaid.
package com.mc.developmentkit.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.callback.AliPayListener;

public class MCThirdPartyPay {

    /** 支付宝 resultStatus：9000 支付成功，4000 订单支付失败 */
    private static final String PAID = "9000";
    private static final String UNPAID = "4000";

    private static MCThirdPartyPay instance;
    private static boolean answerPaid;

    public static MCThirdPartyPay getInstance() {
        if (instance == null) {
            instance = new MCThirdPartyPay();
        }
        return instance;
    }

    /** 只给测试用：打开后支付宝支付回答已支付。默认关闭，应用里不得调用 */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** 支付宝支付：不扣款，在主线程回调 zfbPayResult（默认 "4000" 未支付） */
    public void aliPay(Activity activity, String url, GetPaidInfo info, final AliPayListener listener) {
        final String result = answerPaid ? PAID : UNPAID;
        Log.i("MCThirdPartyPay", "stand-in aliPay " + info.pay_amount + " -> " + result);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.zfbPayResult(result);
            }
        });
    }

    /** 微信（威富通）支付：不扣款，原 SDK 没有给调用方的回调，替身什么也不付 */
    public void wx2wftPay(Activity activity, String url, GetPaidInfo info, String wxAppId) {
        Log.i("MCThirdPartyPay", "stand-in wx2wftPay " + info.pay_amount + " -> unpaid");
    }
}
