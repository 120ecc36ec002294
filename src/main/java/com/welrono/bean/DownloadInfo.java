package com.welrono.bean;

import org.xutils.common.Callback;

/**
 * In-memory download task record; it keeps the cancel handle of the running xUtils request so the
 * download can be stopped later.
 */
public class DownloadInfo {
    public int id;
    public String downloadUrl;
    public String savePath;
    public int state;
    public String packageName;
    public long progress;
    public long size;
    /**
     * Null until setCancelable is called.
     */
    private Callback.Cancelable cancelable;
    public Runnable task;

    public Callback.Cancelable getCancelable() {
        return cancelable;
    }

    public void setCancelable(Callback.Cancelable cancelable) {
        this.cancelable = cancelable;
    }
}
