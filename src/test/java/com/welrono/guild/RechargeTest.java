package com.welrono.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welrono.bean.UserInfo;
import com.welrono.guild.Fragment.PayFanliFragment;
import com.welrono.guild.activity.MainActivity;
import com.welrono.guild.activity.PayActivity;
import com.welrono.guild.activity.four.ChongActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RechargeTest extends AppTest {

    private static View page(ChongActivity chong, int index) {
        Fragment f = chong.getSupportFragmentManager().getFragments().get(index);
        return f.getView();
    }

    private ChongActivity fromHome(String phone) throws Exception {
        login(phone);
        MainActivity main = startApp();
        main.findViewById(R.id.chongzhi).performClick();
        return next(main, ChongActivity.class);
    }

    private JsonObject onlyOrder() {
        idleUntil(() -> server.recharges().size() == 1);
        settle();
        assertEquals(1, server.recharges().size());
        return server.recharges().get(0);
    }

    private String balance(UserInfo user) throws Exception {
        return new JSONObject(post("user/get_user_info", "token", user.token)).getJSONObject("data").getString("balance");
    }

    @Test
    public void homeEntryOpensRechargeWithCoinsAndDiscountPages() throws Exception {
        ChongActivity chong = fromHome("13800000901");
        List<String> shown = texts(chong.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("账户充值"));
        assertTrue(shown.toString(), shown.contains("13800000901"));
        chong.findViewById(R.id.zhekou).performClick();
        settle();
        assertEquals(1, ((ViewPager) chong.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(texts(page(chong, 1)).contains("请选择充值游戏"));
    }

    @Test
    public void platformCoinsFromMePageCreateAnUnpaidOrder() throws Exception {
        UserInfo user = login("13800000902");
        MainActivity main = startApp();
        main.findViewById(R.id.rb_mcenter).performClick();
        settle();
        GridView grid = (GridView) main.findViewById(R.id.gridview);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        ChongActivity chong = next(main, ChongActivity.class);
        View ptb = page(chong, 0);
        ((EditText) ptb.findViewById(R.id.jine)).setText("30");
        assertEquals("30.0", ((TextView) ptb.findViewById(R.id.ptb)).getText().toString());
        ptb.findViewById(R.id.queren).performClick();
        JsonObject order = onlyOrder();
        assertEquals("30", order.get("pay_amount").getAsString());
        assertEquals("1", order.get("good_type").getAsString());
        assertEquals("1", order.get("pay_type").getAsString());
        assertEquals(0, order.get("pay_status").getAsInt());
        assertFalse(chong.isFinishing());
        assertEquals("0.00", balance(user));
    }

    @Test
    public void emptyOrZeroAmountIsStopped() throws Exception {
        ChongActivity chong = fromHome("13800000903");
        View ptb = page(chong, 0);
        ptb.findViewById(R.id.queren).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) ptb.findViewById(R.id.jine)).setText("0");
        ptb.findViewById(R.id.queren).performClick();
        assertEquals("充值金额不正确", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(server.recharges().isEmpty());
    }

    @Test
    public void discountedRechargeForAChosenGame() throws Exception {
        ChongActivity chong = fromHome("13800000904");
        chong.findViewById(R.id.zhekou).performClick();
        View zk = page(chong, 1);
        zk.findViewById(R.id.xuanze).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(pop);
        ListView games = (ListView) pop.getContentView();
        shadowOf(games).populateItems();
        assertEquals("龙城霸业", games.getAdapter().getItem(0));
        games.performItemClick(games.getChildAt(0), 0, 0);
        idleUntil(() -> ((TextView) zk.findViewById(R.id.bili)).getText().toString().equals("8.5折"));
        assertEquals("龙城霸业", ((TextView) zk.findViewById(R.id.gamename)).getText().toString());
        ((EditText) zk.findViewById(R.id.qian)).setText("100");
        assertEquals("85.00元", ((TextView) zk.findViewById(R.id.jine)).getText().toString());
        ((CheckBox) zk.findViewById(R.id.wx)).setChecked(true);
        zk.findViewById(R.id.queren).performClick();
        JsonObject order = onlyOrder();
        assertEquals("1", order.get("game_id").getAsString());
        assertEquals("100", order.get("pay_amount").getAsString());
        assertEquals("2", order.get("good_type").getAsString());
        assertEquals("2", order.get("pay_type").getAsString());
        assertEquals(0, order.get("pay_status").getAsInt());
    }

    @Test
    public void rebatePageToastsTheChosenPayment() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PayFanliFragment()).commitNow();
        View v = host.findViewById(R.id.queren);
        v.performClick();
        assertEquals("请选择一种支付方式", ShadowToast.getTextOfLatestToast());
        ((CheckBox) host.findViewById(R.id.wx)).setChecked(true);
        v.performClick();
        assertEquals("微信支付", ShadowToast.getTextOfLatestToast());
    }

    private PayActivity payActivity(UserInfo user) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("zhanghao", user.account).putExtra("jine", "6").putExtra("jinbi", "60");
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    @Test
    public void payActivityAlipayOrderAnswersUnpaid() throws Exception {
        PayActivity pay = payActivity(login("13800000905"));
        assertTrue(texts(pay.getWindow().getDecorView()).contains("60平台币"));
        pay.findViewById(R.id.popo).performClick();
        pay.findViewById(R.id.queren).performClick();
        JsonObject order = onlyOrder();
        assertEquals("6", order.get("pay_amount").getAsString());
        assertEquals(0, order.get("pay_status").getAsInt());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void swiftPassWeChatOrderReachesTheStandInUnpaid() throws Exception {
        UserInfo user = login("13800000906");
        PayActivity pay = payActivity(user);
        pay.findViewById(R.id.wowo).performClick();
        pay.findViewById(R.id.queren).performClick();
        JsonObject order = onlyOrder();
        assertEquals(user.account, order.get("user_account").getAsString());
        assertEquals("6", order.get("pay_amount").getAsString());
        assertEquals(0, order.get("pay_status").getAsInt());
        assertEquals("0.00", balance(user));
    }
}
