package com.welrono.bean;

public class ShopBean {
    public int id;//id
    public String name;//名称
    public String icon;//图片
    public String price;//积分
}
