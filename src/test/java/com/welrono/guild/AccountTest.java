package com.welrono.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.welrono.Tools.Utils;
import com.welrono.guild.activity.MainActivity;
import com.welrono.guild.activity.WelcomeActivity;
import com.welrono.guild.activity.four.EditActivity;
import com.welrono.guild.activity.four.ForgetPassActivity;
import com.welrono.guild.activity.four.LoginActivity;
import com.welrono.guild.activity.four.ModifyNickName;
import com.welrono.guild.activity.four.ModifyPassWord;
import com.welrono.guild.activity.four.ModifySexActivity;
import com.welrono.guild.activity.four.RegisterActivity;
import com.welrono.guild.activity.four.RenZhengActivity;
import com.welrono.guild.activity.four.XieYiActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register by phone, log in and out, forgotten password, edit profile, real-name check. */
public class AccountTest extends AppTest {
    private ActivityController<MainActivity> app;

    /** xUtils keeps the first test's Application (x.Ext.init sets it once), so its DB outlives a test. */
    /** As startApp, keeping MainActivity's controller so it can be resumed when a screen closes. */
    private MainActivity start() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        app = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        settle();
        return app.get();
    }

    private static void resume(ActivityController<?> c) {
        c.pause().resume();
        settle();
    }

    private View me() {
        ((RadioButton) app.get().findViewById(R.id.rb_mcenter)).performClick();
        settle();
        return app.get().getSupportFragmentManager().getFragments().get(4).getView();
    }

    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
        settle();
        return c;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String click(Activity a, int id) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static List<String> shown(Activity a) {
        return texts(a.findViewById(android.R.id.content));
    }

    private LoginActivity loginScreen() {
        start();
        me().findViewById(R.id.weidenglu).performClick();
        return next(app.get(), LoginActivity.class);
    }

    /** From the start: login screen, 注册, and the first page (nickname, password, sex) filled in. */
    private RegisterActivity registerPhonePage() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.zhuce).performClick();
        RegisterActivity reg = next(login, RegisterActivity.class);
        type(reg, R.id.edt_nickname, "小龙");
        type(reg, R.id.edt_password, "secret1");
        reg.findViewById(R.id.check_boy).performClick();
        click(reg, R.id.next);
        return reg;
    }

    /** From the start: me page, 编辑资料. */
    private ActivityController<EditActivity> edit() {
        start();
        me().findViewById(R.id.me_core).performClick();
        return open(app.get(), EditActivity.class);
    }

    private JSONObject userOnServer(String token) throws Exception {
        return new JSONObject(post("user/get_user_info", "token", token)).getJSONObject("data");
    }

    private boolean logsIn(String phone, String password) throws Exception {
        return new JSONObject(post("user/user_login", "account", phone, "password", password)).getInt("status") == 1;
    }

    @Test
    public void registerByPhoneWithTheSentCode() throws Exception {
        RegisterActivity reg = registerPhonePage();
        type(reg, R.id.ed_phone, "13900000001");
        assertEquals("验证码已发送", click(reg, R.id.next));
        assertTrue(shown(reg).contains("13900000001"));
        type(reg, R.id.ed_code, server.lastCode("13900000001"));
        click(reg, R.id.next);
        assertTrue(shown(reg).toString(), shown(reg).containsAll(List.of("小龙", "13900000001", "男")));
        assertEquals("小龙", Utils.getLoginUser().nickname);
        assertTrue(logsIn("13900000001", "secret1"));
    }

    @Test
    public void anEmptyPhoneOrCodeIsStoppedByTheCodesCheck() throws Exception {
        RegisterActivity reg = registerPhonePage();
        assertEquals("请输入手机号", click(reg, R.id.next));
        assertNull(server.lastCode("13900000002"));
        type(reg, R.id.ed_phone, "13900000002");
        click(reg, R.id.next);
        assertEquals("请输入验证码", click(reg, R.id.next));
        assertFalse(logsIn("13900000002", "secret1"));
    }

    @Test
    public void logInShowsTheUserOnTheMePageAndLogOutForgetsIt() throws Exception {
        register("13900000003", "secret1");
        LoginActivity login = loginScreen();
        login.findViewById(R.id.xieyi).performClick();
        assertTrue(shown(next(login, XieYiActivity.class)).contains("用户协议"));
        type(login, R.id.ed_hao, "13900000003");
        type(login, R.id.ed_pass, "secret1");
        click(login, R.id.te_login);
        assertTrue(login.isFinishing());
        resume(app);
        assertEquals(View.VISIBLE, me().findViewById(R.id.yidenglu).getVisibility());
        assertTrue(texts(me()).contains("玩家0003"));
        me().findViewById(R.id.me_core).performClick();
        EditActivity edit = next(app.get(), EditActivity.class);
        click(edit, R.id.tuichu);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(edit.isFinishing());
        assertNull(Utils.getLoginUser());
        resume(app);
        assertEquals(View.VISIBLE, me().findViewById(R.id.weidenglu).getVisibility());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        register("13900000004", "secret1");
        LoginActivity login = loginScreen();
        type(login, R.id.ed_hao, "13900000004");
        type(login, R.id.ed_pass, "secret2");
        assertEquals("密码错误", click(login, R.id.te_login));
        assertFalse(login.isFinishing());
        assertNull(Utils.getLoginUser());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSentCode() throws Exception {
        register("13900000005", "secret1");
        LoginActivity login = loginScreen();
        login.findViewById(R.id.forget_password).performClick();
        ForgetPassActivity forget = next(login, ForgetPassActivity.class);
        type(forget, R.id.onePass, "newpass1");
        type(forget, R.id.twePass, "newpass1");
        click(forget, R.id.next);
        type(forget, R.id.phone, "13900000005");
        assertEquals("验证码已发送", click(forget, R.id.yanzheng));
        type(forget, R.id.yanzhengma, server.lastCode("13900000005"));
        assertEquals("密码重置成功", click(forget, R.id.ok));
        assertTrue(forget.isFinishing());
        type(login, R.id.ed_hao, "13900000005");
        type(login, R.id.ed_pass, "newpass1");
        click(login, R.id.te_login);
        assertTrue(login.isFinishing());
        assertFalse(logsIn("13900000005", "secret1"));
    }

    @Test
    public void editNicknameAndSex() throws Exception {
        String token = login("13900000006").token;
        ActivityController<EditActivity> c = edit();
        EditActivity edit = c.get();
        assertTrue(shown(edit).toString(), shown(edit).containsAll(List.of("玩家0006", "13900000006", "男", "未认证")));
        edit.findViewById(R.id.XG_nickname).performClick();
        ModifyNickName name = next(edit, ModifyNickName.class);
        type(name, R.id.edt_name, "龙哥");
        click(name, R.id.Save);
        assertTrue(name.isFinishing());
        edit.findViewById(R.id.xingbie_lay).performClick();
        ModifySexActivity sex = next(edit, ModifySexActivity.class);
        sex.findViewById(R.id.check_girl).performClick();
        assertEquals("修改成功", click(sex, R.id.ok));
        assertTrue(sex.isFinishing());
        resume(c);
        assertTrue(shown(edit).toString(), shown(edit).containsAll(List.of("龙哥", "女")));
        assertEquals("龙哥", userOnServer(token).getString("nickname"));
        assertEquals(1, userOnServer(token).getInt("sex"));
    }

    @Test
    public void changePasswordSendsTheUserToLogInAgain() throws Exception {
        login("13900000007");
        EditActivity edit = edit().get();
        edit.findViewById(R.id.XG_password).performClick();
        ModifyPassWord pass = next(edit, ModifyPassWord.class);
        type(pass, R.id.edt_yuan, "secret9");
        type(pass, R.id.edt_new, "newpass7");
        type(pass, R.id.edt_agin, "newpass7");
        assertEquals("原密码错误", click(pass, R.id.ok));
        type(pass, R.id.edt_yuan, "secret1");
        assertEquals("修改成功", click(pass, R.id.ok));
        assertTrue(pass.isFinishing() && edit.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(pass).getNextStartedActivity().getComponent().getClassName());
        assertNull(Utils.getLoginUser());
        assertTrue(logsIn("13900000007", "newpass7"));
        assertFalse(logsIn("13900000007", "secret1"));
    }

    @Test
    public void theAvatarChoiceTakesAPhotoAndShowsIt() throws Exception {
        login("13900000008");
        EditActivity edit = edit().get();
        edit.findViewById(R.id.touxiang).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.paizhao).performClick();
        assertFalse(popup.isShowing());
        Intent camera = shadowOf(edit).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        ImageView icon = (ImageView) edit.findViewById(R.id.icon);
        assertSame(photo, ((BitmapDrawable) icon.getDrawable()).getBitmap());
    }

    @Test
    public void theRealNameCheckTakesAChineseNameAndAValidIdCard() throws Exception {
        String token = login("13900000009").token;
        ActivityController<EditActivity> c = edit();
        EditActivity edit = c.get();
        edit.findViewById(R.id.renzheng_lay).performClick();
        RenZhengActivity check = next(edit, RenZhengActivity.class);
        type(check, R.id.et_name, "Tom");
        type(check, R.id.et_idcard, "11010519491231002X");
        assertEquals("姓名格式有误", click(check, R.id.ok));
        type(check, R.id.et_name, "张三");
        type(check, R.id.et_idcard, "1101051949123");
        assertEquals("身份证号码格式有误", click(check, R.id.ok));
        type(check, R.id.et_idcard, "11010519491231002X");
        assertEquals("提交成功", click(check, R.id.ok));
        assertTrue(check.isFinishing());
        resume(c);
        assertTrue(shown(edit).contains("已认证"));
        assertEquals("张三", userOnServer(token).getString("real_name"));
        assertEquals(2, userOnServer(token).getInt("age_status"));
    }
}
