package com.welrono.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;

import com.welrono.Tools.Utils;
import com.welrono.bean.SettingInfo;
import com.welrono.guild.activity.MainActivity;
import com.welrono.guild.activity.SetActivity;
import com.welrono.guild.activity.four.AboutUsActivity;
import com.welrono.guild.activity.four.LoginActivity;
import com.welrono.guild.activity.four.ShareActivity;
import com.welrono.guild.activity.four.WebGuanWangActivity;
import com.welrono.guild.activity.four.XieYiActivity;
import com.welrono.guild.view.VersionDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTest {

    private View me(MainActivity main) {
        return tab(main, R.id.rb_mcenter, 4).getView();
    }

    private SetActivity settings(MainActivity main) {
        me(main).findViewById(R.id.setting).performClick();
        settle();
        return next(main, SetActivity.class);
    }

    @Test
    public void switchesAreKeptAndCacheIsCleared() throws Exception {
        File cache = new File(Utils.getContext().getCacheDir(), "img.tmp");
        Files.write(cache.toPath(), new byte[2048]);
        MainActivity main = startApp();
        SetActivity set = settings(main);
        set.findViewById(R.id.delete).performClick();
        set.findViewById(R.id.anzhuang).performClick();
        SettingInfo kept = Utils.getSettingBean();
        assertEquals(1, kept.delete);
        assertEquals(1, kept.tan);
        set = settings(main);
        assertTrue(((CompoundButton) set.findViewById(R.id.delete)).isChecked());
        assertTrue(((CompoundButton) set.findViewById(R.id.anzhuang)).isChecked());

        assertTrue(text(set, R.id.zhazha).endsWith("KB") && !text(set, R.id.zhazha).equals("0KB"));
        set.findViewById(R.id.qingli).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals("0KB", text(set, R.id.zhazha));
        assertTrue(!cache.exists());
        set.findViewById(R.id.qingli).performClick();
        settle();
        assertEquals("暂无缓存垃圾", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionIsAnnouncedAndAForeignPackageIsNotInstalled() {
        MainActivity main = startApp();
        SetActivity set = settings(main);
        assertEquals(View.GONE, set.findViewById(R.id.news).getVisibility());
        server.release("1.1");
        set = settings(main);
        assertEquals(View.VISIBLE, set.findViewById(R.id.news).getVisibility());
        set.findViewById(R.id.version).performClick();
        idleUntil(() -> "更新失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!Utils.getApkFile("1").exists());

        startApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VersionDialog && dialog.isShowing());
    }

    @Test
    public void shareAndAboutUsShowThePlatformAndItsWebsite() {
        MainActivity main = startApp();
        SetActivity set = settings(main);
        set.findViewById(R.id.share).performClick();
        settle();
        ShareActivity share = next(set, ShareActivity.class);
        assertEquals("公会游戏盒", text(share, R.id.title));

        set.findViewById(R.id.about_us).performClick();
        settle();
        AboutUsActivity about = next(set, AboutUsActivity.class);
        assertEquals("公会游戏盒", text(about, R.id.appname));
        assertEquals("800012345", text(about, R.id.qq));
        about.findViewById(R.id.gzh_lay).performClick();
        settle();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("guild_box", clip.getText().toString());
        assertEquals("复制完成", ShadowToast.getTextOfLatestToast());

        about.findViewById(R.id.wangzhan_lay).performClick();
        settle();
        WebGuanWangActivity web = next(about, WebGuanWangActivity.class);
        assertEquals("官网", text(web, R.id.title));
        assertEquals(server.url() + "/page/home", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void loginOffersTheUserAgreement() {
        MainActivity main = startApp();
        me(main).findViewById(R.id.weidenglu).performClick();
        settle();
        LoginActivity login = next(main, LoginActivity.class);
        login.findViewById(R.id.xieyi).performClick();
        settle();
        XieYiActivity xieyi = next(login, XieYiActivity.class);
        assertEquals("用户协议", text(xieyi, R.id.title));
        assertTrue(texts(xieyi.findViewById(android.R.id.content)).contains(xieyi.getString(R.string.xieyi)));
    }
}
