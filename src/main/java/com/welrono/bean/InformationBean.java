/*
 * Serializable record of an article entry with its icon, title, time, link and id.
 */
package com.welrono.bean;

import java.io.Serializable;

public class InformationBean implements Serializable {
    public String icon;
    public String time;
    public String title;
    public String introduce;
    public String url;
    public int id;
}
