package com.solralia.bean;

public class StartFuBean {
    public String time;
    public String qu;
    public int zhuangtai;

    /**
     * "time": "2019-10-15 10:35:36",
     "qu": "关于xxxxxxxxxxx公告",
     "zhuangtai": "审核状态"  0 正在审核 1 审核通过 2 审核失败
     */
}
