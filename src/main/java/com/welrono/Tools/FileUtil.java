package com.welrono.Tools;

/**
 * 推广渠道
 */
public class FileUtil {

    //推广员id: 本包没有推广渠道, 为自然注册的0
    public String getPromoteId() {
        return "0";
    }
}
