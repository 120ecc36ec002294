// Stand-in for the old WeChat SDK com.tencent.mm.sdk (openapi.IWXAPI): only the renamed
// com.tencent.mm.opensdk is served. Billing stand-in: nothing is ever paid.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** 发起支付，返回请求是否已交给微信 */
    boolean sendReq(PayReq req);
}
