package com.solralia.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "AppInfo")
public class AppInfo implements Serializable {
    @Column(name = "id",autoGen = false,isId = true)
    public int id;

    @Column(name = "iconurl")
    public String iconurl;

    @Column(name = "name")
    public String name;

    @Column(name = "packname")
    public String packname;

    @Column(name = "url")
    public String url;

    @Column(name = "size")
    public String size;

    @Column(name = "type")
    public String type;

    @Column(name = "features")
    public String features;

    @Column(name = "tishi")
    public int tishi;

    @Column(name = "anzhuang")
    public int anzhuang;

    @Column(name = "zsize")
    public long zsize;

    @Column(name = "progress")
    public long progress;

    @Column(name = "rating")
    public Float rating;

    @Column(name = "itemposition")
    public int itemposition;


    @Column(name = "position")
    public int position;

    @Column(name = "role")
    public int role;



    @Column(name = "sanlei")
    public int sanlei;

    @Column(name = "zhong")
    public int zhong;

    @Column(name = "or")
    public int or;

    @Column(name = "tuurl")
    public String TuUrl;

    @Column(name = "lishi")
    public int lishi;


    @Column(name = "Status")
    public int btnStatus;

    @Column(name = "Collection")
    public int Collection;

    @Column(name = "DownNum")
    public int DownNum;

    @Column(name = "kaifang")
    public String kaifang;

    /**
     * 标签
     */
    public String home_game_icon;

    /**
     * 是否可以下载游戏？
     */
    public int canDownload;

    /**
     * 游戏描述
     */
    public String desride;

    /**
     * 折扣
     */
    public String discount;

    /**
     * 开服时间
     */
    public String kaifu;


    /**
     * 一句话简介
     */
    public String shoufa;

    /**
     * 人气
     */
    public String renshu;

    /**
     * 详情浏览
     */
    public String spent;


    /**
     * 更新说明
     */
    public String updateWord;
    /**
     * 游戏福利
     */
    public String fanli;

    /**
     * 开服时间
     */
    public String start_time;

    /**
     * 礼包数量
     */
    public String time;

    /**
     * 可折扣？
     */
    public int gift;

    /**
     * 简介
     */
    public String introduce;

    public ArrayList<String> jietu = new ArrayList<>();


}
