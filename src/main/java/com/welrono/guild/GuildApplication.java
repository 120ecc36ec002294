package com.welrono.guild;

import android.app.Application;

import org.xutils.x;

/**
 * 应用入口: 初始化xUtils(网络、图片、数据库)
 */
public class GuildApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
    }
}
