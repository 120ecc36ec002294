package com.welrono.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.welrono.bean.UserInfo;
import com.welrono.guild.activity.MainActivity;
import com.welrono.guild.activity.four.GameDetActivity;
import com.welrono.guild.activity.four.Guanggao;
import com.welrono.guild.activity.four.New_otherActivity;
import com.welrono.guild.activity.four.NewszlActivit;
import com.welrono.guild.activity.four.OpinionzlActivit;
import com.welrono.guild.activity.four.VideoActivity;
import com.welrono.guild.bmob.Opinionzl;
import com.welrono.guild.dialog.JianyiDialog;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Bmob screens (nothing in the program opens them, so they are started directly) against the Bmob stand-in. */
public class BmobScreensTest extends AppTest {

    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        settle();
        return activity;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    /** The number of saved feedbacks in the Bmob stand-in with exactly these fields. */
    private static int feedbacks(String yijian, String qq, String fenlei, String name) {
        int[] count = {-1};
        BmobQuery<Opinionzl> query = new BmobQuery<Opinionzl>();
        query.addWhereEqualTo("yijian", yijian).addWhereEqualTo("qq", qq).addWhereEqualTo("fenlei", fenlei)
                .addWhereEqualTo("name", name);
        query.findObjects(new FindListener<Opinionzl>() {
            @Override
            public void done(List<Opinionzl> list, BmobException e) {
                count[0] = list.size();
            }
        });
        idleUntil(() -> count[0] >= 0);
        return count[0];
    }

    @Test
    public void messageCentreListsNewsNewestFirstAndOpensOne() {
        NewszlActivit centre = open(NewszlActivit.class);
        assertEquals("消息中心", title(centre));
        ListView list = (ListView) centre.findViewById(R.id.xiaoxi_btn1_lv1);
        shadowOf(list).populateItems();
        assertEquals(Arrays.asList("暑期充值返利活动", "充值最高返利30%", "2024-07-01 08:00:00",
                "端午礼包限时领取", "热门游戏礼包全场免费", "2024-06-12 09:30:00",
                "游戏盒子正式上线", "新用户注册即送积分", "2024-05-06 10:00:00"), texts(list));

        list.performItemClick(list.getChildAt(1), 1, 1);
        New_otherActivity message = next(centre, New_otherActivity.class);
        assertEquals("端午礼包限时领取", title(message));
        assertEquals("端午期间，礼包中心的热门游戏礼包全部免费领取，先到先得。",
                ((TextView) message.findViewById(R.id.new_other_neirong)).getText().toString());
    }

    @Test
    public void feedbackIsSavedInTheCloudAndTheScreenCloses() throws Exception {
        UserInfo user = login("13800000021");
        OpinionzlActivit feedback = open(OpinionzlActivit.class);
        assertEquals("意见反馈", title(feedback));
        feedback.findViewById(R.id.jianyi_btn_wenhao).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help instanceof JianyiDialog && help.isShowing());
        help.findViewById(R.id.jianyi_dialog_ok).performClick();
        assertFalse(help.isShowing());

        feedback.findViewById(R.id.fenlei_youxi).performClick();
        ((EditText) feedback.findViewById(R.id.jianyi_edit)).setText("下载到一半会暂停");
        ((EditText) feedback.findViewById(R.id.jianyi_qq)).setText("123456789");
        Button post = (Button) feedback.findViewById(R.id.jianyi_btn_post);
        post.performClick();
        settle();
        assertEquals("请稍等...正在提交中", post.getText().toString());
        assertEquals(1, feedbacks("下载到一半会暂停", "123456789", "游戏问题", user.account));
        idleUntil(feedback::isFinishing);
    }

    @Test
    public void emptyFeedbackIsStoppedAndNotSaved() throws Exception {
        UserInfo user = login("13800000022");
        OpinionzlActivit feedback = open(OpinionzlActivit.class);
        ((EditText) feedback.findViewById(R.id.jianyi_edit)).setText("闪退");
        ((EditText) feedback.findViewById(R.id.jianyi_qq)).setText("987654321");
        feedback.findViewById(R.id.jianyi_btn_post).performClick();
        assertEquals("请选择APP分类", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.jianyi_edit)).setText("");
        feedback.findViewById(R.id.fenlei_qita).performClick();
        ((EditText) feedback.findViewById(R.id.jianyi_qq)).setText("987654321");
        feedback.findViewById(R.id.jianyi_btn_post).performClick();
        settle();
        assertEquals("建议内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, feedbacks("", "987654321", "其他", user.account));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void videoPlaysTheAddressOfTheCloudVideo() {
        VideoActivity video = open(VideoActivity.class);
        VideoView view = (VideoView) video.findViewById(R.id.video_vv);
        idleUntil(() -> shadowOf(view).getVideoPath() != null);
        assertEquals("http://bmob-cdn.example/video/guild.mp4", shadowOf(view).getVideoPath());
        assertEquals("视频加载中......请耐心等候", ShadowToast.getTextOfLatestToast());
        video.findViewById(R.id.video_btn_1).performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void adSkipOrItsTimerOpensTheMainScreen() {
        Guanggao ad = open(Guanggao.class);
        ad.findViewById(R.id.gg_btn3).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());

        Guanggao waited = open(Guanggao.class);
        idleUntil(waited::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(waited).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingTheAdOpensTheGameOfItsSlide() {
        Guanggao ad = open(Guanggao.class);
        ad.findViewById(R.id.gg_btn).performClick();
        settle();
        GameDetActivity game = next(ad, GameDetActivity.class);
        assertEquals("5", game.getIntent().getStringExtra("id"));
        assertTrue(texts(game.getWindow().getDecorView()).toString(), texts(game.getWindow().getDecorView()).contains("暗影猎手"));
    }
}
