package com.solralia.bean;

public class ShopBean {
    public int id;
    public String icon;
    public String name;
    public String price;
}
