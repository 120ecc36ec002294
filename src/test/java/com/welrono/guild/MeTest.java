package com.welrono.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrono.bean.UserInfo;
import com.welrono.guild.Fragment.my.MyFragment;
import com.welrono.guild.activity.MainActivity;
import com.welrono.guild.activity.four.BangBiActivity;
import com.welrono.guild.activity.four.ChongActivity;
import com.welrono.guild.activity.four.JiFenguideActivity;
import com.welrono.guild.activity.four.LoginActivity;
import com.welrono.guild.activity.four.MyCollectionActivity;
import com.welrono.guild.activity.four.MyCommentActivity;
import com.welrono.guild.activity.four.MyDHJLActivity;
import com.welrono.guild.activity.four.MyGameActivity;
import com.welrono.guild.activity.four.MyGiftActivity;
import com.welrono.guild.activity.four.MyInvitationActivity;
import com.welrono.guild.activity.four.MyJiFenActivity;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MeTest extends AppTest {

    private MyFragment me(MainActivity main) {
        return (MyFragment) tab(main, R.id.rb_mcenter, 4);
    }

    private int points(UserInfo user) throws Exception {
        return new JSONObject(post("user/get_user_info", "token", user.token)).getJSONObject("data").getInt("point");
    }

    @Test
    public void signInAddsPointsOnceADay() throws Exception {
        UserInfo user = login("13800000001");
        MainActivity main = startApp();
        MyFragment me = me(main);
        List<String> shown = texts(me.getView());
        assertTrue(shown.toString(), shown.contains("玩家0001"));

        me.getView().findViewById(R.id.qiandao).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        GridView days = (GridView) dialog.findViewById(R.id.gridview);
        shadowOf(days).populateItems();
        List<String> week = texts(days);
        assertTrue(week.toString(), week.contains("第1天") && week.contains("积分10") && week.contains("积分40"));
        assertEquals(10, points(user));

        dialog.findViewById(R.id.queren).performClick();
        me.getView().findViewById(R.id.qiandao).performClick();
        settle();
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(10, points(user));
    }

    @Test
    public void entriesOpenTheirScreensOrLoginForAVisitor() {
        MainActivity main = startApp();
        MyFragment me = me(main);
        GridView grid = (GridView) me.getView().findViewById(R.id.gridview);
        shadowOf(grid).populateItems();
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myPointsListEarnedAndSpentPoints() throws Exception {
        UserInfo user = login("13800000002");
        post("point/sign_in", "token", user.token);
        post("pointshop/buy", "token", user.token, "good_id", "2", "num", "1");
        MainActivity main = startApp();
        MyFragment me = me(main);
        GridView grid = (GridView) me.getView().findViewById(R.id.gridview);
        shadowOf(grid).populateItems();
        Class<?>[] screens = {BangBiActivity.class, ChongActivity.class, MyJiFenActivity.class, MyGameActivity.class,
                MyCollectionActivity.class, MyGiftActivity.class, MyCommentActivity.class, MyInvitationActivity.class,
                MyDHJLActivity.class};
        for (int i = 0; i < screens.length; i++) {
            grid.performItemClick(grid.getChildAt(i), i, i);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        MyJiFenActivity points = next(main, MyJiFenActivity.class);
        assertEquals("5", ((TextView) points.findViewById(R.id.jifen)).getText().toString());
        List<Fragment> pages = points.getSupportFragmentManager().getFragments();
        ListView earned = (ListView) pages.get(0).getView().findViewById(R.id.jf_listview);
        ListView spent = (ListView) pages.get(1).getView().findViewById(R.id.jf_listview);
        shadowOf(earned).populateItems();
        shadowOf(spent).populateItems();
        assertTrue(texts(earned).toString(), texts(earned).containsAll(Arrays.asList("签到", "+10")));
        assertTrue(texts(spent).toString(), texts(spent).containsAll(Arrays.asList("龙城霸业兑换码", "-5", "x1")));

        points.findViewById(R.id.fangfa).performClick();
        JiFenguideActivity guide = next(points, JiFenguideActivity.class);
        assertEquals("积分攻略", ((TextView) guide.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void boundCoinsListEachGamesBalance() throws Exception {
        login("13800000003");
        server.grantBindCoin("13800000003", 5, "30.00");
        MainActivity main = startApp();
        GridView grid = (GridView) me(main).getView().findViewById(R.id.gridview);
        shadowOf(grid).populateItems();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        BangBiActivity coins = next(main, BangBiActivity.class);
        ListView list = (ListView) coins.findViewById(R.id.bangbi_listview);
        shadowOf(list).populateItems();
        assertEquals(Arrays.asList("暗影猎手", "30.00"), texts(list));
    }
}
