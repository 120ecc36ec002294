/*
 * Plain holder for one gift pack entry, including its code and its start and end times.
 */
package com.welrono.bean;

public class GiftInfo {
    public int gift_id;
    public String icon;
    public String game_name;
    public int id;
    public String num;
    public String jihuoma;
    public String giftbag_name;
    public String jieshao;
    public String time;
    public String end_time;
    public String start_time;
}
