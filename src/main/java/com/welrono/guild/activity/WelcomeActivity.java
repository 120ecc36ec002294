/*
 * Splash screen that, once storage read and write permission is granted, requests the app's
 * about-us data and opens MainActivity three seconds later. Load starts the timer and the request
 * together. bhandler checks the server version, sets ver, and saves the data for AboutUsActivity.
 * The timer reads ver when it fires, so the update flag reaches MainActivity only if the reply
 * arrived first. A permission denial, or a relaunch onto a running task, closes the screen
 * instead.
 */
package com.welrono.guild.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AboutUs;
import com.welrono.guild.R;

import http.HttpCom;
import http.HttpUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class WelcomeActivity extends Activity {
    public String string;
    private ImageView welcomeImage;
    public int ver=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch that only brings an existing task to the front closes this new instance at
        // once, so no second splash or request runs.
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
            finish();
        }else{
            setContentView(R.layout.welcome);
            // Load waits for both storage permissions; a denial shows a toast and finishes,
            // starting nothing.
            PermissionsUtil.requestPermission(this, new PermissionListener() {

                //在requestPermission这个方法中我们设置了申请的权限
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                   Load();
                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    Utils.TS("未获得授权");
                    finish();
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }
    public void Load(){
        final Intent intent = new Intent();
        Timer timer = new Timer();
        // Fires on the Timer's own thread after 3000 ms and passes ver as it is at that moment, so
        // a later version result is not carried over.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                intent.setClass(WelcomeActivity.this,MainActivity.class);
                intent.putExtra("ver",ver);
                startActivity(intent);
                finish();
            }
        };
        timer.schedule(timerTask, 3000);
        // The reply goes to bhandler, which only records the version flag and the data; leaving
        // this screen is the timer's job.
        HttpCom.POST(bhandler, "https://www.app-host.example/app.php/Base/about_us", null, false);
    }

    /**
     * what 1 reads msg.app_welcome from the JSON string in msg.obj, shows that image and opens
     * MainActivity after 3000 ms without the ver extra; what 2 opens it at once. A JSONException
     * is only logged and schedules nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.e("we","进入了Handler");
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    try {
                        Log.e("we","解析json前");
                        JSONObject jsonObject = new JSONObject((String) msg.obj).getJSONObject("msg");
                        String welcomeText = jsonObject.getString("app_welcome");
                        Utils.Fill(welcomeImage, welcomeText);
                        final Intent intent = new Intent();
                        Timer timer = new Timer();
                        TimerTask timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                intent.setClass(WelcomeActivity.this,MainActivity.class);
                                startActivity(intent);
                                Log.e("we","跳转");
                                finish();
                            }
                        };
                        timer.schedule(timerTask, 3000);

                    } catch (JSONException e) {
                        Log.e("we","json错误+" + e);
                        e.printStackTrace();
                    }
                }
                break;
                case 2: {
                    Log.e("we","handle错误+++++++" + msg.obj);
                    final Intent intent = new Intent();
                        intent.setClass(WelcomeActivity.this,MainActivity.class);
                        startActivity(intent);
                        Log.e("we","错误也跳转");
                        finish();
                }
                break;

            }
        }
    };

    @Override
    protected void onPause()
    {
        // JPush session tracking, mirrored in onResume.
        JPushInterface.onPause(this);
        super.onPause();
    }
    @Override
    protected void onResume()
    {
        JPushInterface.onResume(this);
        super.onResume();
    }
    /**
     * Acts only on what 1. A null parse gives i = 0, which matches no case, and skips the save.
     */
    Handler bhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    try {
                        AboutUs about = HttpUtils.DNSAboutUs(msg.obj.toString());
                        // Codes from Utils.verison_update: 1 sets the update flag; 3 and 4 toast a
                        // malformed server version or one below the local version; others change
                        // nothing.
                        int i = about != null ? Utils.verison_update(about.version_hao, about.versionUrl) : 0;
                        switch (i) {
                            case 1:
                                ver=1;
                                break;
                            case 3:
                                ToastUtil.showToast("后台版本号格式填写有误");
                                break;
                            case 4:
                                ToastUtil.showToast("服务端版本小于本地版本");
                                break;
                        }

                        if (about != null) {
                            // Fixed id 2 makes saveOrUpdate overwrite a single row on each launch;
                            // AboutUsActivity reads that id to fill its screen before its own
                            // request returns.
                            about.id=2;
                            DbManager db = DbUtils.getDB();
                            db.saveOrUpdate(about);
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

}
