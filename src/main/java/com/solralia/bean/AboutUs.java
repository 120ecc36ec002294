package com.solralia.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "AboutUs")
public class AboutUs {

    @Column(name = "qq")
    public String kefuQQ;

    @Column(name = "versionUrl")
    public String versionUrl;

    @Column(name = "icon")
    public String iconUrl;

    @Column(name = "appname")
    public String appname;

    @Column(name = "gongzhonghao")
    public String gongzhonghao;

    @Column(name = "wanjiaqun")
    public String wanjiaqun;

    public String version_name;
    public String version_hao;
    public String guanwang;
    public String wanjiaqunkey;



    @Column(name = "id",autoGen = false,isId = true)
    public int id;
}
