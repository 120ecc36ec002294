package com.welrono.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.welrono.guild.activity.MainActivity;

import java.util.List;

import org.junit.Test;

public class TabsTest extends AppTest {

    private List<String> page(MainActivity main, int tab, int index) {
        View page = tab(main, tab, index).getView();
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_content);
        assertEquals(index, pager.getCurrentItem());
        return texts(page);
    }

    @Test
    public void eachTabShowsItsPageFromTheStandIn() {
        MainActivity main = startApp();
        List<String> gifts = page(main, R.id.rb_gifts, 1);
        List<String> shop = page(main, R.id.rb_shop, 2);
        List<String> info = page(main, R.id.rb_information, 3);
        List<String> me = page(main, R.id.rb_mcenter, 4);
        List<String> home = page(main, R.id.rb_home, 0);
        assertTrue(home.toString(), home.contains("暗影猎手"));
        assertTrue(gifts.toString(), gifts.contains("龙城霸业新手礼包"));
        assertTrue(shop.toString(), shop.contains("游戏盒定制鼠标垫"));
        assertTrue(info.toString(), info.contains("龙城霸业全新版本上线"));
        assertTrue(me.toString(), me.contains("我的积分"));
    }

    private static int iconColour(RadioButton tab) {
        return ((GradientDrawable) tab.getCompoundDrawables()[1].getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void eachTabHasAWordAndItsIconShowsWhenItIsChecked() {
        MainActivity main = startApp();
        RadioButton home = (RadioButton) main.findViewById(R.id.rb_home);
        RadioButton gifts = (RadioButton) main.findViewById(R.id.rb_gifts);
        assertEquals("首页", home.getText().toString());
        assertEquals("礼包", gifts.getText().toString());
        int homeChecked = iconColour(home);
        int giftsUnchecked = iconColour(gifts);
        tab(main, R.id.rb_gifts, 1);
        assertNotEquals(homeChecked, iconColour(home));
        assertNotEquals(giftsUnchecked, iconColour(gifts));
        assertNotEquals(iconColour(home), iconColour(gifts));
    }
}
