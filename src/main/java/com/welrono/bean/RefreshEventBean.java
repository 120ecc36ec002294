package com.welrono.bean;

public class RefreshEventBean {
    public String msg;
    public int what;
    /*
     *0 主页下载更新
     *
     *1 分类刷新下载更新
     *
     *2 主页标签刷新下载，热门搜索刷新下载
     *
     *3 排行榜标签刷新下载，新游标签刷新下载
     *
     *6 主页下拉时刷新游戏列表
     *
     *7  moban_xin_game 新游
     * */
}
