package com.welrono.bean;

public class JiFenBean {
    public String name;//名称
    public String time;//时间
    public String shu;//数量
    public String jifen;//积分
    public String type;
    public int id;
}
