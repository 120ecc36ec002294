package com.welrono.bean;

/**
 * Plain holder for one comment entry with its author name, icon and time.
 */
public class PinglunBean {
    public String name;
    public String icon;
    public String conte;
    public String time;
}
