// Stand-in for the old WeChat SDK com.tencent.mm.sdk (openapi.WXAPIFactory): only the renamed
// com.tencent.mm.opensdk is served. Billing stand-in: there is no WeChat client, so no request is
// ever handed over and nothing is paid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                Log.i("WXAPIFactory", "stand-in sendReq " + req.prepayId + " -> not sent, unpaid");
                return false;
            }
        };
    }
}
