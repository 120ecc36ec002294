/*
 * Plain holder for a game category with its name, icon link, num and id.
 */
package com.welrono.bean;

public class GameFenleiBean {
    public String name;//名称
    public String icon;//图标链接
    public int num;
    public int id;
}
