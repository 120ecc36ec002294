/*
 * Starts a payment by posting an order as JSON to a server, then acts on the server's reply in a
 * Handler. weixinpay builds the order and hands the handler to HttpUtils.POST. When the reply has
 * status 1, the handler either fills a PayReq and sends it through IWXAPI (wxtype "wx") or passes
 * the reply's token_id to PayPlugin.unifiedAppPay. Both paths use the activity given to the
 * constructor. Any other status shows return_msg to the user.
 */
package com.welrono.guild.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.welrono.Tools.Utils;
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
    String TAG = "WFTmessage";

    /**
     * Used only inside the handler, after the server replies, so it must still be valid by then.
     */
    private Activity activity;

    /**
     * 构造方法，传入activity用于调用支付插件
     *
     * @param mActivity
     */
    public WFTmessage(Activity mActivity) {
        this.activity = mActivity;
    }

    /**
     * 开始调用支付请求
     */
    public void weixinpay(String subject,String body,String price,String jinbi,String zh){
        try {
            JSONObject jsonObject2 = new JSONObject();
            // Only subject, body, price and zh change per call; every other field is sent as the
            // same constant each time.
            jsonObject2.put("code", 2);
            jsonObject2.put("title", subject);
            jsonObject2.put("body", body);
            jsonObject2.put("price", price);
            jsonObject2.put("game_name", "测试游戏");
            jsonObject2.put("user_id", zh);
            jsonObject2.put("extend", "金币充值");
            jsonObject2.put("promote_id", 0);
            jsonObject2.put("promote_account", "自然注册");
            jsonObject2.put("sdk_version", 1);
            jsonObject2.put("game_appid", "0");
            jsonObject2.put("md5_sign", "0");
            jsonObject2.put("game_id", "0");
            // The method returns as soon as the request is handed off, and the result comes back
            // later through handler. If a put throws, the catch only prints the trace and no
            // request is sent.
            HttpUtils.POST(handler, "https://guild.example/app.php/",jsonObject2.toString(),true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * With no Looper argument, this Handler binds to the thread that constructs WFTmessage, so the
     * object must be built on a thread that has a Looper, normally the main thread.
     */
    Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        System.out.println("微信json"+msg.obj.toString());
                        // If status is missing, getInt throws, and the catch below only logs, so
                        // the user sees no message.
                        int status = jsonObject.getInt("status");
                        if(status==1){
                            String wxtype = jsonObject.getString("wxtype");
                            // The match is exact and case-sensitive, so any other value, such as
                            // "WX" or an empty string, takes the token path.
                            if(wxtype.equals("wx")){
                                String timestamp ;//时间戳签
                                String noncestr ;//随机串签
                                String package1 ;//扩展字段
                                String sign ;//签名
                                String prepayid ;//预支付交易会话ID
                                String appid ;
                                String partnerid ;
                                sign = jsonObject.getString("sign");
                                noncestr = jsonObject.getString("noncestr");
                                prepayid = jsonObject.getString("prepayid");
                                partnerid = jsonObject.getString("partnerid");
                                timestamp = jsonObject.getString("timestamp");
                                package1 = jsonObject.getString("package");
                                appid = jsonObject.getString("appid");
                                // The app is registered with the appid taken from the reply, not
                                // with a local constant.
                                IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);
                                msgApi.registerApp(appid);
                                PayReq request = new PayReq();

                                request.appId = appid;
                                request.partnerId = partnerid;
                                request.prepayId = prepayid;
                                request.nonceStr = noncestr;
                                request.timeStamp = timestamp;
                                request.packageValue = package1;
                                request.sign = sign;
                                // All seven fields are copied from the reply exactly as received,
                                // so they still agree with the sign value the server produced.
                                msgApi.sendReq(request);
                            }else{
                                // If token_id is missing, getString throws into the catch and no
                                // payment starts.
                                String  mTokenId = jsonObject.getString("token_id");
                                //先从服务器获取tokenId后，再调 //appId:微信分配的公众账号ID(在open平台申请的应用的appid)
                                String mAppId ="YOUR_WX_APP_ID";
                                RequestMsg msg2 = new RequestMsg();
                                msg2.setTokenId(mTokenId);// token_id从第一步生成的订单中获取
                                msg2.setAppId(mAppId);//用户自行维护
                                msg2.setTradeType(MainApplication.WX_APP_TYPE);//微信app支付类型（不必修改）

                                PayPlugin.unifiedAppPay(activity, msg2);
                            }
                        }else{
                            // Despite its name, this variable holds the server's error text, which
                            // is then shown to the user.
                            String  mTokenId = jsonObject.getString("return_msg");
                            Utils.TS(mTokenId);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析支付异常",""+e);
                    }

                    break;
                case 2:
                    Utils.TS("支付出错");
                    Log.e("支付出错","支付出错");
                    break;
                // Any other message code is ignored.
                default:
                    break;
            }
        }
    };


}
