package com.welrono.guild;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.guild.activity.MainActivity;
import com.welrono.guild.activity.SetActivity;
import com.welrono.guild.activity.four.DownloadActivity;
import com.welrono.guild.activity.four.MyGameActivity;
import com.welrono.guild.manager.NetworkService;

import java.nio.file.Files;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class DownloadsTest extends AppTest {

    /** The row of a list showing the game. */
    private static View row(ListView list, String name) {
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The download button of the home row showing the game. */
    private static TextView button(MainActivity main, String name) {
        for (int id : new int[]{R.id.listView_hot, R.id.listView_New, R.id.listView_jingpin}) {
            View row = row((ListView) main.findViewById(id), name);
            if (row != null) {
                return (TextView) row.findViewById(R.id.home_game_download);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void waitFor(TextView button, String text) {
        idleUntil(() -> text.equals(button.getText().toString()));
    }

    private static int state(int id) throws Exception {
        return DbUtils.getDB().findById(AppInfo.class, id).btnStatus;
    }

    /** What the stand-in serves as the game's package. */
    private static byte[] apk(int id) {
        byte[] file = new byte[4096 + id * 64];
        for (int i = 0; i < file.length; i++) file[i] = (byte) (i * 31 + id);
        return file;
    }

    @Test
    public void downloadButtonOnHomeDownloadsTheGame() throws Exception {
        MainActivity main = startApp();
        TextView down = button(main, "龙城霸业");
        assertEquals("下载", down.getText().toString());
        down.performClick();
        RoundCornerProgressBar bar = (RoundCornerProgressBar) ((View) down.getParent()).findViewById(R.id.progressbar);
        idleUntil(() -> bar.getProgress() > 0 && bar.getProgress() < 100);
        assertEquals("暂停", down.getText().toString());
        TextView count = (TextView) main.findViewById(R.id.downloading_count);
        assertEquals("1", count.getText().toString());
        waitFor(down, "安装");
        assertEquals(View.GONE, count.getVisibility());
        assertEquals(3, state(1));
        assertArrayEquals(apk(1), Files.readAllBytes(Utils.getApkFile("1").toPath()));
    }

    @Test
    public void pauseAndResumeByTheButtonAndTheBackKey() throws Exception {
        MainActivity main = startApp();
        TextView down = button(main, "龙城霸业");
        down.performClick();
        waitFor(down, "暂停");
        down.performClick();
        assertEquals("继续", down.getText().toString());
        assertEquals(6, state(1));
        down.performClick();
        waitFor(down, "暂停");
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("继续", down.getText().toString());
        assertEquals(6, state(1));
        down.performClick();
        waitFor(down, "安装");
        assertArrayEquals(apk(1), Files.readAllBytes(Utils.getApkFile("1").toPath()));
    }

    @Test
    public void downloadListShowsDownloadsAndInstallsAFinishedOne() throws Exception {
        MainActivity main = startApp();
        TextView first = button(main, "龙城霸业");
        first.performClick();
        waitFor(first, "安装");
        button(main, "暗影猎手").performClick();
        waitFor(button(main, "暗影猎手"), "暂停");
        main.findViewById(R.id.title_download).performClick();
        DownloadActivity list = next(main, DownloadActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.list);
        TextView running = (TextView) row(rows, "暗影猎手").findViewById(R.id.home_game_download);
        TextView done = (TextView) row(rows, "龙城霸业").findViewById(R.id.home_game_download);
        done.performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Utils.getApkFile("1").getAbsolutePath(), install.getData().getPath());
        assertEquals("application/vnd.android.package-archive", install.getType());
        waitFor(running, "安装");
    }

    @Test
    public void myGamesListsTheInstalledGame() throws Exception {
        login("13800000021");
        MainActivity main = startApp();
        TextView down = button(main, "龙城霸业");
        down.performClick();
        waitFor(down, "安装");
        down.performClick();
        // the user installs it in the system installer and comes back
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.guild.longcheng";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        settle();
        assertEquals("打开", down.getText().toString());
        GridView grid = (GridView) tab(main, R.id.rb_mcenter, 4).getView().findViewById(R.id.gridview);
        grid.performItemClick(null, 3, 3);
        MyGameActivity games = next(main, MyGameActivity.class);
        View game = row((ListView) games.findViewById(R.id.listview), "龙城霸业");
        assertEquals("打开", ((TextView) game.findViewById(R.id.home_game_download)).getText().toString());
    }

    @Test
    public void wifiOnlySettingPausesDownloadsOffWifi() throws Exception {
        MainActivity main = startApp();
        tab(main, R.id.rb_mcenter, 4).getView().findViewById(R.id.setting).performClick();
        SetActivity set = next(main, SetActivity.class);
        set.findViewById(R.id.wangluo).performClick();
        assertEquals(1, Utils.getSettingBean().wlti);
        assertEquals(NetworkService.class.getName(),
                shadowOf(set).getNextStartedService().getComponent().getClassName());
        tab(main, R.id.rb_home, 0);
        TextView down = button(main, "龙城霸业");
        down.performClick();
        waitFor(down, "暂停");
        network(ConnectivityManager.TYPE_WIFI);
        assertEquals("暂停", down.getText().toString());
        network(ConnectivityManager.TYPE_MOBILE);
        assertEquals("继续", down.getText().toString());
        assertEquals(6, state(1));
        assertEquals("当前不是WiFi网络, 已暂停下载", ShadowToast.getTextOfLatestToast());
    }

    private static void network(int type) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleUntil(() -> true);
    }

    @Test
    public void addressTheStandInDoesNotHaveEndsInRetry() throws Exception {
        AppInfo kept = new AppInfo();
        kept.id = 1;
        kept.name = "龙城霸业";
        kept.url = server.url() + "/download/99.apk";
        kept.btnStatus = 6;
        DbUtils.getDB().saveOrUpdate(kept);
        MainActivity main = startApp();
        TextView down = button(main, "龙城霸业");
        assertEquals("继续", down.getText().toString());
        down.performClick();
        waitFor(down, "重试");
        assertEquals(4, state(1));
        down.performClick();
        waitFor(down, "安装");
    }
}
