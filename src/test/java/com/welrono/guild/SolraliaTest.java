package com.welrono.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import com.mc.developmentkit.views.FlashView;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.bean.ShareInfo;
import com.welrono.guild.Fragment.PayhaoyouFragment;
import com.welrono.guild.Fragment.StartServerMKFragment;
import com.welrono.guild.Fragment.home.GameDetRebateFragment;
import com.welrono.guild.Fragment.home.HomeNew;
import com.welrono.guild.Fragment.home.Home_Ranking.HomeRankingTuiJianFragment;
import com.welrono.guild.Fragment.home.Home_Ranking.HomeRankingZuiXinFragment;
import com.welrono.guild.Fragment.hwgames.HwagamesFragment;
import com.welrono.guild.activity.four.ChonghelpActivity;
import com.welrono.guild.activity.four.CustomerzlActivit;
import com.welrono.guild.activity.four.DHPTBActivity;
import com.welrono.guild.activity.four.FanlihelpActivity;
import com.welrono.guild.activity.four.GameDetActivity;
import com.welrono.guild.activity.four.H5GameActivity;
import com.welrono.guild.activity.four.H5GamePlayActivity;
import com.welrono.guild.activity.four.InformationActivityActivityzl;
import com.welrono.guild.activity.four.LoginActivity;
import com.welrono.guild.activity.four.MyDHJLActivity;
import com.welrono.guild.activity.four.MyshopzlActivity;
import com.welrono.guild.activity.four.NewShopActivity;
import com.welrono.guild.activity.four.OnlineActivity;
import com.welrono.guild.activity.four.OtherHelpActivity;
import com.welrono.guild.activity.four.OthersActivity;
import com.welrono.guild.activity.four.QbvideoActivity;
import com.welrono.guild.activity.four.ShareActivity;
import com.welrono.guild.activity.four.ShareAppActivity;
import com.welrono.guild.activity.four.StopservicezlActivit;
import com.welrono.guild.activity.four.ZhaqActivity;
import com.welrono.guild.manager.DownloadManager;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens joined from com/solralia: nothing in the program opens them, so each is started directly. */
public class SolraliaTest extends AppTest {

