// Stand-in for the SwiftPass (威富通) pay SDK com.switfpass.pay (activity.PayPlugin): not served by any registry.
// Billing stand-in: it never takes money; the order stays unpaid.
package com.switfpass.pay.activity;

import android.app.Activity;
import android.util.Log;

import com.switfpass.pay.bean.RequestMsg;

public class PayPlugin {

    /** 原 SDK 在这里拉起微信支付；替身不付款，订单保持未支付 */
    public static void unifiedAppPay(Activity activity, RequestMsg msg) {
        Log.i("PayPlugin", "stand-in unifiedAppPay " + msg + " -> unpaid");
    }
}
