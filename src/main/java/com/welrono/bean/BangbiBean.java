package com.welrono.bean;

public class BangbiBean {
    public String name;//排名
    public String yue;//余额
}
