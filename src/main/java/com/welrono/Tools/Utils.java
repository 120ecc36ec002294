package com.welrono.Tools;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.welrono.bean.SettingInfo;
import com.welrono.bean.UserInfo;

import http.HttpCom;

import java.io.File;
import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 公共工具
 */
public class Utils {

    public static Context getContext() {
        return x.app();
    }

    public static void TS(String text) {
        Toast.makeText(x.app(), text, Toast.LENGTH_SHORT).show();
    }

    //当前登录的用户, 未登录为null
    public static UserInfo getLoginUser() {
        try {
            return DbUtils.getDB().findById(UserInfo.class, 1);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    //设置信息, 第一次使用时建立默认设置
    public static SettingInfo getSettingBean() {
        DbManager db = DbUtils.getDB();
        try {
            SettingInfo settingInfo = db.findById(SettingInfo.class, 1);
            if (settingInfo == null) {
                settingInfo = new SettingInfo();
                settingInfo.id = 1;
                db.saveOrUpdate(settingInfo);
            }
            return settingInfo;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    //沉浸式状态栏: 顶部占位图高度设为状态栏高度
    public static void initActionBarPosition(Activity activity, ImageView tou) {
        ViewGroup.LayoutParams params = tou.getLayoutParams();
        params.height = getStatusHeight(activity);
        tou.setLayoutParams(params);
    }

    public static int getStatusHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dip) {
        return dipToPx(x.app(), dip);
    }

    //截取游戏名: 去掉名字后面括号里的说明
    public static String getJieQu(String name) {
        if (name == null) {
            return "";
        }
        int i = name.indexOf('(');
        if (i < 0) {
            i = name.indexOf('（');
        }
        return i > 0 ? name.substring(0, i) : name;
    }

    public static void Fill(ImageView imageView, String url) {
        x.image().bind(imageView, url);
    }

    //获取游戏的下载地址, 结果交给handler (HttpUtils.DNSdownUrl 解析)
    public static void getDownLoadUrl(Handler handler, int id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id + "");
        HttpCom.POST(handler, "http://www.gamecenter.example/app.php/Game/get_down_url", map, false);
    }

    //下载的安装包保存位置
    public static File getApkFile(String name) {
        File dir = x.app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return new File(dir, name + ".apk");
    }

    public static void installApp(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // 1:有新版本 2:已是最新 3:版本号格式有误 4:服务端版本小于本地版本
    public static int verison_update(String version, String url) {
        try {
            String local = x.app().getPackageManager().getPackageInfo(x.app().getPackageName(), 0).versionName;
            String[] s = version.split("\\.");
            String[] l = local.split("\\.");
            for (int i = 0; i < Math.max(s.length, l.length); i++) {
                int a = i < s.length ? Integer.parseInt(s[i]) : 0;
                int b = i < l.length ? Integer.parseInt(l[i]) : 0;
                if (a != b) {
                    return a > b ? 1 : 4;
                }
            }
            return 2;
        } catch (NumberFormatException | NullPointerException | PackageManager.NameNotFoundException e) {
            return 3;
        }
    }

    //已下载/总大小
    public static String getSize(long current, long total) {
        return String.format("%.2fM/%.2fM", current / 1024f / 1024f, total / 1024f / 1024f);
    }

    private static long lastSize;
    private static long lastTime;

    //下载速度: 与上一次进度相比
    public static String getSpent(long current) {
        long now = System.currentTimeMillis();
        long speed = now > lastTime && current >= lastSize ? (current - lastSize) * 1000 / (now - lastTime) / 1024 : 0;
        lastSize = current;
        lastTime = now;
        return speed + "kb/s";
    }

    //开服时间(秒)是否已到
    public static boolean getFu(String time) {
        return Long.parseLong(time) * 1000 <= System.currentTimeMillis();
    }

    public static void copy(String text) {
        ClipboardManager cm = (ClipboardManager) x.app().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        TS("复制成功");
    }

    //ListView嵌套在ScrollView中时按内容设定高度
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
