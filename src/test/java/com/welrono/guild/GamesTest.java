package com.welrono.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welrono.guild.activity.MainActivity;
import com.welrono.guild.activity.four.ClassificationActivit;
import com.welrono.guild.activity.four.DiscountZoneActivity;
import com.welrono.guild.activity.four.GameCategoryActivity;
import com.welrono.guild.activity.four.GameDetActivity;
import com.welrono.guild.activity.four.RankingActivity;
import com.welrono.guild.activity.four.ScreenshotsActivity;
import com.welrono.guild.activity.four.SearchActivity;
import com.welrono.guild.activity.four.ShareActivity;
import com.welrono.guild.activity.four.StartServerActivity;
import com.welrono.guild.activity.four.WebGuanWangActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home entries, game detail and its tabs, search, categories, ranking, discount zone, open servers. */
public class GamesTest extends AppTest {

    private static View home(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Lays out the list's rows and returns their texts. */
    private static List<String> rows(View root, int list) {
        ListView view = (ListView) root.findViewById(list);
        shadowOf(view).populateItems();
        return texts(view);
    }

    private static void clickRow(Activity activity, int list, int position) {
        ListView view = (ListView) activity.findViewById(list);
        shadowOf(view).populateItems();
        view.performItemClick(view.getChildAt(position), position, position);
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Drags the pull-to-refresh container by dy (down: refresh, up: next page) and lets the answer arrive. */
    private static GameDetActivity openFirstBoutique(MainActivity main) {
        ListView boutique = (ListView) home(main).findViewById(R.id.listView_jingpin);
        shadowOf(boutique).populateItems();
        boutique.performItemClick(boutique.getChildAt(0), 0, 0);
        return next(main, GameDetActivity.class);
    }

    private static View tab(GameDetActivity det, int index) {
        return det.getSupportFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void homeShowsTheRankListsAndOpensEachEntry() {
        MainActivity main = startApp();
        View home = home(main);
        assertTrue(rows(home, R.id.listView_jingpin).contains("龙城霸业"));
        assertTrue(rows(home, R.id.listView_hot).contains("暗影猎手"));
        assertTrue(rows(home, R.id.listView_New).contains("梦幻牧场"));
        int[] entries = {R.id.search_text, R.id.center_fenlei, R.id.center_pai_hang, R.id.center_kai_fu, R.id.zhekou};
        Class<?>[] screens = {SearchActivity.class, ClassificationActivit.class, RankingActivity.class,
                StartServerActivity.class, DiscountZoneActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), started(main));
        }
        ViewGroup slider = (ViewGroup) home.findViewById(R.id.flash_view);
        slider.getChildAt(1).performClick();
        WebGuanWangActivity web = next(main, WebGuanWangActivity.class);
        assertTrue(texts(root(web)).contains("暗影猎手 限时活动"));
        assertTrue(shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl()
                .endsWith("/page/slider/2"));
    }

    @Test
    public void sliderKeepsItsItemsWhenHomeIsMadeAgain() {
        startApp();
        MainActivity again = startApp();
        assertEquals(3, ((ViewGroup) home(again).findViewById(R.id.flash_view)).getChildCount());
    }

    @Test
    public void gameDetailShowsHeaderAndItsFourTabs() {
        MainActivity main = startApp();
        GameDetActivity det = openFirstBoutique(main);
        List<String> header = texts(det.findViewById(R.id.home_game_name).getRootView());
        assertTrue(header.toString(), header.contains("龙城霸业") && header.contains("15230人下载"));
        assertTrue(texts(tab(det, 0)).contains("复刻经典传奇玩法，万人同屏攻城。"));
        List<String> gifts = rows(tab(det, 1), R.id.gift_list);
        assertTrue(gifts.toString(), gifts.contains("龙城霸业新手礼包") && gifts.contains("龙城霸业VIP礼包"));
        List<String> servers = rows(tab(det, 2), R.id.game_listview);
        assertTrue(servers.toString(), servers.contains("双线1服") && servers.contains("双线3服"));
        assertEquals(View.VISIBLE, tab(det, 3).findViewById(R.id.error_layout).getVisibility());

        ViewGroup shots = (ViewGroup) tab(det, 0).findViewById(R.id.gameInfo_ImagesLayout);
        assertEquals(2, shots.getChildCount());
        // a second detail screen, of a game with one screenshot, leaves this one on its own game
        clickRow(main, R.id.listView_jingpin, 2);
        assertEquals(1, ((ViewGroup) tab(next(main, GameDetActivity.class), 0).findViewById(R.id.gameInfo_ImagesLayout)).getChildCount());
        shots.getChildAt(1).performClick();
        ScreenshotsActivity screenshots = next(det, ScreenshotsActivity.class);
        assertEquals(2, ((ViewPager) screenshots.findViewById(R.id.viewPager)).getAdapter().getCount());

        tab(det, 0).findViewById(R.id.down).performClick();
        TextView count = (TextView) det.findViewById(R.id.downloading_count);
        idleUntil(() -> "1".equals(count.getText().toString()));
        idleUntil(() -> count.getVisibility() == View.GONE);
    }

    @Test
    public void loggedInUserCollectsSharesAndComments() throws Exception {
        String token = login("13800000001").token;
        GameDetActivity det = openFirstBoutique(startApp());
        View intro = tab(det, 0);
        intro.findViewById(R.id.shoucang).performClick();
        settle();
        assertEquals("已成功收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(post("game/my_collect_game", "token", token).contains("龙城霸业"));
        intro.findViewById(R.id.shoucang).performClick();
        settle();
        assertEquals("取消了收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(post("game/my_collect_game", "token", token).contains("暂无收藏"));

        intro.findViewById(R.id.share).performClick();
        settle();
        assertTrue(texts(root(next(det, ShareActivity.class))).contains("龙城霸业"));

        View comments = tab(det, 3);
        comments.findViewById(R.id.pinglun).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edt_con)).setText("攻沙很热闹");
        dialog.findViewById(R.id.ok).performClick();
        settle();
        assertTrue(rows(comments, R.id.listview).contains("攻沙很热闹"));
        assertTrue(post("comment/get_comment", "game_id", "1").contains("攻沙很热闹"));
        assertEquals(1, post("comment/get_comment", "game_id", "1").split("\"comment\"").length - 1);
    }

    @Test
    public void searchFindsByNameKeepsPastSearchesAndOpensTheResult() {
        MainActivity main = startApp();
        home(main).findViewById(R.id.search_text).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        ((EditText) search.findViewById(R.id.game_name)).setText("无此游戏");
        search.findViewById(R.id.sreach).performClick();
        settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.error_layout).getVisibility());
        assertTrue(texts(root(search)).contains("没有找到相关游戏"));
        ((EditText) search.findViewById(R.id.game_name)).setText("仙侠");
        search.findViewById(R.id.sreach).performClick();
        settle();
        assertTrue(rows(root(search), R.id.sreach_listview).contains("仙侠问道"));
        clickRow(search, R.id.sreach_listview, 0);
        assertTrue(texts(root(next(search, GameDetActivity.class))).contains("210.0M"));

