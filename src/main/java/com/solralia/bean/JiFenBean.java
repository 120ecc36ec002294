package com.solralia.bean;

public class JiFenBean {

    public int id;
    public String name;
    public String shu;
    public String time;
    public String type;
    public String jifen;
}
