package com.solralia.bean;

public class BangbiBean {
    public String name;

    public String yue;
}
