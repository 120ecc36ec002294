/*
 * Drives a settings screen. It binds views, sizes a wave animation to the header and loads three
 * switch states from stored settings. It also shows the cache size and asks the about_us endpoint
 * for version data. That reply arrives in handler, which stores it in about and sets updateStatus
 * and the banben label; a later tap on the version row reads those to either install a stored APK
 * or start a download through StartDown. Download callbacks write progress into banben and toggle
 * zhong, which blocks repeat taps while a download waits. The share row posts the same request,
 * but its reply, via bhandler, opens the share screen instead.
 */
package com.solralia.guild.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solralia.Tools.CleanMessageUtil;
import com.solralia.Tools.Utils;
import com.solralia.bean.AboutUs;
import com.solralia.bean.SettingInfo;
import com.solralia.bean.ShareInfo;
import com.solralia.guild.R;
import com.solralia.guild.activity.four.AboutUsActivity;
import com.solralia.guild.activity.four.ShareAppActivity;
import com.solralia.guild.base.BaseFragmentActivity;
import com.solralia.guild.manager.CheckedChangeLis;
import com.solralia.guild.view.MillionDialog;
import com.solralia.guild.view.SwitchButton;
import com.solralia.guild.view.WaveHelper;
import com.solralia.guild.view.WaveView;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.io.File;
import java.util.concurrent.Executor;

