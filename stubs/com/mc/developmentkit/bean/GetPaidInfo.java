// Stand-in for the maker's own SDK com.mc.developmentkit (GetPaidInfo, a payment order): the SDK is not served by any registry.
package com.mc.developmentkit.bean;

/** 下单信息 */
public class GetPaidInfo {
    public String pay_amount;
    public int good_type;
    public String user_sign;
    public String promote_id;
    public String game_id;
    public String payType;
}
