package com.solralia.bean;

public class MyYaoqingBean {
    public String account;
    public String time;
    public String qian;
}
