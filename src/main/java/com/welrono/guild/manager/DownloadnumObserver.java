/*
 * Callback that receives an int count each time it changes.
 */
package com.welrono.guild.manager;

public interface DownloadnumObserver {
    void onDownloadnumChanged(int num);
}
