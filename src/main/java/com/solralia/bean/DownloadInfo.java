package com.solralia.bean;

import org.xutils.common.Callback;

public class DownloadInfo {
    public int state;

    public long progress;

    public long size;

    public int id;

    private Callback.Cancelable cancelable;

    public String downloadUrl;

    public String savePath;

    public String packageName;

    public Runnable task;

    public Callback.Cancelable getCancelable() {
        return cancelable;
    }

    public void setCancelable(Callback.Cancelable cancelable) {
        this.cancelable = cancelable;
    }
}
