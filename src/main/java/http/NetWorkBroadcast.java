package http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.bean.SettingInfo;
import com.welrono.guild.manager.DownloadManager;

import java.util.List;

/**
 * 网络变化: 设置了"仅WiFi下载"时, 离开WiFi暂停所有下载
 */
public class NetWorkBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SettingInfo settingBean = Utils.getSettingBean();
        if (settingBean == null || settingBean.wlti != 1) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || info.getType() != ConnectivityManager.TYPE_WIFI) {
            List<AppInfo> appList = DownloadManager.getDownloadingAppList();
            if (appList != null && appList.size() > 0) {
                for (AppInfo appInfo : appList) {
                    DownloadManager.getInstance().pause(appInfo);
                }
                Utils.TS("当前不是WiFi网络, 已暂停下载");
            }
        }
    }
}
