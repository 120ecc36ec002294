package com.welrono.bean;

import java.io.Serializable;

public class InformationActivity implements Serializable {
    public int id;
    public String title;
    public String icon;
    public String url;
    public String time;
    public String introduce;
}
