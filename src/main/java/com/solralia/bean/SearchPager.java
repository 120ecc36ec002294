package com.solralia.bean;

public class SearchPager {
    public int id;
    public String iconurl;
    public String name;
}
