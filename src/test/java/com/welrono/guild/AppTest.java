package com.welrono.guild;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import backend.GuildServer;

import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.UserInfo;
import com.welrono.guild.activity.MainActivity;
import com.welrono.guild.activity.WelcomeActivity;
import com.welrono.guild.manager.DownloadManager;

import http.HttpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.xutils.x;

/** Runs the app under Robolectric against the backend stand-in, as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected GuildServer server;

    @Before
    public void startServer() throws Exception {
        server = GuildServer.start();
        System.setProperty("guild.server", server.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a new install each test: xUtils keeps the first Application it is given (x.Ext.init), the download
        // manager is a singleton, and the database is kept by name: point xUtils at this test's, forget the
        // manager and start from an empty database
        Field app = x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, RuntimeEnvironment.getApplication());
        Field instance = DownloadManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        DbUtils.getDB().dropDb();
    }

    @After
    public void stopServer() throws Exception {
        // ButterKnife turns clicks back on from a task on the main looper, and the last callbacks of downloads
        // arrive there: run them before the test ends
        settle();
        server.stop();
        System.clearProperty("guild.server");
    }

    /** Posts to the stand-in as the app does (JSON body of the parameters) and returns its answer. */
    public String post(String path, String... keyValues) throws IOException {
        JSONObject body = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            try {
                body.put(keyValues[i], keyValues[i + 1]);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/app.php/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Registers a user on the stand-in with a phone code. */
    public void register(String phone, String password) throws IOException {
        post("user/send_msg", "phone", phone, "type", "1");
        post("user/user_phone_register", "phone", phone, "password", password, "nickname", "玩家" + phone.substring(7),
                "sex", "0", "v_code", server.lastCode(phone));
    }

    /** Registers and logs in: the app keeps the user as HttpUtils.DNSLogin does after LoginActivity. */
    public UserInfo login(String phone) throws IOException {
        register(phone, "secret1");
        HttpUtils.DNSLogin(post("user/user_login", "account", phone, "password", "secret1"));
        return Utils.getLoginUser();
    }

    /** Runs the main looper until the condition holds (answers of the stand-in arrive on it). */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets pending answers of the stand-in arrive. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            idleUntil(() -> true);
        }
    }

    /** Starts the app from WelcomeActivity and waits out the splash: returns the MainActivity it opens. */
    public static MainActivity startApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        settle();
        return main;
    }

    /** Clicks the tab's button on MainActivity and returns the page it shows. */
    public static Fragment tab(MainActivity main, int button, int index) {
        ((RadioButton) main.findViewById(button)).performClick();
        settle();
        return main.getSupportFragmentManager().getFragments().get(index);
    }

    /** The text of the activity's TextView. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A vertical drag on a pull-to-refresh view: down (dy > 0) refreshes, up loads more. */
    public static void pull(View spring, int dy) {
        long t = SystemClock.uptimeMillis();
        spring.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 150, 0));
        spring.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 150 + dy, 0));
        spring.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 150 + dy, 0));
        settle();
    }

    /** Starts the activity that the given one asked for last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** The texts of all visible TextViews under the view, in order. */
    public static List<String> texts(View view) {
        List<String> list = new ArrayList<>();
        collect(view, list);
        return list;
    }

    private static void collect(View view, List<String> list) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            list.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), list);
            }
        }
    }
}
