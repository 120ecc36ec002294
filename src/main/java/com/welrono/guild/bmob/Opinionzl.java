package com.welrono.guild.bmob;

import cn.bmob.v3.BmobObject;

/**
 * 意见反馈 (Bmob 表 Opinionzl)
 */
public class Opinionzl extends BmobObject {
    private String yijian; //建议内容
    private String fenlei; //APP分类
    private String qq;
    private String name;   //账号

    public void setYijian(String yijian) {
        this.yijian = yijian;
    }

    public void setFenlei(String fenlei) {
        this.fenlei = fenlei;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setName(String name) {
        this.name = name;
    }
}
