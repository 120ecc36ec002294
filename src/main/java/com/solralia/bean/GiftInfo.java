package com.solralia.bean;

public class GiftInfo {
    public String game_name;
    public String icon;
    public String time;
    public String num;
    public String start_time;
    public String end_time;
    public int id;
    public String giftbag_name;
    public String jihuoma;
    public String jieshao;
    public int gift_id;
}
