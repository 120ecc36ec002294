package com.solralia.bean;

public class SignBean {
    public int jifen;
    public int sign;
    public int zhuagntai;
    /**
     * 签到 1 3 5 7 9 11 13
     未签到 0 1 1 1 1 1 1
     已签到 1 1 1 1 1 1 1 ，递增线上.gif
     */
}
