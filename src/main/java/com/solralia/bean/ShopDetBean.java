package com.solralia.bean;

public class ShopDetBean {
    public int id;
    public String name;
    public String icon;
    public String jifen;
    public String qian;
    public int xushi;
    public String xiangqing;
    public String shuliang;
}