        home(main).findViewById(R.id.search_text).performClick();
        List<String> past = texts(next(main, SearchActivity.class).findViewById(R.id.show_hot));
        assertEquals("[无此游戏, 仙侠]", past.toString());
    }

    @Test
    public void categoriesListTypesAndPageTheirGames() {
        MainActivity main = startApp();
        home(main).findViewById(R.id.center_fenlei).performClick();
        ClassificationActivit types = next(main, ClassificationActivit.class);
        List<String> shown = rows(root(types), R.id.list);
        assertEquals("[角色扮演, 共4款, 动作冒险, 共3款, 休闲益智, 共2款, 策略卡牌, 共3款]", shown.toString());
        clickRow(types, R.id.list, 3);
        GameCategoryActivity category = next(types, GameCategoryActivity.class);
        assertTrue(texts(root(category)).contains("策略卡牌"));
        View spring = category.findViewById(R.id.springview);
        pull(spring, 300);
        pull(spring, -300);
        assertEquals("已经到底了~", ShadowToast.getTextOfLatestToast());
        List<String> games = rows(root(category), R.id.gameList);
        assertTrue(games.toString(), games.contains("三国群英") && games.contains("星际远征") && games.contains("卡牌大师"));
        assertFalse(games.contains("龙城霸业"));
    }

    /** The ranking page showing the rank list of that type (PaiHangFragmentAdapter's key). */
    private static View rankList(RankingActivity ranking, String key) {
        for (Fragment f : ranking.getSupportFragmentManager().getFragments()) {
            if (key.equals(f.getArguments().getString("key"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no rank list " + key);
    }

    @Test
    public void rankingShowsEachListAndLoadsTheNextPage() {
        MainActivity main = startApp();
        home(main).findViewById(R.id.relativeLayout_to_hot).performClick();
        RankingActivity ranking = next(main, RankingActivity.class);
        assertEquals(2, ((ViewPager) ranking.findViewById(R.id.kf_viewpager)).getCurrentItem());
        assertTrue(texts(rankList(ranking, "3")).contains("魔域战纪"));
        assertTrue(texts(rankList(ranking, "1")).contains("龙城霸业"));
        assertTrue(texts(rankList(ranking, "2")).contains("消消乐园"));
        View downloads = rankList(ranking, "4");
        assertEquals(7, rows(downloads, R.id.listview).stream().filter(t -> t.endsWith("人下载")).count());
        pull(downloads.findViewById(R.id.springview), -300);
        List<String> more = rows(downloads, R.id.listview);
        assertTrue(more.toString(), more.contains("卡牌大师") && more.contains("12"));
        pull(downloads.findViewById(R.id.springview), 300);
        assertFalse(rows(downloads, R.id.listview).contains("卡牌大师"));
    }

    @Test
    public void discountZoneListsDiscountedGamesAndOpensThemWithTheirDiscount() {
        MainActivity main = startApp();
        home(main).findViewById(R.id.zhekou).performClick();
        DiscountZoneActivity zone = next(main, DiscountZoneActivity.class);
        List<String> games = rows(root(zone), R.id.listview);
        assertTrue(games.toString(), games.contains("仙侠问道") && games.contains("7.0折"));
        assertFalse(games.contains("三国群英"));
        clickRow(zone, R.id.listview, 1);
        List<String> header = texts(root(next(zone, GameDetActivity.class)));
        assertTrue(header.toString(), header.contains("7.0") && header.contains("折"));
    }

    @Test
    public void openServersListComingAndOpenedServers() {
        MainActivity main = startApp();
        home(main).findViewById(R.id.center_kai_fu).performClick();
        StartServerActivity servers = next(main, StartServerActivity.class);
        List<Fragment> tabs = servers.getSupportFragmentManager().getFragments();
        List<String> coming = rows(tabs.get(0).getView(), R.id.kaifuList);
        List<String> opened = rows(tabs.get(1).getView(), R.id.kaifuList);
        assertEquals("[暗影2服, 双线3服, 仙缘2区, 江湖1区]",
                coming.stream().filter(t -> t.matches(".*[服区]")).limit(4).toList().toString());
        assertEquals("[暗影1服, 双线2服, 仙缘1区, 双线1服]",
                opened.stream().filter(t -> t.matches(".*[服区]")).limit(4).toList().toString());
        for (Fragment tab : tabs) {
            pull(tab.getView().findViewById(R.id.springview), -300);
            assertEquals(14, ((ListView) tab.getView().findViewById(R.id.kaifuList)).getAdapter().getCount());
        }
        // a download started from an opened server's row (暗影猎手) shows its state in the row
        View row = ((ListView) tabs.get(1).getView().findViewById(R.id.kaifuList)).getChildAt(0);
        row.findViewById(R.id.down_layout).performClick();
        TextView state = (TextView) row.findViewById(R.id.down_zi);
        idleUntil(() -> "安装".equals(state.getText().toString()));
    }
}
