/*
 * Game record used both as an xUtils table row and as a serializable object. Annotated fields are
 * persisted under their column names. Unannotated fields, such as introduce, jietu and
 * canDownload, exist only in memory and are lost after a save and reload.
 */
package com.welrono.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "AppInfo")
public class AppInfo implements Serializable {
    /**
     * autoGen is false, so this id must be set before saving; saving two records with the same id
     * collides on the primary key.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id;//游戏id

    @Column(name = "name")
    public String name;//名称

    @Column(name = "url")
    public String url;//apk链接

    @Column(name = "packname")
    public String packname;//包名

    @Column(name = "iconurl")
    public String iconurl;//图标链接

    @Column(name = "size")
    public String size;//大小

    @Column(name = "type")
    public String type;//类型

    public String introduce;//游戏简介

    public String discount;  //折扣

    public String fanli;

    public String kaifu;  //开服

    public String time;  //时间

    @Column(name = "rating")
    public float rating;//评分

    /**
     * Starts as an empty list, so a newly created object never has a null jietu; it is not stored
     * in the table.
     */
    public ArrayList<String> jietu = new ArrayList<>();//截图链接

    @Column(name = "features")
    public String features;//特性

    @Column(name = "DownNum")
    public int DownNum;//下载次数

    public int gift;  //礼包数量

    @Column(name = "itemposition")
    public int itemposition;  //下载集合下标

    /**
     * progress and zsize are long, so sizes above 2 GB do not overflow.
     */
    @Column(name = "progress")
    public long progress;  //下载进度

    @Column(name = "zsize")
    public long zsize;

    /**
     * The column name differs from the field name, so database queries must use Status, not
     * btnStatus.
     */
    @Column(name = "Status")
    public int btnStatus;

    @Column(name = "anzhuang")
    public int anzhuang;

    @Column(name = "tishi")
    public int tishi;

    @Column(name = "sanlei")
    public int sanlei;

    @Column(name = "lishi")
    public int lishi;

    @Column(name = "position")
    public int position;

    @Column(name = "zhong")
    public int zhong;

    /**
     * Stored under the lowercase column tuurl.
     */
    @Column(name = "tuurl")
    public String TuUrl;

    @Column(name = "kaifang")
    public String kaifang;

    @Column(name = "role")
    public int role;

    @Column(name = "Collection")
    public int Collection;

    @Column(name = "or")
    public int or;

    public String spent;

    public String renshu;

    public String updateWord;

    /**
     * 是否可以下载游戏？
     */
    public int canDownload;

    /**
     * 一句话简介
     */
    public String shoufa;
}
