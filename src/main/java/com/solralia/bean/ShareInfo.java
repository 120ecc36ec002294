package com.solralia.bean;

import java.io.Serializable;

public class ShareInfo implements Serializable {
	public String logoUrl;//分享图片地址
	public String title;//标题
	public String text;//内容
	public String shareUrl;//分享网页地址

	@Override
	public String toString() {
		return "ShareInfo{" +
				"logoUrl='" + logoUrl + '\'' +
				", title='" + title + '\'' +
				", text='" + text + '\'' +
				", shareUrl='" + shareUrl + '\'' +
				'}';
	}
}
