package com.welrono.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.welrono.bean.UserInfo;
import com.welrono.guild.activity.MainActivity;
import com.welrono.guild.activity.four.GameDetActivity;
import com.welrono.guild.activity.four.MyCollectionActivity;
import com.welrono.guild.activity.four.MyCommentActivity;
import com.welrono.guild.activity.four.MyInvitationActivity;
import com.welrono.guild.activity.four.MyShareActivity;
import com.welrono.guild.activity.four.ShareAppActivity;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

/** My collection, my comments, invitations and sharing. */
public class MyContentTest extends AppTest {

    /** Opens the me page's entry at the position. */
    private <T extends Activity> T entry(MainActivity main, int position, Class<T> type) {
        ((RadioButton) main.findViewById(R.id.rb_mcenter)).performClick();
        settle();
        GridView grid = (GridView) main.getSupportFragmentManager().getFragments().get(4).getView().findViewById(R.id.gridview);
        shadowOf(grid).populateItems();
        grid.performItemClick(grid.getChildAt(position), position, position);
        return next(main, type);
    }

    @Test
    public void myCollectionListsGamesAndUncollectRemovesThem() throws Exception {
        UserInfo user = login("13800000021");
        post("game/collect_game", "token", user.token, "game_id", "5", "status", "1");
        post("game/collect_game", "token", user.token, "game_id", "7", "status", "1");
        MyCollectionActivity mine = entry(startApp(), 4, MyCollectionActivity.class);
        ListView list = (ListView) mine.findViewById(R.id.myshoulist);
        shadowOf(list).populateItems();
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("消消乐园", "暗影猎手")));

        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(GameDetActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("id"));

        list.getChildAt(0).findViewById(R.id.quxiao).performClick();
        settle();
        shadowOf(list).populateItems();
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(texts(list).toString(), texts(list).contains("暗影猎手"));
        assertEquals(1, new JSONObject(post("game/my_collect_game", "token", user.token)).getJSONArray("data").length());
    }

    @Test
    public void myCommentsListOnlyThisUsersComments() throws Exception {
        UserInfo other = login("13800000022");
        post("comment/add_comment", "token", other.token, "game_id", "1", "comment", "别人的评论");
        UserInfo user = login("13800000023");
        post("comment/add_comment", "token", user.token, "game_id", "5", "comment", "连招很爽");
        MyCommentActivity mine = entry(startApp(), 6, MyCommentActivity.class);
        assertEquals("共1条评论", text(mine, R.id.tiao));
        ListView list = (ListView) mine.findViewById(R.id.pl_listview);
        shadowOf(list).populateItems();
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("玩家0023", "连招很爽")));
        assertTrue(texts(list).toString(), !texts(list).contains("别人的评论"));
    }

    @Test
    public void invitationsShowTheAwardAndShareTheApp() throws Exception {
        login("13800000024");
        server.invite("13800000024", "13800000025", "2.50");
        MainActivity main = startApp();
        main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.yaoqing).performClick();
        MyShareActivity share = next(main, MyShareActivity.class);
        assertEquals("2.50", text(share, R.id.pingtaibi));
        assertEquals("1", text(share, R.id.haoyou));

        share.findViewById(R.id.yaoqing).performClick();
        settle();
        ShareAppActivity panel = next(share, ShareAppActivity.class);
        assertEquals("公会游戏盒", text(panel, R.id.title));
        panel.findViewById(R.id.fenxiang).performClick();
        settle();
        Intent sent = shadowOf(panel).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(server.url() + "/page/home"));

        share.findViewById(R.id.haoyou).performClick();
        settle();
        MyInvitationActivity invited = next(share, MyInvitationActivity.class);
        assertEquals("2.50", text(invited, R.id.ptb));
        assertEquals("1", text(invited, R.id.ren));
        ListView friends = (ListView) invited.findViewById(R.id.listview);
        shadowOf(friends).populateItems();
        assertTrue(texts(friends).toString(), texts(friends).containsAll(Arrays.asList("13800000025", "+2.50")));
    }
}
