package com.welrono.bean;

/**
 * Plain holder for one entry of account, time and qian.
 */
public class MyYaoqingBean {
    public String account;
    public String time;
    public String qian;
}
