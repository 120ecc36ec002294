package com.solralia.bean;

public class PinglunBean {
    public String name;
    public String icon;
    public String time;
    public String conte;
/**
 * icon	string	用户头像
 name	string	是用户名
 time	string	时间
 */
}
