/*
 * Serializable bundle of the image link, title, text and link for sharing content.
 */
package com.welrono.bean;

import java.io.Serializable;

/**
 * 分享的信息
 */

public class ShareInfo implements Serializable{
    /**
     * 分享的图片
     */
    public String logoUrl;
    /**
     * 分享的标题
     */

    public String title;
    /**
     * 分享的内容
     */

    public String text;

    /**
     * 分享链接
     */
    public String shareUrl;

    @Override
    public String toString() {
        // Each field is quoted, so a null field prints as 'null' and is hard to tell from the
        // literal text null.
        return "ShareInfo{" +
                "logoUrl='" + logoUrl + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                '}';
    }
}