    /** Hosts a fragment that no activity holds in a plain FragmentActivity. */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return activity;
    }

    /** The view of HomeNew's ranking page of the given kind. */
    private static View page(HomeNew home, Class<? extends Fragment> kind) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    /** The texts of the list's rows, once the stand-in's answer has filled it. */
    private static List<String> rows(ListView list) {
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        shadowOf(list).populateItems();
        return texts(list);
    }

    /** The activity the given one asks for next (waiting for the stand-in's answer if need be). */
    private static Intent started(android.app.Activity from) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void tapRow(ListView list, int position) {
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(position), position, 0);
    }

    @Test
    public void h5GamesAreListedSearchedAndPlayedWhenLoggedIn() throws Exception {
        H5GameActivity list = Robolectric.buildActivity(H5GameActivity.class).setup().get();
        ListView games = list.findViewById(R.id.gameList);
        List<String> all = rows(games);
        assertTrue(all.toString(), all.contains("H5小小英雄") && all.contains("H5开心斗地主"));

        ((EditText) list.findViewById(R.id.game_name)).setText("斗地主");
        list.findViewById(R.id.sreach).performClick();
        idleUntil(() -> games.getAdapter().getCount() == 1);
        tapRow(games, 0);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        login("13800001001");
        tapRow(games, 0);
        H5GamePlayActivity play = next(list, H5GamePlayActivity.class);
        assertTrue(texts(play.getWindow().getDecorView()).contains("趣吧-H5开心斗地主"));
        WebView web = play.findViewById(R.id.h5_game_play);
        assertEquals(server.url() + "/page/h5/102?account=13800001001", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void h5GamesTabPageListsTheH5Games() {
        FragmentActivity activity = host(new HwagamesFragment());
        List<String> all = rows(activity.findViewById(R.id.gameList));
        assertTrue(all.toString(), all.contains("H5小小英雄") && all.contains("H5开心斗地主"));
    }

    @Test
    public void homeNewShowsSliderHotGamesAndRankingsAndDownloadsFromThem() throws Exception {
        HomeNew home = new HomeNew();
        FragmentActivity activity = host(home);
        RecyclerView hot = activity.findViewById(R.id.home_list_hotgame);
        idleUntil(() -> hot.getChildCount() > 0);
        List<String> hotGames = texts(hot);
        assertTrue(hotGames.toString(), hotGames.contains("龙城霸业") && hotGames.contains("星际远征"));

        View newest = page(home, HomeRankingZuiXinFragment.class);
        TextView top1 = newest.findViewById(R.id.tv_top1_gamename);
        idleUntil(() -> top1.getText().length() > 0);
        assertEquals("暗影猎手", top1.getText().toString());
        activity.findViewById(R.id.btn_ranking_tuijian).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_ranking)).getCurrentItem());
        TextView recommended = page(home, HomeRankingTuiJianFragment.class).findViewById(R.id.tv_top1_gamename);
        idleUntil(() -> recommended.getText().toString().equals("梦幻牧场"));

        TextView down = newest.findViewById(R.id.btn_top1_down);
        assertTrue(down.isEnabled());
        down.performClick();
        idleUntil(() -> down.getText().toString().equals("安装"));
        DownloadManager.getInstance().delete(DbUtils.getDB().findById(AppInfo.class, 5));

        FlashView slider = activity.findViewById(R.id.flash_view);
        idleUntil(() -> slider.getChildCount() == 3);
        slider.getChildAt(0).performClick();
        Intent game = started(activity);
        assertEquals(GameDetActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("1", game.getStringExtra("id"));
        slider.getChildAt(2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("敬请期待"));
    }

    @Test
    public void gameActivitiesTabListsTheGamesEventsAndSharesOne() throws Exception {
        GameDetRebateFragment events = new GameDetRebateFragment();
        Bundle args = new Bundle();
        args.putString("key", "1");
        events.setArguments(args);
        FragmentActivity activity = host(events);
        ListView list = activity.findViewById(R.id.gift_list);
        assertEquals("龙城霸业首充双倍返利", rows(list).get(0));

        tapRow(list, 0);
        InformationActivityActivityzl detail = next(activity, InformationActivityActivityzl.class);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("活动详情"));
        WebView web = detail.findViewById(R.id.information_webview);
        assertEquals(server.url() + "/page/article/6", shadowOf(web).getLastLoadedUrl());
        detail.findViewById(R.id.share).performClick();
        assertEquals(LoginActivity.class.getName(), started(detail).getComponent().getClassName());

        login("13800001002");
        detail.findViewById(R.id.share).performClick();
        Intent share = started(detail);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("龙城霸业首充双倍返利", ((ShareInfo) share.getSerializableExtra("shareInfo")).title);
    }

    @Test
    public void gameWithoutEventsSaysSo() {
        GameDetRebateFragment events = new GameDetRebateFragment();
        Bundle args = new Bundle();
        args.putString("key", "2");
        events.setArguments(args);
        FragmentActivity activity = host(events);
        TextView error = activity.findViewById(R.id.error_text);
        idleUntil(() -> error.getText().length() > 0);
        assertEquals("暂无活动信息", error.getText().toString());
    }

    @Test
    public void helpCentreOpensEachHelpScreenAndOnlineSupport() throws Exception {
        login("13800001003");
        CustomerzlActivit centre = Robolectric.buildActivity(CustomerzlActivit.class).setup().get();
        assertEquals("玩家1003", ((TextView) centre.findViewById(R.id.id_name)).getText().toString());

        centre.findViewById(R.id.fanli).performClick();
        FanlihelpActivity fanli = next(centre, FanlihelpActivity.class);
        assertTrue(rows(fanli.findViewById(R.id.fanli_list)).contains("如何申请返利？"));
        centre.findViewById(R.id.qq).performClick();
        OtherHelpActivity other = next(centre, OtherHelpActivity.class);
        assertTrue(rows(other.findViewById(R.id.fanli_list1)).contains("游戏BUG"));
        centre.findViewById(R.id.qq11).performClick();
        ZhaqActivity safety = next(centre, ZhaqActivity.class);
        assertTrue(rows(safety.findViewById(R.id.fanli_list1)).contains("忘记密码"));
        centre.findViewById(R.id.qq111).performClick();
        ChonghelpActivity recharge = next(centre, ChonghelpActivity.class);
        assertTrue(texts(recharge.getWindow().getDecorView()).contains("充值帮助"));
        assertTrue(rows(recharge.findViewById(R.id.fanli_list1)).contains("充值未到账"));

        centre.findViewById(R.id.Save).performClick();
        OnlineActivity online = next(centre, OnlineActivity.class);
        online.findViewById(R.id.zx_kf_btn).performClick();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10000", started(online).getDataString());
        online.findViewById(R.id.zx_dh_btn).performClick();
        assertEquals("tel:13800000000", started(online).getDataString());
    }

    private static void signUp(OthersActivity screen, String account, String password) {
        ((EditText) screen.findViewById(R.id.zc_hao1)).setText(account);
        ((EditText) screen.findViewById(R.id.pw_ed1)).setText(password);
        ShadowToast.reset();
        screen.findViewById(R.id.zc_btn1).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void accountSignUpRegistersAndLogsIn() throws Exception {
        OthersActivity screen = Robolectric.buildActivity(OthersActivity.class).setup().get();
        signUp(screen, "player_one", "pass123");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        idleUntil(screen::isFinishing);
        assertEquals("player_one", Utils.getLoginUser().account);
        assertTrue(post("user/user_login", "account", "player_one", "password", "pass123").contains("\"status\":1"));
    }

    @Test
    public void accountSignUpRefusesEmptyBadAndTakenAccounts() throws Exception {
        register("13800001004", "secret1");
        OthersActivity screen = Robolectric.buildActivity(OthersActivity.class).setup().get();
        signUp(screen, "", "pass123");
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        signUp(screen, "ab", "pass123");
        assertEquals("用户名不合法", ShadowToast.getTextOfLatestToast());
        signUp(screen, "13800001004", "pass123");
        assertEquals("账号已存在", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void newShopShowsThePointsAndItsLinks() throws Exception {
        login("13800001005");
        post("point/sign_in", "token", Utils.getLoginUser().token);
        NewShopActivity shop = Robolectric.buildActivity(NewShopActivity.class).setup().get();
        TextView points = shop.findViewById(R.id.jifen);
        idleUntil(() -> points.getText().length() > 0);
        assertEquals("10", points.getText().toString());
        shop.findViewById(R.id.duihuanptb).performClick();
        assertEquals(DHPTBActivity.class.getName(), started(shop).getComponent().getClassName());
        shop.findViewById(R.id.dhjl).performClick();
        assertEquals(MyDHJLActivity.class.getName(), started(shop).getComponent().getClassName());
    }

    @Test
    public void inviteRechargeChecksTheAmountPaysUnpaidAndInvites() throws Exception {
        login("13800001006");
        FragmentActivity activity = host(new PayhaoyouFragment());
        EditText amount = activity.findViewById(R.id.qian);
        activity.findViewById(R.id.queren).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.name)).setText("friend_two");
        amount.setText("0.5");
        activity.findViewById(R.id.queren).performClick();
        assertEquals("充值金额不正确", ShadowToast.getTextOfLatestToast());
        amount.setText(".5");
        activity.findViewById(R.id.queren).performClick();
        assertEquals("充值金额不正确", ShadowToast.getTextOfLatestToast());
        amount.setText("30");
        assertEquals("30.0", ((TextView) activity.findViewById(R.id.bili)).getText().toString());
        activity.findViewById(R.id.queren).performClick();
        idleUntil(() -> server.recharges().size() == 1);
        assertEquals(0, server.recharges().get(0).get("pay_status").getAsInt());
        assertNotEquals(Utils.getLoginUser().token, ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.yaoqinghy).performClick();
        Intent invite = started(activity);
        assertEquals(ShareAppActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("公会游戏盒", ((ShareInfo) invite.getSerializableExtra("shareInfo")).title);
    }

    @Test
    public void openingSoonPageListsComingServers() {
        FragmentActivity activity = host(new StartServerMKFragment());
        ListView list = activity.findViewById(R.id.kaifuList);
        assertTrue(rows(list).contains("仙缘2区"));
        pull(activity.findViewById(R.id.springview), -300);
        assertEquals(14, list.getAdapter().getCount());
        tapRow(list, 0);
        assertEquals(GameDetActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void plainScreensStart() {
        StopservicezlActivit stop = Robolectric.buildActivity(StopservicezlActivit.class).setup().get();
        assertTrue(texts(stop.getWindow().getDecorView()).contains("停服转游"));
        assertTrue(Robolectric.buildActivity(MyshopzlActivity.class).setup().get().getWindow().getDecorView().isShown());
        assertTrue(Robolectric.buildActivity(QbvideoActivity.class).setup().get().getWindow().getDecorView().isShown());
    }
}
