/*
 * Hosts the five main tabs as a ViewPager of pages and a RadioGroup of tab buttons, kept in step
 * in both directions. When the launching intent carries ver=1, initView shows only a blocking
 * version dialog. Otherwise it requests storage permission, stores this activity in the static
 * mActivity, registers the connectivity receiver and builds the tabs. The static receiver helpers
 * act through mActivity, so they only work after it has been set. Exiting needs two back presses
 * within two seconds, and the first press pauses every app in the downloading list.
 */
package com.welrono.guild.activity;

import android.app.Activity;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.FileUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.bean.SettingInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.MainPagerAdapter;
import com.welrono.guild.base.BaseFragmentActivity;
import com.welrono.guild.manager.DownloadManager;
import com.welrono.guild.view.VersionDialog;

import http.NetWorkBroadcast;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class MainActivity extends BaseFragmentActivity {

    /**
     * Maps a checked tab button to its page through setTabSelection.
     */
    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            setTabSelection(checkedId);
        }
    };
    ViewPager.OnPageChangeListener onPagerChangerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Maps a page to its tab button so that swiping moves the check mark. Checking the button
        // then runs setTabSelection, which asks for the page that is already current.
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    rb_home.setChecked(true);
                    break;
                case 1:
                    rb_gifts.setChecked(true);
                    break;
                case 2:
                    rb_shop.setChecked(true);
                    break;
                case 3:
                    rb_information.setChecked(true);
                    break;
                case 4:
                    rb_mcenter.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    public RadioButton rb_mcenter;
    /**
     * This field is static and shared by all instances; init overwrites it with each new
     * activity's button.
     */
    public static RadioButton rb_shop;
    /**
     * Set only on the normal start path; the static receiver helpers do nothing while it is null.
     */
    public static MainActivity mActivity;
    public static Activity mainactivity;
    private DbManager db;
    private RadioGroup radioGroup;
    private RadioButton rb_gifts;
    private RadioButton rb_home;
    private RadioButton rb_information;
    private ViewPager viewPager;
    private MainPagerAdapter viewPagerAdapter;

    /**
     * Time of the last warning back press, compared with the current time to decide whether the
     * next press exits.
     */
    private long exitTime;

    /**
     * A single receiver instance for the whole process, registered and unregistered through
     * mActivity.
     */
    private static NetWorkBroadcast networkBroadcast = new NetWorkBroadcast();

    @Override
    public void initView() {
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.main_guild);
        int ver = getIntent().getIntExtra("ver", 0);
        Log.e("ver的值", ver + "");
        // With ver == 1 only the non-cancelable dialog is shown; permissions, the receiver and the
        // tabs are not set up on this path.
        if (ver == 1) {
            VersionDialog versionDialog = new VersionDialog(this, R.style.loading_dialog);
            versionDialog.setCancelable(false);
            versionDialog.show();
        } else {
            //申请存储权限
            FileUtils.verifyStoragePermissions(this);
            // Must be assigned before registerNetworkReceiver, which registers only when mActivity
            // is non-null.
            mActivity = this;
            registerNetworkReceiver();
            db = DbUtils.getDB();
            try {
                // Reads the settings row with id 1. A DbException is printed and startup carries
                // on.
                SettingInfo findById = db.findById(SettingInfo.class, 1);
                if (findById != null) {
                    int wlti = findById.wlti;
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
            //初始化
            init();
        }
    }

    private void init() {
        viewPager = (ViewPager) findViewById(R.id.vp_content);
        radioGroup = (RadioGroup) findViewById(R.id.rg_group);
        rb_home = (RadioButton) findViewById(R.id.rb_home);
        rb_gifts = (RadioButton) findViewById(R.id.rb_gifts);
        rb_shop = (RadioButton) findViewById(R.id.rb_shop);
        rb_information = (RadioButton) findViewById(R.id.rb_information);
        rb_mcenter = (RadioButton) findViewById(R.id.rb_mcenter);
        initTabIcons();
        viewPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // Keeps up to five pages on each side alive, which is enough that none of the five tab
        // pages is destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setOnPageChangeListener(onPagerChangerListener);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        // Checking home fires the group listener, so the pager starts on page 0.
        rb_home.setChecked(true);
    }

    private void initTabIcons() {
        // setCompoundDrawables draws each icon using the drawable's own bounds, so every icon is
        // first sized to a 20dp square converted to pixels by Utils.dipToPx.
        int dipToPx = Utils.dipToPx(this, 20.0F);
        Drawable drawable_home = getResources().getDrawable(R.drawable.tab_home_btn);
        drawable_home.setBounds(0, 0, dipToPx, dipToPx);
        rb_home.setCompoundDrawables(null, drawable_home, null, null);

        Drawable drawable_gift = getResources().getDrawable(R.drawable.tab_gift_btn);
        drawable_gift.setBounds(0, 0, dipToPx, dipToPx);
        rb_gifts.setCompoundDrawables(null, drawable_gift, null, null);

        Drawable drawable_shop = getResources().getDrawable(R.drawable.tab_shop_btn);
        drawable_shop.setBounds(0, 0, dipToPx, dipToPx);
        rb_shop.setCompoundDrawables(null, drawable_shop, null, null);

        Drawable drawable_information = getResources().getDrawable(R.drawable.tab_information_btn);
        drawable_information.setBounds(0, 0, dipToPx, dipToPx);
        rb_information.setCompoundDrawables(null, drawable_information, null, null);

        Drawable drawable_me = getResources().getDrawable(R.drawable.tab_me_btn);
        drawable_me.setBounds(0, 0, dipToPx, dipToPx);
        rb_mcenter.setCompoundDrawables(null, drawable_me, null, null);
    }

    private void setTabSelection(int checkedId) {
        switch (checkedId) {
            case R.id.rb_home:
                // Passing false switches pages without the scroll animation.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.rb_gifts:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.rb_shop:
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.rb_information:
                viewPager.setCurrentItem(3, false);
                break;
            case R.id.rb_mcenter:
                viewPager.setCurrentItem(4, false);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The first press, or any press more than 2000 ms after the last warning, shows a
            // warning and pauses downloads. A second press within 2000 ms finishes the activity
            // and ends the process. For example, presses at 0 and 1500 ms exit, but presses at 0
            // and 2500 ms only warn twice.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Utils.TS("再按一次退出程序！");
                List<AppInfo> appList = DownloadManager.getDownloadingAppList();
                if (appList != null) {
                    for (int i = 0; i < appList.size(); i++) {
                        AppInfo appInfo = appList.get(i);
                        DownloadManager.getInstance().pause(appInfo);
                    }
                }
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // Back is consumed on both paths, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        if (mActivity != null) {
            mActivity.registerReceiver(networkBroadcast, filter);
        }
    }

    public static void unRegisterNetworkReceiver() {
        if (mActivity != null) {
            mActivity.unregisterReceiver(networkBroadcast);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this closing animation replaces the default transition.
        overridePendingTransition(R.anim.close_left_in, R.anim.close_left_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static helper unregisters through mActivity, so only the instance stored there
        // unregisters, and a newer instance's registration is left in place.
        if (mActivity == this) {
            unRegisterNetworkReceiver();
        }
    }
    //权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only request code 1 is handled. A toast appears when its first permission was
                // refused, and nothing else changes.
                if (grantResults.length > 0
                        && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.showToast("没有权限无法下载游戏");
                }
                return;
        }
    }
}
