package com.welrono.guild.bmob;

/**
 * 消息中心列表的一行
 */
public class New_list {
    private String biaoti;
    private String biaoti2;
    private String icon;
    private String date;

    public New_list(String biaoti, String biaoti2, String icon, String date) {
        this.biaoti = biaoti;
        this.biaoti2 = biaoti2;
        this.icon = icon;
        this.date = date;
    }

    public String getBiaoti() {
        return biaoti;
    }

    public String getBiaoti2() {
        return biaoti2;
    }

    public String getIcon() {
        return icon;
    }

    public String getDate() {
        return date;
    }
}
