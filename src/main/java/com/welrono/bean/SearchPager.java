package com.welrono.bean;

public class SearchPager {
    public int id;//游戏id
    public String name;//游戏名称
    public String iconurl;//icon地址
}
