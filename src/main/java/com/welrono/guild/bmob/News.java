package com.welrono.guild.bmob;

import cn.bmob.v3.BmobObject;

/**
 * 消息中心的消息 (Bmob 表 News, 按 name / biaoji 查询)
 */
public class News extends BmobObject {
    private String biaoti;   //标题
    private String biaoti2;  //内容摘要
    private String icon;     //列表图片
    private String new_icon; //详情图片
    private String neirong;  //详情内容

    public String getBiaoti() {
        return biaoti;
    }

    public String getBiaoti2() {
        return biaoti2;
    }

    public String getIcon() {
        return icon;
    }

    public String getNew_icon() {
        return new_icon;
    }

    public String getNeirong() {
        return neirong;
    }
}
