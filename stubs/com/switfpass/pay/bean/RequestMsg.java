// Stand-in for the SwiftPass (威富通) pay SDK com.switfpass.pay (bean.RequestMsg): not served by any registry.
package com.switfpass.pay.bean;

/** 威富通下单参数 */
public class RequestMsg {
    private String tokenId;
    private String appId;
    private String tradeType;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String toString() {
        return tradeType + " " + appId + " " + tokenId;
    }
}
