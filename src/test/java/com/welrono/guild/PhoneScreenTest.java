package com.welrono.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welrono.guild.activity.MainActivity;
import com.welrono.guild.activity.four.ClassificationActivit;
import com.welrono.guild.activity.four.DownloadActivity;
import com.welrono.guild.activity.four.GameDetActivity;
import com.welrono.guild.activity.four.GiftDetActivity;
import com.welrono.guild.activity.four.GiftListActivity;
import com.welrono.guild.activity.four.InformationActivityDet;
import com.welrono.guild.activity.four.LoginActivity;
import com.welrono.guild.activity.four.RankingActivity;
import com.welrono.guild.activity.four.RegisterActivity;
import com.welrono.guild.activity.four.SearchActivity;
import com.welrono.guild.activity.four.ShopDetActivity;
import com.welrono.guild.activity.four.StartServerActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Walks the app by touch on a phone of 360 by 740 dp: every control a screen shows has a size, lies on the screen and takes the touch. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenTest extends AppTest {

    @Test
    public void eachWayInFromTheStartIsReachedByTouchAndShowsItsControls() throws Exception {
        register("13900000009", "secret1");
        MainActivity main = startApp();
        for (int tab : new int[] {R.id.rb_gifts, R.id.rb_shop, R.id.rb_information, R.id.rb_mcenter, R.id.rb_home}) {
            touch(main, main.findViewById(tab));
            assertTrue(((RadioButton) main.findViewById(tab)).isChecked());
            shows(main.getWindow());
        }
        go(main, page(main).findViewById(R.id.search_text), SearchActivity.class);
        go(main, page(main).findViewById(R.id.center_fenlei), ClassificationActivit.class);
        go(main, page(main).findViewById(R.id.center_pai_hang), RankingActivity.class);
        go(main, page(main).findViewById(R.id.center_kai_fu), StartServerActivity.class);
        go(main, page(main).findViewById(R.id.title_download), DownloadActivity.class);
        GameDetActivity game = go(main, row(page(main), R.id.listView_jingpin), GameDetActivity.class);
        for (int tab : new int[] {R.id.btn_gift, R.id.btn_startfu, R.id.btn_pinglun, R.id.btn_jianjie}) {
            touch(game, game.findViewById(tab));
            shows(game.getWindow());
        }

        touch(main, main.findViewById(R.id.rb_mcenter));
        LoginActivity login = go(main, page(main).findViewById(R.id.weidenglu), LoginActivity.class);
        go(login, login.findViewById(R.id.zhuce), RegisterActivity.class);
        ((EditText) login.findViewById(R.id.ed_hao)).setText("13900000009");
        ((EditText) login.findViewById(R.id.ed_pass)).setText("secret1");
        touch(login, login.findViewById(R.id.te_login));
        assertTrue(login.isFinishing());
        main = startApp();
        touch(main, main.findViewById(R.id.rb_mcenter));
        assertTrue(texts(page(main)).contains("玩家0009"));
        shows(main.getWindow());
        touch(main, page(main).findViewById(R.id.qiandao));
        Dialog sign = ShadowDialog.getLatestDialog();
        assertTrue(sign.isShowing());
        shows(sign.getWindow());

        touch(main, main.findViewById(R.id.rb_gifts));
        GiftListActivity gifts = go(main, row(page(main), R.id.giftList).findViewById(R.id.look), GiftListActivity.class);
        GiftDetActivity gift = go(gifts, row(gifts.getWindow().getDecorView(), R.id.list).findViewById(R.id.look), GiftDetActivity.class);
        touch(gift, gift.findViewById(R.id.duihuan));
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(code != sign && code.isShowing());
        shows(code.getWindow());
        touch(main, main.findViewById(R.id.rb_shop));
        go(main, row(page(main), R.id.data), ShopDetActivity.class);
        touch(main, main.findViewById(R.id.rb_information));
        go(main, row(page(main), R.id.information_listview), InformationActivityDet.class);
    }

    /** The page MainActivity shows. */
    private static View page(MainActivity main) {
        int shown = ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem();
        return main.getSupportFragmentManager().getFragments().get(shown).getView();
    }

    /** The first row of the list under the root, laid out. */
    private static View row(View root, int list) {
        AdapterView<?> view = (AdapterView<?>) root.findViewById(list);
        assertTrue(view.getChildCount() > 0);
        return view.getChildAt(0);
    }

    /** Checks the controls of the screen or dialog in the window. */
    private static void shows(Window window) {
        assertEquals(window.getCallback().getClass().getSimpleName(), new ArrayList<String>(), faults(window.getDecorView()));
    }

    /** Touches the target on the screen, and checks that it opens the screen of the type, which shows its controls. */
    private static <T extends Activity> T go(Activity from, View target, Class<T> type) {
        touch(from, target);
        assertEquals(type.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
        T to = next(from, type);
        shows(to.getWindow());
        return to;
    }

    /** The controls under the root that are 0 px, off the screen, or covered where a touch lands. */
    private static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        check(root, root, faults);
        return faults;
    }

    private static void check(View root, View view, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean control = view.hasOnClickListeners() || view instanceof EditText
                || view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control && view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId());
            Rect shown = new Rect();
            show(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!view.getGlobalVisibleRect(shown)
                    || shown.width() < view.getWidth() / 2 || shown.height() < view.getHeight() / 2) {
                faults.add(name + " is off the screen");
            } else if (view.isClickable() && !reaches(hit(root, shown.centerX(), shown.centerY()), view)) {
                faults.add(name + " is covered");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                boolean otherPage = view instanceof ViewPager
                        && (child.getRight() <= view.getScrollX() || child.getLeft() >= view.getScrollX() + view.getWidth());
                boolean hiddenRow = view instanceof AdapterView && child.getBottom() > view.getHeight();
                if (!otherPage && !hiddenRow) {
                    check(root, child, faults);
                }
            }
        }
    }

    private static boolean reaches(View hit, View view) {
        for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return true;
            }
        }
        return false;
    }

    /** The view a touch at the screen point goes to: the topmost clickable one under it. */
    private static View hit(View view, int x, int y) {
        Rect r = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(r) || !r.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    /** Scrolls the screen from its top until the view is shown whole, as a user looking for it would. */
    private static void show(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v instanceof ScrollView) {
                v.scrollTo(0, 0);
            }
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    }

    /** Touches the middle of the view, as a finger on the screen would. */
    private static void touch(Window.Callback window, View view) {
        show(view);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // a second passes, as for a finger: pages slide to their place
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }
}
