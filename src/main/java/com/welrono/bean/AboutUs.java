/*
 * Row of the xUtils AboutUs table holding app contact, icon and version-link details. Only fields
 * annotated with @Column are mapped to columns. Fields without it, such as version_name and
 * guanwang, exist only in memory.
 */
package com.welrono.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "AboutUs")
public class AboutUs {
    /**
     * autoGen is false, so the caller must set id before saving.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id;
    @Column(name = "icon")
    public String iconUrl;
    @Column(name = "qq")
    public String kefuQQ;
    @Column(name = "versionUrl")
    public String versionUrl;
    public String version_name;
    public String version_hao;
    @Column(name = "appname")
    public String appname;
    public String guanwang;
    @Column(name = "gongzhonghao")
    public String gongzhonghao;
    @Column(name = "wanjiaqun")
    public String wanjiaqun;
    public String wanjiaqunkey;
}
