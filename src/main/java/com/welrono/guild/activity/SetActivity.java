/*
 * Settings screen: it fetches the about-us record to decide whether a newer build exists, loads
 * the saved states of three toggles and shows the cache size. The version row drives the update:
 * the response handler sets updateStatus and about. A click then either installs an APK that is
 * already downloaded or downloads one into that same file. Both paths compare signing certificates
 * with the running app before installing. The zhong flag is cleared once a download is queued and
 * restored when it ends. Share, cache clearing, about-us and logout go through the same click
 * method.
 */
package com.welrono.guild.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.CleanMessageUtil;
import com.welrono.Tools.Utils;
import com.welrono.bean.AboutUs;
import com.welrono.bean.SettingInfo;
import com.welrono.bean.ShareInfo;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.AboutUsActivity;
import com.welrono.guild.activity.four.ShareActivity;
import com.welrono.guild.base.BaseFragmentActivity;
import com.welrono.guild.manager.CheckedChangeLis;
import com.welrono.guild.view.MillionDialog;
import com.welrono.guild.view.SwitchButton;
import com.welrono.guild.view.WaveHelper;
import com.welrono.guild.view.WaveView;

import http.HttpCom;
import http.HttpUtils;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Executor;

import org.xutils.common.Callback;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SetActivity extends BaseFragmentActivity {

    @BindView(R.id.wave)
    WaveView wave;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.toubu)
    RelativeLayout toubu;
    @BindView(R.id.wangluo)
    SwitchButton wangluo;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.delete)
    SwitchButton delete;
    @BindView(R.id.anzhuang)
    SwitchButton anzhuang;
    @BindView(R.id.share)
    RelativeLayout share;
    @BindView(R.id.qingli)
    RelativeLayout qingli;
    @BindView(R.id.banben)
    TextView banben;
    @BindView(R.id.version)
    RelativeLayout version;
    @BindView(R.id.about_us)
    RelativeLayout aboutUs;
    @BindView(R.id.tuichu)
    RelativeLayout tuichu;
    @BindView(R.id.news)
    ImageView news;
    @BindView(R.id.zhazha)
    TextView zhazha;
    /**
     * Created in initView, started in onResume after a delay and cancelled in onDestroy; the null
     * check there covers destruction before initView ran.
     */
    private WaveHelper mWaveHelper;
    /**
     * Set after the first pre-draw pass, so the header height is copied onto the wave only once.
     */
    private boolean hasMeasured = false;
    /**
     * Result of Utils.verison_update for the latest about-us response; it stays 0 until a response
     * arrives, and only the value 1 lets a version-row click do anything.
     */
    private int updateStatus;
    /**
     * Last parsed about-us record; both handler and bhandler overwrite it, so a share request also
     * replaces the record that the version click reads.
     */
    private AboutUs about;
    /**
     * Static, so every instance of the screen queues its downloads on this one executor, which has
     * a single worker.
     */
    private static final Executor exec = new PriorityExecutor(1, true);
    /**
     * True while no download is pending; onWaiting clears it, and onError or onSuccess sets it
     * again.
     */
    private boolean zhong = true;

    @Override
    public void initView() {
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        // A pre-draw listener runs after layout, so the header's measured height is known by then.
        ViewTreeObserver vto = toubu.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                if (!hasMeasured) {
                    int height = toubu.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams = wave.getLayoutParams();
                    Log.e("toubu的高", "" + height);
                    // Give the wave the header's height so the animation fills the header area.
                    layoutParams.height = height;
                    wave.setLayoutParams(layoutParams);
                    wave.setBorder(0, 0);
                    hasMeasured = true;
                }

                // Returning true lets the frame draw; the listener stays registered, but the flag
                // turns later passes into no-ops.
                return true;
            }

        });
        setting.setText("设置");
        // 水波动画
        mWaveHelper = new WaveHelper(wave);
        initData();
    }

    private void initData() {
        // The response arrives later on handler; until then updateStatus is 0 and the version row
        // ignores clicks.
        HttpCom.POST(handler, "http://guild.example/app.php/Base/about_us", null, false);
        // One listener instance serves all three switches.
        CheckedChangeLis checkedChangeLis = new CheckedChangeLis(this);
        wangluo.setOnCheckedChangeListener(checkedChangeLis);
        delete.setOnCheckedChangeListener(checkedChangeLis);
        anzhuang.setOnCheckedChangeListener(checkedChangeLis);
        //初始化settingbean
        SettingInfo settingBean = Utils.getSettingBean();
        if (settingBean != null) {
            Display(settingBean);
        } else {
            ToastUtil.showToast("settingBean为空");
        }
        qingli();
    }

    //获取缓存
    public void qingli() {
        try {
            String totalCacheSize = CleanMessageUtil.getTotalCacheSize(x.app());
            zhazha.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取缓存异常", e.toString());
        }
    }

    /**
     * 初始化状态显示
     *
     * @param settingBean
     */
    private void Display(SettingInfo settingBean) {
        if (settingBean.tan == 1) {
            anzhuang.setChecked(true);
        } else {
            anzhuang.setChecked(false);
        }
        if (settingBean.delete == 1) {
            delete.setChecked(true);
        } else {
            delete.setChecked(false);
        }
        if (settingBean.wlti == 1) {
            wangluo.setChecked(true);
        } else {
            wangluo.setChecked(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new delayed start is posted on every resume, one second after it.
        wave.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWaveHelper.start();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWaveHelper != null) {
            mWaveHelper.cancel();
        }
    }

    @OnClick({R.id.share, R.id.version, R.id.back, R.id.tuichu, R.id.qingli, R.id.about_us})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://点击返回
                finish();
                break;
            case R.id.share://点击分享
                Share();
                break;
            case R.id.qingli://点击清理
                Clear();
                break;
            case R.id.about_us://点击关于我们
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.version:
                //点击版本更新
                if (updateStatus == 1 && about != null && zhong) {
                    // The label reads "安装" only after handler found the APK on disk or a download
                    // succeeded, so it marks a file that is ready to install.
                    if (banben.getText().toString().equals("安装")) {
                        // Same path that StartDown saves to, so this is the downloaded package.
                        File apkFile = Utils.getApkFile(String.valueOf(1));
                        if (hasSameSignature(apkFile)) {
                            Utils.installApp(Utils.getContext(), apkFile);
                        } else {
                            // Removing the mismatched file means the next response finds no APK
                            // and shows the new-version badge instead of the install label.
                            apkFile.delete();
                            ToastUtil.showToast("更新失败");
                            news.setVisibility(View.VISIBLE);
                            banben.setVisibility(View.GONE);
                        }
                    } else {
                        // A null or empty URL only produces a toast; no request is made.
                        if (about.versionUrl != null && !about.versionUrl.equals("")) {
                            StartDown(about.versionUrl);
                        } else {
                            ToastUtil.showToast("下载链接为空");
                        }
                    }
                }
                break;
            case R.id.tuichu://点击退出
                SignoutLoading();
                break;
            default:
                break;
        }
    }

    /**
     * 安装包与当前应用使用同一签名
     */
    private boolean hasSameSignature(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 点击清理缓存
     */
    private void Clear() {
        // Exact text match: any other formatted size, including other zero spellings, opens the
        // confirmation dialog.
        if (zhazha.getText().toString().equals("0KB")) {
            ToastUtil.showToast("暂无缓存垃圾");
        } else {
            final MillionDialog millionDialog = new MillionDialog(this, R.style.MillionDialogStyle);
            millionDialog.setTitle("确认清除缓存");
            millionDialog.setContext("您确认清除所有缓存吗？");
            millionDialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //实现清除
                    millionDialog.dismiss();
                    CleanMessageUtil.clearAllCache(x.app());
                    // Re-reads the size so the label reflects the cleared cache.
                    qingli();
                }
            });
            millionDialog.show();
        }
    }

    /**
     * 退出登录
     */
    private void SignoutLoading() {
        final MillionDialog mDialog = new MillionDialog(this, R.style.MillionDialogStyle);
        mDialog.setTitle("退出登录");
        mDialog.setContext("您确认退出当前账号吗？");
        mDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                ToastUtil.showToast("退出");
            }
        });
        mDialog.show();
    }

    /**
     * 点击分享
     */
    private void Share() {
        HttpCom.POST(bhandler, "http://guild.example/app.php/Base/about_us", null, false);
    }

    /**
     * Only what == 1 is handled; any other value, including a network failure, is ignored without
     * a message, and a null record opens nothing.
     */
    Handler bhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    about = HttpUtils.DNSAboutUs(msg.obj.toString());
                    if (about != null) {
                        ShareInfo shareInfo = new ShareInfo();
                        shareInfo.logoUrl = about.iconUrl;
                        shareInfo.shareUrl = about.guanwang;
                        shareInfo.text = about.appname;
                        shareInfo.title = about.appname;
                        Intent mIntent = new Intent(SetActivity.this, ShareActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("shareInfo", shareInfo);
                        mIntent.putExtras(mBundle);
                        // Passed alongside the serialized ShareInfo; its meaning is defined by
                        // ShareActivity.
                        mIntent.putExtra("name", 1);
                        startActivity(mIntent);
                    }
                    break;
                default:
                    break;
            }

        }
    };
    /*-----------------------------点击版本更新----------------------------------*/
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    about = HttpUtils.DNSAboutUs(msg.obj.toString());
                    if (about == null) {
                        break;
                    }
                    // Status 1 offers the update; 2 clears the label; 3 and 4 show messages that
                    // the server version format is wrong or older than the local one.
                    updateStatus = Utils.verison_update(about.version_hao, about.versionUrl);
                    switch (updateStatus) {
                        case 1:
                            // If the APK is already on disk the row offers install; otherwise the
                            // badge appears and the label is hidden until a download starts.
                            File apkFile = Utils.getApkFile(String.valueOf(1));
                            if (apkFile.exists()) {
                                banben.setText("安装");
                            } else {
                                news.setVisibility(View.VISIBLE);
                                banben.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            banben.setText("");
                            break;
                        case 3:
                            banben.setText("后台版本号格式填写有误");
                            break;
                        case 4:
                            banben.setText("服务端版本小于本地版本");
                            break;
                        default:
                            break;
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
                default:
                    break;
            }

        }
    };
    /*-----------------------------下载----------------------------------*/

    protected void StartDown(String url) {
        RequestParams entity = new RequestParams(url);
        // Resuming lets a partial file from an earlier attempt continue rather than restart.
        entity.setAutoResume(true);// 断点下载
        entity.setAutoRename(false);// 不根据服务器返回信息重命名
        entity.setCancelFast(true);// 是否能够立即停止
        entity.setExecutor(exec);
        // Same file that the click handler and handler check for, which ties the three steps
        // together.
        entity.setSaveFilePath(Utils.getApkFile(String.valueOf(1)).getAbsolutePath());

        x.http().get(entity, new Callback.ProgressCallback<File>() {
            // 以下方法在主线程执行

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }

            @Override
            public void onError(Throwable ex, boolean arg1) {
                ToastUtil.showToast("更新失败");
                news.setVisibility(View.VISIBLE);
                banben.setVisibility(View.GONE);
                Log.e("更新失败原因", ex.toString());
                zhong = true;
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(File arg0) {
                // Re-resolves the fixed path rather than using the callback's file; both name the
                // save path set above.
                File apkFile = Utils.getApkFile(String.valueOf(1));
                if (!hasSameSignature(apkFile)) {
                    apkFile.delete();
                    ToastUtil.showToast("更新失败");
                    news.setVisibility(View.VISIBLE);
                    banben.setVisibility(View.GONE);
                    zhong = true;
                    return;
                }
                Utils.installApp(Utils.getContext(), apkFile);
                banben.setText("安装");
                zhong = true;
            }

            @Override
            public void onLoading(long total, long current, boolean arg2) {
                // Rounds to the nearest whole percent: current 3 of total 8 gives 37.5 + 0.5 = 38,
                // shown as "38%".
                int progress2 = (int) (current * 100.0f / total + 0.5f);
                banben.setText(progress2 + "%");
            }

            @Override
            public void onStarted() {
                banben.setText("0%");
            }

            @Override
            public void onWaiting() {
                // Marks the download as pending so further clicks on the version row are ignored,
                // and swaps the badge for the label.
                zhong = false;
                news.setVisibility(View.GONE);
                banben.setVisibility(View.VISIBLE);
                banben.setText("等待");
            }

        });
    }
}
