package com.welrono.guild.bmob;

import cn.bmob.v3.BmobObject;

/**
 * 视频 (Bmob 表 Video)
 */
public class Video extends BmobObject {
    private String address; //视频地址

    public String getAddress() {
        return address;
    }
}
