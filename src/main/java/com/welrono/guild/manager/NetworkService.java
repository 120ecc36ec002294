package com.welrono.guild.manager;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import http.NetWorkBroadcast;

/**
 * "仅WiFi下载"打开时运行: 监听网络变化, 离开WiFi时暂停下载(NetWorkBroadcast)
 */
public class NetworkService extends Service {
    private NetWorkBroadcast networkBroadcast;

    @Override
    public void onCreate() {
        super.onCreate();
        networkBroadcast = new NetWorkBroadcast();
        registerReceiver(networkBroadcast, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkBroadcast);
    }
}
