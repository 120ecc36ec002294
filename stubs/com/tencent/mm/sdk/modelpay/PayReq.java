// Stand-in for the old WeChat SDK com.tencent.mm.sdk (modelpay.PayReq): only the renamed
// com.tencent.mm.opensdk is served. Billing stand-in: nothing is ever paid.
package com.tencent.mm.sdk.modelpay;

/** 微信支付请求 */
public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
