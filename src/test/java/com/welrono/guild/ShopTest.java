package com.welrono.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welrono.bean.UserInfo;
import com.welrono.guild.activity.MainActivity;
import com.welrono.guild.activity.four.AddAddressActivity;
import com.welrono.guild.activity.four.DHPTBActivity;
import com.welrono.guild.activity.four.DHXQActivity;
import com.welrono.guild.activity.four.MyDHJLActivity;
import com.welrono.guild.activity.four.EditActivity;
import com.welrono.guild.activity.four.ShopDetActivity;
import com.welrono.guild.activity.four.ShouHuoActivity;

import java.util.Arrays;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShopTest extends AppTest {

    private View shop(MainActivity main) {
        return tab(main, R.id.rb_shop, 2).getView();
    }

    /** Opens the goods detail of the grid's item at the position. */
    private ShopDetActivity good(MainActivity main, int position) {
        GridView grid = (GridView) shop(main).findViewById(R.id.data);
        shadowOf(grid).populateItems();
        grid.performItemClick(grid.getChildAt(position), position, position);
        return next(main, ShopDetActivity.class);
    }

    private JSONObject user(UserInfo user) throws Exception {
        return new JSONObject(post("user/get_user_info", "token", user.token)).getJSONObject("data");
    }

    private JSONArray orders(UserInfo user) throws Exception {
        return new JSONObject(post("pointshop/get_user_buy_record", "token", user.token, "type", "1")).getJSONArray("data");
    }

    /** Picks the item of the exchange records' filter popup and lets the list's answer arrive. */
    private static void filter(MyDHJLActivity records, int item) {
        records.findViewById(R.id.shuaixuan).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        settle();
    }

    @Test
    public void shopTabExchangesAVirtualGoodForPoints() throws Exception {
        UserInfo user = login("13800000011");
        post("point/sign_in", "token", user.token);
        MainActivity main = startApp();
        View shop = shop(main);
        assertEquals("10", ((TextView) shop.findViewById(R.id.jifen)).getText().toString());

        ShopDetActivity det = good(main, 1);
        assertEquals("龙城霸业兑换码", text(det, R.id.title));
        assertEquals("库存：3", text(det, R.id.shuliang));
        assertEquals("可用积分：10", text(det, R.id.keyongjifen));
        det.findViewById(R.id.duihuan).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("兑换数量：1", ((TextView) dialog.findViewById(R.id.context)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        settle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5, user(user).getInt("point"));
        assertEquals("DH-LC-0001", orders(user).getJSONObject(0).getJSONArray("good_key").getString(0));

        shop.findViewById(R.id.duihuanptb).performClick();
        DHPTBActivity coins = next(main, DHPTBActivity.class);
        assertEquals("5", text(coins, R.id.jifen));
    }

    @Test
    public void pointsAreExchangedForPlatformCoins() throws Exception {
        UserInfo user = login("13800000016");
        post("point/sign_in", "token", user.token);
        MainActivity main = startApp();
        shop(main).findViewById(R.id.duihuanptb).performClick();
        DHPTBActivity coins = next(main, DHPTBActivity.class);
        assertEquals("10积分=1平台币", text(coins, R.id.bili));
        coins.findViewById(R.id.duihuan).performClick();
        settle();
        assertEquals("请输入兑换数量", ShadowToast.getTextOfLatestToast());
        EditText amount = (EditText) coins.findViewById(R.id.shuliang);
        amount.setText("2");
        assertEquals("20", text(coins, R.id.xhjifen));
        coins.findViewById(R.id.duihuan).performClick();
        settle();
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", user(user).getString("balance"));
        amount.setText("1");
        coins.findViewById(R.id.duihuan).performClick();
        settle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(coins, R.id.jifen));

        // back on the main screen: the me page's balance, and the 平台币 filter of the exchange records
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        View me = tab(main, R.id.rb_mcenter, 4).getView();
        assertEquals("1.00", ((TextView) me.findViewById(R.id.ptb)).getText().toString());
        shop(main).findViewById(R.id.dhjl).performClick();
        MyDHJLActivity records = next(main, MyDHJLActivity.class);
        assertEquals("10", text(records, R.id.jifen));
        filter(records, R.id.ptb);
        ListView list = (ListView) records.findViewById(R.id.jl_listview);
        shadowOf(list).populateItems();
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("平台币", "-10", "x1")));
    }

    @Test
    public void shippedGoodIsSentToTheDefaultAddress() throws Exception {
        UserInfo user = login("13800000012");
        post("point/sign_in", "token", user.token);
        post("useraddress/add", "token", user.token, "name", "张三", "phone", "13900000000", "city", "广东省-深圳市-南山区",
                "address", "科技园1号", "is_default", "1");
        MainActivity main = startApp();
        ShopDetActivity det = good(main, 0);
        det.findViewById(R.id.duihuan).performClick();
        settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertTrue(texts(content).toString(), texts(content).containsAll(Arrays.asList("张三", "广东省-深圳市-南山区科技园1号")));
        content.findViewById(R.id.duihuan).performClick();
        settle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user(user).getInt("point"));
        assertEquals("广东省-深圳市-南山区科技园1号", orders(user).getJSONObject(0).getString("address"));
    }

    @Test
    public void goodsCostingMorePointsThanTheUserHasAreRefused() throws Exception {
        UserInfo user = login("13800000013");
        post("point/sign_in", "token", user.token);
        MainActivity main = startApp();
        ShopDetActivity det = good(main, 4);
        assertEquals("20", text(det, R.id.shopjifen));
        det.findViewById(R.id.duihuan).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        settle();
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals(10, user(user).getInt("point"));
        assertEquals(0, new JSONObject(post("pointshop/get_user_buy_record", "token", user.token)).getInt("status"));
    }

    @Test
    public void exchangeRecordsListOrdersAndShowTheirDetail() throws Exception {
        UserInfo user = login("13800000014");
        post("point/sign_in", "token", user.token);
        post("pointshop/buy", "token", user.token, "good_id", "2", "num", "1");
        MainActivity main = startApp();
        shop(main).findViewById(R.id.dhjl).performClick();
        MyDHJLActivity records = next(main, MyDHJLActivity.class);
        assertEquals("5", text(records, R.id.jifen));
        ListView list = (ListView) records.findViewById(R.id.jl_listview);
        shadowOf(list).populateItems();
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("龙城霸业兑换码", "-5", "x1")));
        // the 平台币 filter has no records: the list empties
        filter(records, R.id.ptb);
        assertEquals(0, list.getAdapter().getCount());
        filter(records, R.id.quanbu);
        shadowOf(list).populateItems();

        list.performItemClick(list.getChildAt(0), 0, 0);
        DHXQActivity detail = next(records, DHXQActivity.class);
        assertEquals("龙城霸业兑换码", text(detail, R.id.name));
        assertEquals("DH-LC-0001", text(detail, R.id.jihuoma));
        detail.findViewById(R.id.fuzhi).performClick();
        settle();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DH-LC-0001", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private void pick(Dialog picker, int position) {
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(1);
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void deliveryAddressesAreAddedAndEdited() throws Exception {
        UserInfo user = login("13800000015");
        MainActivity main = startApp();
        ((RadioButton) main.findViewById(R.id.rb_mcenter)).performClick();
        settle();
        main.getSupportFragmentManager().getFragments().get(4).getView().findViewById(R.id.me_core).performClick();
        EditActivity edit = next(main, EditActivity.class);
        edit.findViewById(R.id.XG_shouhuo).performClick();
        ShouHuoActivity addresses = next(edit, ShouHuoActivity.class);
        assertEquals("尚未添加收货地址", text(addresses, R.id.error_text));

        addresses.findViewById(R.id.tianjia).performClick();
        settle();
        AddAddressActivity add = next(addresses, AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.name)).setText("李四");
        ((EditText) add.findViewById(R.id.phone)).setText("13911112222");
        ((EditText) add.findViewById(R.id.address)).setText("天府大道100号");
        add.findViewById(R.id.shiqu).performClick();
        settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        pick(picker, 3);
        pick(picker, 0);
        pick(picker, 2);
        assertEquals("四川省-成都市-武侯区", text(add, R.id.shiqu));
        add.findViewById(R.id.baocun).performClick();
        settle();
        assertTrue(add.isFinishing());

        edit.findViewById(R.id.XG_shouhuo).performClick();
        addresses = next(edit, ShouHuoActivity.class);
        ListView list = (ListView) addresses.findViewById(R.id.dizhi_list);
        shadowOf(list).populateItems();
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("李四", "13911112222", "四川省-成都市-武侯区天府大道100号")));

        list.getChildAt(0).findViewById(R.id.bianji).performClick();
        add = next(addresses, AddAddressActivity.class);
        assertEquals("编辑地址", text(add, R.id.title));
        ((EditText) add.findViewById(R.id.address)).setText("天府大道200号");
        add.findViewById(R.id.baocun).performClick();
        settle();
        JSONObject saved = new JSONObject(post("useraddress/get_lists", "token", user.token)).getJSONArray("data").getJSONObject(0);
        assertEquals("天府大道200号", saved.getString("address"));
        assertEquals("四川省-成都市-武侯区", saved.getString("city"));
    }
}
