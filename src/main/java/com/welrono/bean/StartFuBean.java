package com.welrono.bean;

public class StartFuBean {
    public String qu;//区
    public String time;//时间
    public int zhuangtai;//状态
}
