package com.welrono.guild.bmob;

import cn.bmob.v3.BmobObject;

/**
 * 广告页点击对应的轮播图序号 (Bmob 表 Image)
 */
public class Image extends BmobObject {
    private Integer image;

    public Integer getImage() {
        return image;
    }
}
