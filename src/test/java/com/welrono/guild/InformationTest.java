package com.welrono.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mc.developmentkit.views.SpringView;
import com.welrono.guild.Fragment.information.Fragment_Act;
import com.welrono.guild.Fragment.information.Fragment_Information;
import com.welrono.guild.Fragment.information.Fragment_Notice;
import com.welrono.guild.activity.MainActivity;
import com.welrono.guild.activity.four.InformationActivityDet;
import com.welrono.guild.activity.four.ShareActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InformationTest extends AppTest {

    private View page(MainActivity main, Class<? extends Fragment> type) {
        Fragment tab = main.getSupportFragmentManager().getFragments().get(3);
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getName());
    }

    private List<String> list(View page) {
        ListView list = (ListView) page.findViewById(R.id.information_listview);
        shadowOf(list).populateItems();
        return texts(list);
    }

    @Test
    public void informationTabListsArticlesByTypeAndOpensOne() throws Exception {
        login("13800000031");
        MainActivity main = startApp();
        ((RadioButton) main.findViewById(R.id.rb_information)).performClick();
        settle();
        View news = page(main, Fragment_Information.class);
        List<String> shown = list(news);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("仙侠问道灵宠培养指南", "暗影猎手职业搭配攻略", "龙城霸业全新版本上线")));
        assertTrue(shown.toString(), !shown.contains("积分商城规则调整公告"));
        assertTrue(list(page(main, Fragment_Notice.class)).contains("积分商城规则调整公告"));
        assertTrue(list(page(main, Fragment_Act.class)).contains("暗影猎手周末登录送钻石"));

        SpringView spring = (SpringView) news.findViewById(R.id.information_springview);
        pull(spring, -300);
        assertEquals("已加载全部资讯", ShadowToast.getTextOfLatestToast());
        pull(spring, 300);
        assertEquals(3, ((ListView) news.findViewById(R.id.information_listview)).getAdapter().getCount());

        ListView list = (ListView) news.findViewById(R.id.information_listview);
        list.performItemClick(list.getChildAt(2), 2, 2);
        InformationActivityDet det = next(main, InformationActivityDet.class);
        WebView web = (WebView) det.findViewById(R.id.information_webview);
        assertEquals(server.url() + "/page/article/1", shadowOf(web).getLastLoadedUrl());
        det.findViewById(R.id.share).performClick();
        settle();
        ShareActivity share = next(det, ShareActivity.class);
        assertEquals("龙城霸业全新版本上线", ((TextView) share.findViewById(R.id.title)).getText().toString());
    }
}
