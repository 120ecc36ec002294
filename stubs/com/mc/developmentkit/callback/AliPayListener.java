// Stand-in for the maker's own SDK com.mc.developmentkit (AliPayListener): the SDK is not served by any registry.
package com.mc.developmentkit.callback;

/** 支付宝支付结果，msg 为支付宝 resultStatus（"9000" 成功，其余未支付） */
public interface AliPayListener {
    void zfbPayResult(String msg);
}
