/*
 * Login screen with an account field and a password field, each paired with a clear icon that its
 * text watcher shows only while the field holds text. Tapping login checks that both fields are
 * non-empty, then posts them as account and password through HttpCom, and the reply comes back as
 * a message to the handler. The handler turns the reply into a code and either closes the screen
 * or shows a toast. Separately, a pre-draw listener sizes the wave background to the header's
 * measured height once, and the wave animation starts one second after each resume and is
 * cancelled in onDestroy.
 */
package com.welrono.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.Utils;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;
import com.welrono.guild.view.WaveHelper;
import com.welrono.guild.view.WaveView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class LoginActivity extends BaseFragmentActivity {
    @BindView(R.id.wave)//背景
    WaveView wave;
    @BindView(R.id.tou)//顶部
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.toubu)
    RelativeLayout toubu;
    @BindView(R.id.ed_hao)
    EditText edHao;
    @BindView(R.id.hao_delete)
    ImageView haoDelete;
    @BindView(R.id.ed_pass)
    EditText edPass;
    @BindView(R.id.pass_delete)
    ImageView passDelete;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.te_login)
    TextView teLogin;
    @BindView(R.id.zhuce)
    TextView zhuce;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    private WaveHelper mWaveHelper;//背景的函数

    /**
     * The pre-draw listener stays registered and fires before every frame, so this flag makes the
     * resize run only on the first pass.
     */
    private boolean hasMeasured = false;//头部高度只在第一次绘制前获取一次
    @Override
    public void initView() {
        setContentView(R.layout.activity_login_sy);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);//获取状态栏的高度
        ViewTreeObserver vto = toubu.getViewTreeObserver();
        // Pre-draw is used because a view's measured height is still zero inside initView; by the
        // first pre-draw, layout has run and toubu has a real height.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!hasMeasured) {
                    int height = toubu.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams1 = wave.getLayoutParams();
                    Log.e("toubu的高", height + "");
                    layoutParams1.height = height;
                    wave.setLayoutParams(layoutParams1);
                    wave.setBorder(0, 0);
                    hasMeasured = true;
                }
                // Returning true lets the pending draw go ahead; false would cancel that frame.
                return true;
            }
        });
        setting.setText("用户登录");
        // Created here so that onResume can start it and onDestroy can cancel it.
        mWaveHelper = new WaveHelper(wave);
        initdata();
    }

    private void initdata() {
        edHao.addTextChangedListener(new TextChang());
        edPass.addTextChangedListener(new TextChang2());
    }

    /**
     * One method serves all seven clickable views and dispatches on the view id.
     */
    @OnClick({R.id.back, R.id.hao_delete, R.id.pass_delete, R.id.xieyi, R.id.te_login, R.id.zhuce, R.id.forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.hao_delete:
                // Clearing the text also fires TextChang, which hides the icon again, so the icon
                // ends up hidden either way.
                haoDelete.setVisibility(View.GONE);
                edHao.setText("");
                break;
            case R.id.pass_delete:
                passDelete.setVisibility(View.GONE);
                edPass.setText("");
                break;
            case R.id.xieyi:
                startActivity(new Intent(this, XieYiActivity.class));
                break;
            case R.id.te_login:
                Login();
                break;
            case R.id.zhuce:
                startActivity(new Intent(this, RegisterActivity.class));
                // Register replaces the login screen by finishing it, while the agreement and
                // forgot-password screens keep login underneath.
                finish();
                break;
            case R.id.forget_password:
                startActivity(new Intent(this, ForgetPassActivity.class));
                break;
        }
    }

    private void Login() {
        String hao = edHao.getText().toString();
        String pass = edPass.getText().toString();
        // Only a fully empty string is rejected; input of spaces only, such as "  ", passes and is
        // sent.
        if (hao.equals("")) {
            ToastUtil.showToast("请输入账号");
        } else if (pass.equals("")) {
            ToastUtil.showToast("请输入密码");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("account", hao);
            map.put("password", pass);
            HttpCom.POST(handler, "https://www.gamebox.example/app.php/user/user_login", map, false);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, so
     * handleMessage runs on the UI thread and may touch views and finish.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only message kind 1, a reply carrying text in obj, is handled here; any other
                // kind is ignored.
                case 1:
                    // The reply text is turned into an integer code; for example -10021 shows the
                    // password toast and leaves the screen open for another try, while a code not
                    // listed, such as 0, does nothing.
                    int code = HttpUtils.DNSLogin(msg.obj.toString());
                    switch (code) {
                        case 1: // 登录成功
                            finish();
                            break;
                        case -10021: // 密码错误
                            ToastUtil.showToast("密码错误");
                            break;
                        case -1000: // 用户名不存在
                            ToastUtil.showToast("用户不存在");
                            break;
                        case -1001: // 用户可能被禁止了
                            ToastUtil.showToast("被禁用");
                            break;
                        case -1100: // 未知错误
                            ToastUtil.showToast("未知错误");
                            break;
                    }
                    break;
            }
        }
    };

    //开启云彩移动
    @Override
    public void onResume() {
        super.onResume();
        // Posting through the view runs the start on the UI thread after a delay of 1000 ms. Each
        // resume posts a fresh start, and cancel happens only in onDestroy.
        wave.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                mWaveHelper.start();
            }
        }, 1000);

    }

    //底部云彩停止移动
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Guards the case where destruction happens before initView created the helper.
        if (mWaveHelper != null) {
            mWaveHelper.cancel();
        }
    }

    /**
     * Watches the account field; only afterTextChanged does anything, keeping haoDelete in step
     * with whether the field is empty.
     */
    class TextChang implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing "a" makes the icon visible; deleting back to "" hides it.
            if (s.toString().equals("")) {
                haoDelete.setVisibility(View.GONE);
            } else {
                haoDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same rule as TextChang, applied to the password field and passDelete.
     */
    class TextChang2 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().equals("")) {
                passDelete.setVisibility(View.GONE);
            } else {
                passDelete.setVisibility(View.VISIBLE);
            }
        }
    }
}
