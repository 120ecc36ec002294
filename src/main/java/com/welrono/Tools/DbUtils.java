package com.welrono.Tools;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * 本地数据库(xUtils): 登录用户、下载记录、设置等
 */
public class DbUtils {
    private static DbManager.DaoConfig daoConfig;

    public static DbManager getDB() {
        if (daoConfig == null) {
            daoConfig = new DbManager.DaoConfig()
                    .setDbName("guild.db")
                    .setDbVersion(1)
                    .setAllowTransaction(true);
        }
        return x.getDb(daoConfig);
    }
}
