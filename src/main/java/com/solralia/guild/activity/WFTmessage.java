/*
 * Builds a payment order as JSON, posts it with HttpUtils, and handles the reply on handler. From
 * the reply, the handler either starts a payment through IWXAPI using the returned signed fields
 * or passes a token to PayPlugin.unifiedAppPay. weixinpay starts the flow, and its only link to
 * the reply path is the handler given to HttpUtils.POST. The activity passed to the constructor is
 * used by both payment routes, so it must still be usable when the reply arrives.
 */
package com.solralia.guild.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.solralia.Tools.Utils;
import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import http.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WFTmessage {

    private Activity activity;
    public WFTmessage(Activity activity) {
        this.activity = activity;
    }
    String TAG = "WFTmessage";

    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs
     * this object.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 is read as a reply whose obj is a JSON string; what 2 only shows an error
            // toast; any other code is ignored.
            switch (msg.what){
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        System.out.println("微信json" + msg.obj.toString());
                        int status = jsonObject.getInt("status");
                        // Any status other than 1 shows the server's return_msg and starts no
                        // payment.
                        if (status == 1) {

                            String type = jsonObject.getString("wxtype");
                            // Only "wx" takes the direct IWXAPI route; every other wxtype value
                            // falls through to the token route below.
                            if(type.equals("wx")){
                                String sign = jsonObject.getString("sign");
                                String noncestr = jsonObject.getString("noncestr");
                                String prepayid = jsonObject.getString("prepayid");
                                String partnerid = jsonObject.getString("partnerid");
                                String timestamp = jsonObject.getString("timestamp");
                                String packagevalue = jsonObject.getString("package");
                                String appid = jsonObject.getString("appid");

                                IWXAPI api  = WXAPIFactory.createWXAPI(activity, null);


                                // Registration uses the appid from the reply, and the request
                                // below carries that same appid.
                                api.registerApp(appid);
                                PayReq request = new PayReq();
                                request.appId = appid;
                                request.partnerId = partnerid;
                                request.prepayId= prepayid;
                                request.nonceStr= noncestr;
                                request.timeStamp= timestamp;
                                request.packageValue = packagevalue;
                                request.sign= sign;
                                api.sendReq(request);
                                // Returning here keeps the token route from also running after the
                                // direct request is sent.
                                return;
                            }

                            // A missing token_id throws JSONException, which is caught below, so
                            // no payment starts.
                            String token_id = jsonObject.getString("token_id");
                            RequestMsg msg1 = new RequestMsg();
                            msg1.setTokenId(token_id);
                            msg1.setAppId("YOUR_WECHAT_APP_ID");
                            msg1.setTradeType(MainApplication.WX_APP_TYPE);
                            PayPlugin.unifiedAppPay(activity, msg1);

                        }else {
                            String code = jsonObject.getString("return_msg");
                            Utils.TS(code);
                        }
                    } catch (JSONException e) {
                        // A malformed reply or a missing key is only logged, so the user sees no
                        // message in that case.
                        e.printStackTrace();
                        Log.e("解析支付异常",e.toString());
                    }
                    break;
                case 2:
                    Utils.TS("支付出错");
                    Log.e("支付出错", "支付出错");
                    break;
            }
        }
    };


    /**
     * Fills a fixed order template with the given title, body, price and account id (zh goes to
     * user_id), then posts it.
     */
    public void weixinpay(String subject, String body, String price, String jinbi, String zh) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code",2);
            jsonObject.put("title",subject);
            jsonObject.put("body",body);
            jsonObject.put("price",price);
            jsonObject.put("game_name","测试游戏");
            jsonObject.put("user_id",zh);
            jsonObject.put("extend","金币充值");
            jsonObject.put("promote_id",0);
            jsonObject.put("promote_account","自然注册");
            jsonObject.put("sdk_version",1);
            jsonObject.put("game_appid","0");
            jsonObject.put("md5_sign","0");
            jsonObject.put("game_id","0");

            // The result comes back later through handler rather than as a return value.
            HttpUtils.POST(handler,"https://www.sample-host.example/app.php/",jsonObject.toString(),true);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
