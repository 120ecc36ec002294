package com.welrono.Tools;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * 文件读写权限
 */
public class FileUtils {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    //检查存储权限, 没有则申请 (结果回调到 onRequestPermissionsResult 的 requestCode 1)
    public static void verifyStoragePermissions(Activity activity) {
        int permission = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }
}
