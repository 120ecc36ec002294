package com.welrono.bean;

public class TopTu {
    public int id;           //推荐id
    public String url;       //图的链接
    public String title; //标题
    public String guan;      //游戏关键词
    public String gameid;    //游戏id
}
