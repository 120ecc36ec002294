package com.welrono.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.welrono.guild.activity.MainActivity;
import com.welrono.guild.activity.four.GameDetActivity;
import com.welrono.guild.activity.four.GiftDetActivity;
import com.welrono.guild.activity.four.GiftListActivity;
import com.welrono.guild.activity.four.LoginActivity;
import com.welrono.guild.activity.four.MyGiftActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Gift centre tab, a game's gifts, gift detail and receiving a code, my gifts. */
public class GiftsTest extends AppTest {

    /** xUtils keeps the first test's Application (x.Ext.init sets it once), so its DB outlives a test. */
    private static View giftTab(MainActivity main) {
        return tab(main, R.id.rb_gifts, 1).getView();
    }

    private static View row(ListView list, int position) {
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    /** Drags the pull-to-refresh container by dy (down refreshes, up loads more). */
    /** From the start: gift tab, the game in the given row, its gift list. */
    private GiftListActivity gamesGifts(int row) {
        MainActivity main = startApp();
        View tab = giftTab(main);
        row((ListView) tab.findViewById(R.id.giftList), row).findViewById(R.id.look).performClick();
        return next(main, GiftListActivity.class);
    }

    /** Presses 领取 on the gift in the given row of the game's gift list and opens the detail. */
    private GiftDetActivity detail(GiftListActivity list, int row) {
        row((ListView) list.findViewById(R.id.list), row).findViewById(R.id.look).performClick();
        return next(list, GiftDetActivity.class);
    }

    private String receive(GiftDetActivity det) {
        det.findViewById(R.id.duihuan).performClick();
        settle();
        return texts(ShadowDialog.getLatestDialog().findViewById(R.id.jihuoma)).get(0);
    }

    private int left(int giftId) throws Exception {
        return new JSONObject(post("gift/get_detail", "gift_id", "" + giftId)).getJSONObject("data").getInt("num");
    }

    @Test
    public void giftCentreListsGamesWithTheirCountsRefreshesLoadsMoreAndOpensAGame() {
        MainActivity main = startApp();
        View tab = giftTab(main);
        ListView list = (ListView) tab.findViewById(R.id.giftList);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals(List.of("龙城霸业", "2种", "龙城霸业新手礼包", "查看"), texts(row(list, 0)));
        View spring = tab.findViewById(R.id.springview);
        pull(spring, 300);
        assertEquals(4, list.getAdapter().getCount());
        list.setSelection(3);
        settle();
        pull(spring, -300);
        assertEquals("已经到底了~", ShadowToast.getTextOfLatestToast());
        assertEquals(4, list.getAdapter().getCount());
        row(list, 1).findViewById(R.id.look).performClick();
        GiftListActivity gifts = next(main, GiftListActivity.class);
        assertTrue(texts(gifts.findViewById(R.id.title)).contains("仙侠问道"));
    }

    @Test
    public void aGamesGiftListShowsEachGiftAndItsRemainder() {
        GiftListActivity gifts = gamesGifts(0);
        ListView list = (ListView) gifts.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(List.of("龙城霸业新手礼包", "领取", "剩余：3", "元宝x100，强化石x10"), texts(row(list, 0)));
        assertEquals(List.of("龙城霸业VIP礼包", "领取", "剩余：1", "坐骑体验卡x1，金币x5000"), texts(row(list, 1)));
        list.performItemClick(row(list, 1), 1, 0);
        GiftDetActivity det = next(gifts, GiftDetActivity.class);
        assertTrue(texts(det.findViewById(android.R.id.content)).contains("剩余数量：1"));
    }

    @Test
    public void aGameDetailsGiftTabListsItsGifts() {
        MainActivity main = startApp();
        ListView games = (ListView) main.findViewById(R.id.listView_jingpin);
        games.performItemClick(row(games, 0), 0, 0);
        GameDetActivity game = next(main, GameDetActivity.class);
        game.findViewById(R.id.btn_gift).performClick();
        settle();
        ListView list = (ListView) game.findViewById(R.id.gift_list);
        assertEquals(List.of("龙城霸业新手礼包", "领取", "剩余：3", "元宝x100，强化石x10"), texts(row(list, 0)));
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void aVisitorWhoReceivesIsSentToLogin() {
        GiftListActivity gifts = gamesGifts(0);
        row((ListView) gifts.findViewById(R.id.list), 0).findViewById(R.id.look).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(gifts).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUserReceivesOneCodeCopiesItAndGetsTheSameCodeAgain() throws Exception {
        login("13800000001");
        GiftDetActivity det = detail(gamesGifts(0), 0);
        List<String> shown = texts(det.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.containsAll(List.of("龙城霸业新手礼包", "剩余数量：3", "有效日期：永久有效",
                "元宝x100，强化石x10", "进入游戏后在福利中心输入激活码领取")));
        assertEquals("LC-NEW-1001", receive(det));
        ShadowDialog.getLatestDialog().findViewById(R.id.fuzhi).performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("LC-NEW-1001", clip.getText().toString());
        assertEquals(2, left(1));
        assertEquals("LC-NEW-1001", receive(det));
        assertEquals(2, left(1));
    }

    @Test
    public void aGiftWithNoCodesLeftShowsTheMessage() throws Exception {
        login("13800000002");
        GiftDetActivity det = detail(gamesGifts(3), 0);
        det.findViewById(R.id.duihuan).performClick();
        settle();
        assertEquals("礼包已领完", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myGiftsListsTheCodesThisUserReceived() throws Exception {
        String token = login("13800000003").token;
        post("gift/get_novice", "token", token, "gift_id", "4");
        post("gift/get_novice", "token", token, "gift_id", "1");
        MainActivity main = startApp();
        ((RadioButton) main.findViewById(R.id.rb_mcenter)).performClick();
        settle();
        GridView grid = (GridView) main.getSupportFragmentManager().getFragments().get(4).getView()
                .findViewById(R.id.gridview);
        grid.performItemClick(null, 5, 0);
        MyGiftActivity mine = next(main, MyGiftActivity.class);
        ListView codes = (ListView) mine.findViewById(R.id.listView_my_gift);
        assertEquals(2, codes.getAdapter().getCount());
        assertTrue(texts(row(codes, 0)).containsAll(List.of("龙城霸业新手礼包", "龙城霸业", "激活码：LC-NEW-1001")));
        assertTrue(texts(row(codes, 1)).containsAll(List.of("暗影猎手开服礼包", "暗影猎手", "激活码：AY-OPEN-4001")));
    }
}
