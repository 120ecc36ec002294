package com.welrono.bean;

public class ShopDetBean {
    public int id;//id
    public String name;//名称
    public String shuliang;//物品数量
    public String qian;//余额
    public String jifen;//积分
    public String icon;
    public String xiangqing;
    public int xushi;
}
