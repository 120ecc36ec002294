package com.solralia.bean;

import java.io.Serializable;

public class InformationBean implements Serializable {
            public int id;
            public String icon;
            public String time;
            public String title;
            public String introduce;
            public String url;
}
