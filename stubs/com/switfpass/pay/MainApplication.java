// Stand-in for the SwiftPass (威富通) pay SDK com.switfpass.pay (MainApplication): not served by any registry.
package com.switfpass.pay;

public class MainApplication {
    /** 微信 app 支付类型 */
    public static final String WX_APP_TYPE = "pay.weixin.app";
}
