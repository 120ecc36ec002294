/*
 * Callback that receives the DownloadManager and the AppInfo whose download state changed.
 */
package com.welrono.guild.manager;

import com.welrono.bean.AppInfo;

public interface DownloadObserver {
    void onDownloadStateChanged(DownloadManager manager, AppInfo appInfo);
}
