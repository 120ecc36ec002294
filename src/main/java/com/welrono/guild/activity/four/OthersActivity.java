/*
 * Runs a simple account sign-up screen. The submit button checks that the account and password
 * fields are not empty, stores them, and Login POSTs a registration request whose reply arrives on
 * jdvhandler. A registration result of 1 makes jdvhandler call Login11, which POSTs a login built
 * from the current field text. That reply arrives on jdhandler, which closes the activity on
 * success or shows a toast for each known error code. initView binds the views that the click
 * handler and Login11 read, so it must run before either of them.
 */
package com.welrono.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.Tools.Utils;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class OthersActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou1;
    @BindView(R.id.back)
    RelativeLayout back1;
    @BindView(R.id.title)
    TextView title1;
    @BindView(R.id.zc_hao1)
    EditText zc_hao1;
    @BindView(R.id.pw_ed1)
    EditText pw_ed1;
    @BindView(R.id.zc_btn1)
    Button zc_btn1;
    /**
     * Not reassigned in this class, so every registration sends this placeholder nickname.
     */
    public String name1 = "请修改昵称";
    public String pass1;
    /**
     * Sent as the sex parameter and not reassigned here, so registrations send "0".
     */
    public String xingbie1 ="0";
    public String phone1;

    /**
     * Receives the registration reply. For what 1, obj holds the response body, which
     * HttpUtils.DNSRegister turns into a status code. For what 2, a generic error toast is shown.
     */
    Handler jdvhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    int result = HttpUtils.DNSRegister(msg.obj.toString());
                    // Status codes other than the four listed leave the screen open with no toast.
                    switch (result) {
                        case 1://注册成功
                            Toast.makeText(getApplicationContext(), "注册成功", Toast.LENGTH_SHORT).show();
                            // Only success chains into the login request, so the user is signed in
                            // right after registering.
                            Login11();
                            break;
                        case -1://用户名不合法
                            Toast.makeText(getApplicationContext(), "用户名不合法", Toast.LENGTH_SHORT).show();
                            break;
                        case -2://注册失败
                            Toast.makeText(getApplicationContext(), "注册失败", Toast.LENGTH_SHORT).show();
                            break;
                        case -3://账号已经存在
                            Toast.makeText(getApplicationContext(), "账号已存在", Toast.LENGTH_SHORT).show();
                            break;
                    }
                    break;
                case 2:
                    Toast.makeText(getApplicationContext(), "错误", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    /**
     * Receives the login reply. Unlike jdvhandler it has no case for what 2, so such a message is
     * ignored here.
     */
    Handler jdhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    int result = HttpUtils.DNSLogin(msg.obj.toString());
                    // Codes not listed, such as 0, leave the activity open without any feedback.
                    switch (result) {
                        case 1://登陆成功
                            finish();//将此activity移除
                            break;
                        case -1000://账户不存在
                            Toast.makeText(getApplication(), "账户不存在", Toast.LENGTH_LONG).show();
                            break;
                        case -1001://账户被禁用
                            Toast.makeText(getApplication(), "被禁用", Toast.LENGTH_LONG).show();
                            break;
                        case -1100:
                            Toast.makeText(getApplication(), "未知错误", Toast.LENGTH_LONG).show();
                            break;
                        case -10021://密码错误
                            Toast.makeText(getApplication(), "密码错误", Toast.LENGTH_LONG).show();
                            break;
                    }
                    break;

            }
        }
    };


    @Override
    public void initView() {
        setContentView(R.layout.activity_others);
        ButterKnife.bind(this);

        Utils.initActionBarPosition(this, tou1);
        title1.setText("简单注册");
        // Makes the back container visible so that onClick, bound to R.id.back, can close the
        // screen.
        back1.setVisibility(View.VISIBLE);

//提交
        zc_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is read untrimmed, so a value of only spaces passes the empty checks below.
                String zh = zc_hao1.getText().toString();
                String mm = pw_ed1.getText().toString();

                if (zh.equals("")) {
                    Toast.makeText(getApplication(), "账号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The account is stored before the password is checked, so phone1 can hold a
                    // new account while pass1 still holds an earlier password. Login reads both
                    // only after both checks pass.
                    setPhone1(zh);
                    if (mm.equals("")) {
                        Toast.makeText(getApplication(), "密码不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        setPass1(mm);
                        Login();
                    }
                }
            }
        });

    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    /**
     * Sends the four fields as the register form, and the reply is handled by jdvhandler.
     */
    public void Login() {
        HashMap<String, String> map = new HashMap<>();
        map.put("nickname", name1);
        map.put("password", pass1);
        map.put("sex", xingbie1);
        map.put("account", phone1);
        HttpCom.POST(jdvhandler, "https://www.guild-app.example/app.php/user/user_register", map, false);
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setPass1(String pass1) {
        this.pass1 = pass1;
    }

    /**
     * Reads the text fields again instead of using phone1 and pass1. If the user edits the fields
     * while registration is in flight, the login uses the new text.
     */
    private void Login11() {
        String hao = zc_hao1.getText().toString();
        String pass = pw_ed1.getText().toString();

        HashMap<String, String> map = new HashMap<>();
        map.put("account", hao);
        map.put("password", pass);
        HttpCom.POST(jdhandler, "https://www.guild-app.example/app.php/user/user_login", map, false);
    }
}