import org.xutils.common.Callback;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SetActivity extends BaseFragmentActivity {

    @BindView(R.id.wave) WaveView wave;
    @BindView(R.id.tou) ImageView tou;
    @BindView(R.id.setting) TextView setting;
    @BindView(R.id.toubu) RelativeLayout toubu;
    @BindView(R.id.wangluo) SwitchButton wangluo;
    @BindView(R.id.back) RelativeLayout back;
    @BindView(R.id.delete) SwitchButton delete;
    @BindView(R.id.anzhuang) SwitchButton anzhuang;
    @BindView(R.id.share) RelativeLayout share;
    @BindView(R.id.qingli) RelativeLayout qingli;
    @BindView(R.id.banben) TextView banben;
    @BindView(R.id.version) RelativeLayout version;
    @BindView(R.id.about_us) RelativeLayout aboutUs;
    @BindView(R.id.tuichu) RelativeLayout tuichu;
    @BindView(R.id.news) ImageView news;
    @BindView(R.id.zhazha) TextView zhazha;
    /**
     * Last parsed about_us reply, written by either handler. While it is null, taps on the version
     * row do nothing.
     */
    private AboutUs about;
    /**
     * Guards the pre-draw listener so the wave is sized only once, on the first pass after the
     * header is measured.
     */
    private boolean hasMeasured = false;
    public int ver = 0;
    /**
     * False only between a download's onWaiting and its onSuccess or onError; while false, taps on
     * the version row are ignored.
     */
    private boolean zhong = true;

    private WaveHelper mWaveHelper;
    /**
     * Result code from Utils.verison_update, kept because onClick re-checks it. Only 1 lets the
     * version row act, and it stays 0 until the about_us reply is handled.
     */
    private int updateStatus;

    /**
     * Static, so it is shared across instances. The xUtils PriorityExecutor is created with a pool
     * size of one, so downloads started by StartDown queue behind each other.
     */
    private static final Executor exec = new PriorityExecutor(1, true);
    @Override
    public void initView() {
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        ViewTreeObserver vto = toubu.getViewTreeObserver();
        // Pre-draw runs before every frame, and the header's height is known only after layout, so
        // the wave's height is copied here rather than in initView. Later passes do nothing, and
        // returning true lets each frame draw.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!hasMeasured) {
                    int height = toubu.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams1 = wave.getLayoutParams();
                    Log.e("toubu的高", "" + height);
                    layoutParams1.height = height;
                    wave.setLayoutParams(layoutParams1);
                    wave.setBorder(0, 0);
                    hasMeasured = true;
                }
                return true;
            }
        });

        setting.setText("设置");

        // The helper only wraps the view here; the animation starts in onResume and stops in
        // onDestroy.
        mWaveHelper = new WaveHelper(wave);

        initData();
    }

    private void initData() {

        // The reply goes to handler, which fills about and the version label; no request body is
        // sent.
        HttpCom.POST(handler, "http://www.sample-host.example/app.php/Base/about_us", null,false);

        // One listener instance serves all three switches.
        CheckedChangeLis checkedChangeLis = new CheckedChangeLis(this);
        wangluo.setOnCheckedChangeListener(checkedChangeLis);
        delete.setOnCheckedChangeListener(checkedChangeLis);
        anzhuang.setOnCheckedChangeListener(checkedChangeLis);

        // A null bean leaves the switches as the layout defines them and only shows a toast.
        SettingInfo settingBean = Utils.getSettingBean();
        if(settingBean!=null){
            Display(settingBean);
        }else {
            ToastUtil.showToast("settingBean为空");
        }

        qingli();
    }

    /**
     * Reads the total cache size into zhazha. It is called at start and again after clearing, so
     * the label shows the new size. Errors are only logged, and the previous text stays.
     */
    public void qingli(){
        try {
            //获取缓存
            String totalCacheSize = CleanMessageUtil.getTotalCacheSize(x.app());
            //展示缓存
            zhazha.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取缓存异常",e.toString());
        }
    }

    /**
     * Maps each stored flag to its switch: tan drives anzhuang, delete drives delete and wlti
     * drives wangluo. A value of 1 checks the switch; any other value, including 0, unchecks it.
     */
    private void Display(SettingInfo settingBean) {
        if(settingBean.tan==1) {
            anzhuang.setChecked(true);
        }else {
            anzhuang.setChecked(false);
        }

        if(settingBean.delete==1) {
            delete.setChecked(true);
        }else {
            delete.setChecked(false);
        }

        if(settingBean.wlti==1) {
            wangluo.setChecked(true);
        }else {
            wangluo.setChecked(false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //延迟一秒启动波浪动画
        wave.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWaveHelper.start();
            }
        },1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mWaveHelper stays null if initView has not set it, so the guard avoids a
        // NullPointerException during teardown.
        if (mWaveHelper != null) {
            mWaveHelper.cancel();
        }
    }

    /**
     * SetActivity_ViewBinding routes all six rows here; the switches are handled by
     * CheckedChangeLis instead.
     */
    @OnClick({R.id.back, R.id.version, R.id.share, R.id.qingli, R.id.about_us, R.id.tuichu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                Share();
                break;
            case R.id.version:
                // All three must hold: an update is reported, about has loaded, and no download is
                // waiting. Example: with status 1 and no stored APK, handler hides banben without
                // changing its text, so this tap falls through to StartDown.
                if(updateStatus==1&&about!=null&&zhong) {
                    if (banben.getText().toString().equals("安装")) {
                        File apkFile = Utils.getApkFile(String.valueOf(1));
                        Utils.installApp(Utils.getContext(), apkFile);
                    } else {
                        if (about.versionUrl != null && !about.versionUrl.equals("")) {
                            StartDown(about.versionUrl);
                        } else {
                            ToastUtil.showToast("下载链接为空");
                        }
                    }
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tuichu:
                SignoutLoading();
                break;
            case R.id.qingli:
                Clear();
                break;
            case R.id.about_us:
                startActivity(new Intent(this,AboutUsActivity.class));
                break;
        }
    }


    private void Clear() {
        // The check compares the label's text, so only an exact "0KB" skips the dialog; any other
        // text asks for confirmation.
        if(zhazha.getText().toString().equals("0KB")){
            ToastUtil.showToast("暂无缓存垃圾");
        }else {
            final MillionDialog millionDialog = new MillionDialog(this, R.style.MillionDialogStyle);
            millionDialog.setTitle("确认清除缓存");
            millionDialog.setContext("您确认清除所有缓存吗？");
            // Clearing happens only on confirmation, and qingli then re-reads the size so the
            // label updates.
            millionDialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    millionDialog.dismiss();
                    CleanMessageUtil.clearAllCache(x.app());
                    qingli();
                }
            });
            millionDialog.show();
        }
    }



    /**
     * Confirming only dismisses the dialog and shows a toast.
     */
    private void SignoutLoading() {
        final MillionDialog millionDialog = new MillionDialog(this, R.style.MillionDialogStyle);
        millionDialog.setTitle("退出登录");
        millionDialog.setContext("您确认退出当前账号吗？");
        millionDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                millionDialog.dismiss();
                ToastUtil.showToast("退出");
            }
        });
        millionDialog.show();

    }

    /**
     * Fetches about_us again rather than reusing about, and routes the reply to bhandler so it
     * opens sharing instead of touching the version label.
     */
    private void Share() {
        HttpCom.POST(bhandler, "http://www.sample-host.example/app.php/Base/about_us", null,false);
    }


    /**
     * Like handler, it is built during field initialization, so it binds to the Looper of the
     * thread that constructs the activity. Only what 1 is handled; other values are ignored.
     */
    Handler bhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Overwrites the same about field that handler fills, so a share tap also
                    // refreshes the data the version row reads.
                    about = HttpUtils.DNSAboutUs(msg.obj.toString());
                    if(about!=null) {
                        ShareInfo shareInfo = new ShareInfo();

                        shareInfo.logoUrl = about.iconUrl;
                        shareInfo.shareUrl = about.guanwang;
                        shareInfo.text = about.appname;
                        shareInfo.title = about.appname;

                        Intent mIntent = new Intent(SetActivity.this, ShareAppActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("shareInfo",shareInfo);
                        mIntent.putExtras(mBundle);
                        // ShareAppActivity gets the ShareInfo under the key shareInfo, plus an int
                        // extra name set to 1.
                        mIntent.putExtra("name",1);
                        startActivity(mIntent);
                    }
                    break;
            }
        }
    };

    /**
     * Handles the reply from initData: what 1 carries the response text, and what 2 shows a
     * network-error toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    about = HttpUtils.DNSAboutUs(msg.obj.toString());
                    if (about == null) {
                        break;
                    }

                    // Only case 1 enables the version row in onClick; the other handled codes just
                    // set banben's text, and an unhandled code leaves it unchanged.
                    updateStatus = Utils.verison_update(about.version_hao, about.versionUrl);
                    switch (updateStatus) {
                        case 2://最新版
                            banben.setText("");
                            break;
                        case 4://服务端版本小于本地版本
                            banben.setText("服务端版本小于本地版本");
                            break;
                        case 3:
                            banben.setText("后台版本号格式填写有误");//后台版本号格式填写有误
                            break;
                        case 1://有更新
                            // Key "1" gives the same fixed path StartDown saves to. If an earlier
                            // download left the file there, the row offers install; otherwise the
                            // news image shows and banben hides.
                            File apkFile = Utils.getApkFile(String.valueOf(1));
                            if(apkFile.exists()){//存在
                                banben.setText("安装");
                            }else {
                                news.setVisibility(View.VISIBLE);
                                banben.setVisibility(View.GONE);
                            }

                            break;
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };




    /**
     * 启动安装包下载
     *
     * @param url
     *            下载地址
     */
    protected void StartDown(String url) {
        // The file is saved to the path getApkFile("1") returns, so the install code in onClick
        // and handler finds the result there.
        RequestParams entity = new RequestParams(url);

        entity.setAutoResume(true);// 设置是否在下载是自动断点续传
        entity.setAutoRename(false);// 设置是否根据头信息自动命名文件
        entity.setCancelFast(true);//内部调用cancel方法的时候，是否立即中止请求线程
        // Uses the shared one-thread executor instead of the default pool.
        entity.setExecutor(exec);

        entity.setSaveFilePath(Utils.getApkFile(String.valueOf(1)).getAbsolutePath());

        x.http().get(entity, new Callback.ProgressCallback<File>() {
            @Override
            public void onStarted() {
                banben.setText("0%");
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Rounds to the nearest percent. For example, 512 of 1024 gives 50 + 0.5 = 50.5,
                // truncated to 50, and 1023 of 1024 gives 99.9 + 0.5 = 100.4, truncated to 100.
                int i = (int)(100f*current/total+0.5f);
                banben.setText(i+"%");
            }

            @Override
            public void onSuccess(File result) {

                File apkFile = Utils.getApkFile(String.valueOf(1));//自己定义方法，获得对应安装包的地址
                //进行安装
                Utils.installApp(Utils.getContext(), apkFile);//自己定义的方法

                // Leaves banben on the install label so a later tap installs the stored file
                // without downloading again. Resetting zhong re-enables the row.
                banben.setText("安装");
                zhong = true;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // banben's text is left as the last percentage, not the install label, so the next
                // tap on the version row starts a new download.
                ToastUtil.showToast("更新失败");
                news.setVisibility(View.VISIBLE);
                banben.setVisibility(View.GONE);
                Log.e("更新失败原因",ex.toString());

                zhong = true;
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() { }

            @Override
            public void onWaiting() {
                // Runs when the request is queued. Clearing zhong blocks further version taps
                // until success or error, and banben reappears in place of the news image.
                zhong = false;
                news.setVisibility(View.GONE);
                banben.setVisibility(View.VISIBLE);
                banben.setText("等待");
            }
        });
    }
}
