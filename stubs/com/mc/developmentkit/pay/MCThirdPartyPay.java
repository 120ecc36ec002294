// Stand-in for the maker's own SDK com.mc.developmentkit (MCThirdPartyPay, Alipay / WeChat-via-SwiftPass billing):
// the SDK is not served by any registry. A billing stand-in: it never takes money and every payment answers unpaid.
package com.mc.developmentkit.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.callback.AliPayListener;

import http.HttpCom;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class MCThirdPartyPay {

    /** 支付宝 resultStatus：4000 订单支付失败 */
    private static final String UNPAID = "4000";

    private static MCThirdPartyPay instance;

    public static MCThirdPartyPay getInstance() {
        if (instance == null) {
            instance = new MCThirdPartyPay();
        }
        return instance;
    }

    /** 支付宝支付：向 url 下单（不扣款），然后在主线程回调 zfbPayResult（总是 "4000" 未支付） */
    public void aliPay(Activity activity, final String url, final GetPaidInfo info, final AliPayListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                order(url, info);
                Log.i("MCThirdPartyPay", "stand-in aliPay " + info.pay_amount + " -> " + UNPAID);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.zfbPayResult(UNPAID);
                    }
                });
            }
        }).start();
    }

    /** 微信（威富通）支付：向 url 下单（不扣款），原 SDK 没有给调用方的回调，替身什么也不付 */
    public void wx2wftPay(Activity activity, final String url, final GetPaidInfo info, String wxAppId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                order(url, info);
                Log.i("MCThirdPartyPay", "stand-in wx2wftPay " + info.pay_amount + " -> unpaid");
            }
        }).start();
    }

    /** 下单：POST 下单信息的 JSON 到 url（经应用的 HttpCom.url，跟随 guild.server 设置），返回回复或 null */
    private static String order(String url, GetPaidInfo info) {
        try {
            JSONObject body = new JSONObject();
            body.put("pay_amount", info.pay_amount);
            body.put("good_type", String.valueOf(info.good_type));
            body.put("user_sign", info.user_sign);
            body.put("promote_id", info.promote_id);
            body.put("game_id", info.game_id == null ? "" : info.game_id);
            body.put("pay_type", info.payType);
            HttpURLConnection c = (HttpURLConnection) new URL(HttpCom.url(url)).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                Log.i("MCThirdPartyPay", "stand-in order " + answer);
                return answer;
            }
        } catch (Exception e) {
            Log.e("MCThirdPartyPay", "stand-in order failed " + e);
            return null;
        }
    }
}
