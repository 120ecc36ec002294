package com.solralia.bean;

public class GameFenleiBean {
    public int id;
    public String icon;
    public String name;
    public int num;
}
