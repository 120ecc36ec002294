/*
 * Drives a two-tab sign-up screen: one tab registers a phone number with an SMS verification code,
 * the other registers a plain account and password. Each path gathers input, opens a shared dialog
 * layout for QQ number, nickname and sex, waits three seconds on a Timer thread, and posts a form
 * through HttpCom to a Handler. A successful register also saves a qq_zhuce record. The account
 * path then logs in and finishes; the phone path opens MainActivity. An SMS receiver fills digits
 * from incoming messages into the code field, and a worker thread counts down the resend button.
 */
package com.solralia.guild.activity.four;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.solralia.Tools.Utils;
import com.solralia.guild.R;
import com.solralia.guild.activity.MainActivity;
import com.solralia.guild.base.BaseFragmentActivity;
import com.solralia.guild.bmob.qq_zhuce;
import com.blankj.utilcode.util.RegexUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields shared across the two paths, so a dialog built by one method is
 * dismissed or read by a Handler declared elsewhere in the class.
 */
public class RegisterActivity extends BaseFragmentActivity {
    private ImageView zc_delete, pass_zc;
    private EditText zc_hao, zc_pass;
    private Button zhuce_id_no, zhuce_phone_yes;
    private FrameLayout frame, frame1;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    AlertDialog builder;
    AlertDialog builder12;

    /**
     * phone and pass are set only by Next() and read by the phone-register timer task; phone1 and
     * pass1 are set only by the account button and read by the account-register task, so each task
     * sees the values captured at that earlier tap.
     */
    public String phone, pass, phone1, pass1;

    public String name1 = "请修改昵称";
    public String name = "请修改昵称";
    private EditText zhuce_dialog_et1, zhuce_dialog_et2;
    private EditText yzm_ed;
    private Button yzm_btn;
    private Button zc_btn;
    public String xingbie = "0";
    /**
     * Stays null until a sex icon in the account dialog is tapped, and the save button refuses to
     * submit while it is null; it is not reset, so reopening the dialog keeps the earlier choice.
     */
    public String xingbie1;
    /**
     * The same rule as xingbie1, but for the phone-register dialog.
     */
    public String xingbie11;
    /**
     * Created with the activity so onDestroy always has an instance to unregister.
     */
    private SmsReciver smsReciver = new SmsReciver();
    /**
     * Shared by the countdown worker thread and the UI runnables it posts; the worker decrements
     * it and restores 60 when the loop ends.
     */
    private int countdownSeconds = 60;
    /**
     * A no-argument Handler binds to the looper of the thread that creates it; field initialisers
     * run on the main thread here, so runnables posted to it can touch views.
     */
    private Handler dhandler = new Handler();
    private String ys = "最终用户协议";
    /**
     * ys1 and ys are joined into the agreement line shown in zc_tv1.
     */
    private String ys1 = "注册账号表示您同意";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.pw_ed1)
    EditText pw_ed1;
    private EditText pw_ed2;
    @BindView(R.id.zc_tv1)
    TextView zc_tv1;
    @BindView(R.id.zc_hao1)
    EditText zc_hao1;
    @BindView(R.id.zc_btn1)
    Button zc_btn1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_register);
        // Binding must come first because the code below uses the @BindView fields tou, title,
        // back, zc_tv1, zc_hao1 and zc_btn1.
        ButterKnife.bind(this);
        //设置沉浸模式
        Utils.initActionBarPosition(this, tou);
        title.setText("注册");
        back.setVisibility(View.VISIBLE);
        // find() must run before the listeners below, since zc_hao, zc_btn, yzm_btn and zc_delete
        // are only assigned there.
        find();
        // 0 is PackageManager.PERMISSION_GRANTED; otherwise both SMS permissions in
        // PERMISSIONS_STORAGE are requested with code 11, the code onRequestPermissionsResult
        // checks.
        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS);
        if (permission != 0) {
            ActivityCompat.requestPermissions(RegisterActivity.this, PERMISSIONS_STORAGE,
                    11);
        }

        zc_tv1.setText(ys1 + ys);
        zc_hao.addTextChangedListener(new TextChang());
        zc_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhoneRegisterDialog();
            }
        });
        yzm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Next();
            }
        });

        zc_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zc_hao.setText("");
            }
        });
        // Listens for incoming SMS broadcasts at priority 1000 so SmsReciver can copy the code
        // digits into yzm_ed; the registration is undone in onDestroy.
        String ACTION_SMS_RECIVER = "android.provider.Telephony.SMS_RECEIVED";
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_SMS_RECIVER);
        filter.setPriority(1000);
        registerReceiver(smsReciver, filter);
        // Account-path checks: not empty, and 6 to 15 characters inclusive. For example "abc12"
        // (5) is rejected and "abc123" passes. The password is only checked for being non-empty
        // here; Login() compares it with the confirmation field.
        zc_btn1.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View view) {
                String zh = zc_hao1.getText().toString();
                String mm = pw_ed1.getText().toString();
                if (zh.equals("")) {
                    Toast.makeText(getApplication(), "账号不能为空", Toast.LENGTH_SHORT).show();
                } else if (zh.length() < 6) {
                    Toast.makeText(getApplication(), "账号不能小于6位", Toast.LENGTH_SHORT).show();
                } else if (zh.length() > 15) {
                    Toast.makeText(getApplication(), "账号不能大于15位", Toast.LENGTH_SHORT).show();
                } else {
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

    /**
     * Looks up the views not bound by ButterKnife and wires the two tab buttons; the selected tab
     * gets the larger orange text and shows its frame while hiding the other one.
     */
    public void find() {
        pw_ed2 = (EditText) findViewById(R.id.pw_ed2);
        frame = (FrameLayout) findViewById(R.id.frame);
        frame1 = (FrameLayout) findViewById(R.id.frame1);
        yzm_ed = (EditText) findViewById(R.id.yzm_ed);
        zc_btn = (Button) findViewById(R.id.zc_btn);
        yzm_btn = (Button) findViewById(R.id.yzm_btn);
        zc_hao = (EditText) findViewById(R.id.zc_hao);
        zc_delete = (ImageView) findViewById(R.id.zc_delete);
        zc_pass = (EditText) findViewById(R.id.zc_pass);
        pass_zc = (ImageView) findViewById(R.id.pass_zc);
        zhuce_id_no = (Button) findViewById(R.id.zhuce_id_no);
        zhuce_id_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zhuce_id_no.setTextSize(18);
                zhuce_phone_yes.setTextSize(15);
                zhuce_id_no.setTextColor(Color.parseColor("#ff782a"));
                zhuce_phone_yes.setTextColor(Color.parseColor("#cdcdcd"));
                frame1.setVisibility(View.VISIBLE);
                frame.setVisibility(View.GONE);
            }
        });
        // zhuce_phone_yes is assigned after the listener above refers to it, which works because
        // that listener only runs on a later click.
        zhuce_phone_yes = (Button) findViewById(R.id.zhuce_phone_yes);
        zhuce_phone_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zhuce_phone_yes.setTextSize(18);
                zhuce_id_no.setTextSize(15);
                zhuce_id_no.setTextColor(Color.parseColor("#cdcdcd"));
                zhuce_phone_yes.setTextColor(Color.parseColor("#ff782a"));
                frame1.setVisibility(View.GONE);
                frame.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Opens the account-register dialog only when both password fields match; on a mismatch it
     * clears just the confirmation field so the user retypes it.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void Login() {
        String ed1 = pw_ed1.getText().toString();
        String ed2 = pw_ed2.getText().toString();
        if (ed1.equals(ed2)) {
            // Kept in the builder field so jdvhandler can dismiss this dialog when registration
            // fails.
            builder = new AlertDialog.Builder(this).create();
            Window window = builder.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View view = LayoutInflater.from(this).inflate(R.layout.zhuce_dialog, null);
            builder.setView(view);
            zhuce_dialog_et1 = (EditText) view.findViewById(R.id.zhuce_dialog_et1);
            zhuce_dialog_et2 = (EditText) view.findViewById(R.id.zhuce_dialog_et2);
            final ImageView zhuce_blue_hui = (ImageView) view.findViewById(R.id.zhuce_blue_hui);
            final ImageView zhuce_red_hui = (ImageView) view.findViewById(R.id.zhuce_red_hui);
            final ProgressBar zhuce_donghua_iv = (ProgressBar) view.findViewById(R.id.zhuce_donghua_iv);
            Button zhuce_btn_baocun = (Button) view.findViewById(R.id.zhuce_btn_baocun);
            zhuce_blue_hui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    zhuce_blue_hui.setBackgroundResource(R.drawable.zhuce_sex_blue);
                    zhuce_red_hui.setBackgroundResource(R.drawable.zhuce_sex_red_hui);
                    xingbie1 = "0";
                }
            });
            zhuce_red_hui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    zhuce_blue_hui.setBackgroundResource(R.drawable.zhuce_sex_blue_hui);
                    zhuce_red_hui.setBackgroundResource(R.drawable.zhuce_sex_red);
                    xingbie1 = "1";
                }
            });
            zhuce_btn_baocun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in order: QQ field (trimmed) non-empty, nickname non-empty, then
                    // a sex chosen. The first failing check shows its toast and nothing is sent.
                    if (zhuce_dialog_et1.getText().toString().trim().equals("")) {
                        Toast.makeText(getApplication(), "QQ号不能为空", Toast.LENGTH_SHORT).show();
                    } else if (zhuce_dialog_et2.getText().toString().equals("")) {
                        Toast.makeText(getApplication(), "请填写你的昵称", Toast.LENGTH_SHORT).show();
                    } else if (xingbie1 == null) {
                        Toast.makeText(getApplication(), "请选择性别", Toast.LENGTH_SHORT).show();
                    } else {
                        zhuce_donghua_iv.setVisibility(View.VISIBLE);
                        zhuce_btn_baocun.setText("正在提交...");
                        // The request is posted from the Timer's background thread after a 3000 ms
                        // delay, while the progress bar and the submitting text are shown.
                        Timer timer = new Timer();
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                HashMap<String, String> map = new HashMap<String, String>();
                                map.put("nickname", zhuce_dialog_et2.getText().toString() + "");
                                // pass1 and phone1 hold what was captured when the account button
                                // was tapped, not what the fields contain now.
                                map.put("password", pass1);
                                map.put("sex", xingbie1);
                                map.put("account", phone1);
                                HttpCom.POST(jdvhandler, "https://www.guild-app.example/app.php/user/user_register", map, false);
                            }
                        };
                        timer.schedule(task, 3000);
                    }
                }
            });
            builder.show();
        } else {
            Toast.makeText(getApplication(), "两次密码输入不一致,请重新输入", Toast.LENGTH_SHORT).show();
            pw_ed2.setText("");
        }
    }

    /**
     * Handles the register reply. For what == 1, HttpUtils.DNSRegister turns the body into a code.
     * On 1 it saves the account and QQ pair and then calls Login11() from the save callback
     * whether or not the save raised an error. On -1, -2 and -3 it shows a toast and dismisses the
     * dialog. Any other code does nothing. For what == 2 it only toasts, leaving the dialog open.
     */
    Handler jdvhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    int i = HttpUtils.DNSRegister(msg.obj.toString());
                    switch (i) {
                        case 1:
                            Toast.makeText(getApplicationContext(), "注册成功", Toast.LENGTH_SHORT).show();
                            String zstf = zhuce_dialog_et1.getText().toString().trim();
                            String dasdw = zc_hao1.getText().toString();
                            qq_zhuce p21 = new qq_zhuce();
                            p21.setName(dasdw);
                            p21.setQq(zstf);
                            p21.save(new SaveListener<String>() {
                                @Override
                                public void done(String objectId, BmobException e) {
                                    Login11();
                                }
                            });
                            break;
                        case -1:
                            Toast.makeText(getApplicationContext(), "用户名不合法", Toast.LENGTH_SHORT).show();
                            builder.dismiss();
                            break;
                        case -2:
                            Toast.makeText(getApplicationContext(), "注册失败", Toast.LENGTH_SHORT).show();
                            builder.dismiss();
                            break;
                        case -3:
                            Toast.makeText(getApplicationContext(), "账号已存在", Toast.LENGTH_SHORT).show();
                            builder.dismiss();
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
     * Logs in with the account and password as they currently read in zc_hao1 and pw_ed1; the
     * outcome arrives in jdhandler.
     */
    private void Login11() {
        String hao11 = zc_hao1.getText().toString();
        String pass11 = pw_ed1.getText().toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("account", hao11 + "");
        map.put("password", pass11 + "");
        HttpCom.POST(jdhandler, "https://www.guild-app.example/app.php/user/user_login", map, false);
    }

    /**
     * DNSLogin codes map to toasts for disabled, missing account, wrong password and unknown
     * failure, and leave the screen open. Only 1 finishes the activity, returning to whatever
     * screen lies below it rather than starting MainActivity.
     */
    Handler jdhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    int i = HttpUtils.DNSLogin(msg.obj.toString());
                    switch (i) {
                        case -1001:
                            //账号被屏蔽
                            Toast.makeText(getApplication(), "被禁用", Toast.LENGTH_LONG).show();
                            break;
                        case -1000:
                            //账号不存在
                            Toast.makeText(getApplication(), "账户不存在", Toast.LENGTH_LONG).show();
                            break;
                        case -10021:
                            //密码不对
                            Toast.makeText(getApplication(), "密码错误", Toast.LENGTH_LONG).show();
                            break;
                        case -1100:
                            Toast.makeText(getApplication(), "未知错误", Toast.LENGTH_LONG).show();
                            break;
                        case 1:
                            finish();
                            break;
                    }
                    break;
            }
        }
    };

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    /**
     * 监听尝试获取权限结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Chooses the toast by request code alone; grantResults is not read, so a denial under
        // code 11 still shows the success text.
        if (requestCode == 11) {
            Toast.makeText(getApplication(), "请求成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplication(), "请求失败", Toast.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Phone-path submit. It needs the phone, password and code fields to be non-empty. The request
     * itself sends phone and pass, which only Next() sets, so they stay null unless the send-code
     * button was used first.
     */
    private void showPhoneRegisterDialog() {
        String s1 = yzm_btn.getText().toString();
        String s3 = yzm_ed.getText().toString();
        if (zc_hao.getText().toString().equals("")) {
            ToastUtil.showToast("请输入手机号");
        } else {
            if (zc_pass.getText().toString().equals("")) {
                ToastUtil.showToast("请输入密码");
            } else if (s3.equals("")) {
                ToastUtil.showToast("请输入验证码");
            } else {
                builder12 = new AlertDialog.Builder(this).create();
                Window window = builder12.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                View view = LayoutInflater.from(this).inflate(R.layout.zhuce_dialog, null);
                builder12.setView(view);
                // Not cancelable: it closes only through a dismiss in vhandler or when the
                // activity finishes.
                builder12.setCancelable(false);
                // Reassigns the shared zhuce_dialog_et2 field to the layout's first edit box (the
                // QQ field). vhandler later reads the QQ number through this field, and the
                // layout's second box becomes the nickname.
                zhuce_dialog_et2 = (EditText) view.findViewById(R.id.zhuce_dialog_et1);
                Button zhuce_btn2 = (Button) view.findViewById(R.id.zhuce_btn_baocun);
                final EditText zhuce_dialog_et3 = (EditText) view.findViewById(R.id.zhuce_dialog_et2);
                final ProgressBar zhuce_donghua_iv = (ProgressBar) view.findViewById(R.id.zhuce_donghua_iv);
                Button zhuce_btn_baocun = (Button) view.findViewById(R.id.zhuce_btn_baocun);
                final ImageView zhuce_blue_hui1 = (ImageView) view.findViewById(R.id.zhuce_blue_hui);
                final ImageView zhuce_red_hui1 = (ImageView) view.findViewById(R.id.zhuce_red_hui);
                zhuce_blue_hui1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        zhuce_blue_hui1.setBackgroundResource(R.drawable.zhuce_sex_blue);
                        zhuce_red_hui1.setBackgroundResource(R.drawable.zhuce_sex_red_hui);
                        xingbie11 = "0";
                    }
                });
                zhuce_red_hui1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        zhuce_blue_hui1.setBackgroundResource(R.drawable.zhuce_sex_blue_hui);
                        zhuce_red_hui1.setBackgroundResource(R.drawable.zhuce_sex_red);
                        xingbie11 = "1";
                    }
                });
                zhuce_btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (zhuce_dialog_et2.getText().toString().trim().equals("")) {
                            Toast.makeText(getApplication(), "QQ号不能为空", Toast.LENGTH_SHORT).show();
                        } else if (zhuce_dialog_et2.getText().toString().length() <= 7) {
                            Toast.makeText(getApplication(), "输入不正确", Toast.LENGTH_SHORT).show();
                        } else if (zhuce_dialog_et3.getText().toString().equals("")) {
                            Toast.makeText(getApplication(), "请填写你的昵称", Toast.LENGTH_SHORT).show();
                        } else if (xingbie11 == null) {
                            Toast.makeText(getApplication(), "请选择性别", Toast.LENGTH_SHORT).show();
                        } else {
                            zhuce_donghua_iv.setVisibility(View.VISIBLE);
                            zhuce_btn_baocun.setText("正在提交...");
                            Timer timer = new Timer();
                            TimerTask task = new TimerTask() {
                                @Override
                                public void run() {
                                    // The code is read when the timer fires, three seconds after
                                    // the tap, so a value auto-filled from SMS in the meantime is
                                    // what gets sent.
                                    String s4 = yzm_ed.getText().toString();
                                    HashMap<String, String> map = new HashMap<String, String>();
                                    map.put("nickname", zhuce_dialog_et3.getText().toString() + "");
                                    map.put("password", pass);
                                    map.put("sex", xingbie11);
                                    map.put("phone", phone);
                                    map.put("v_code", s4);
                                    HttpCom.POST(vhandler, "https://www.guild-app.example/app.php/user/user_phone_register", map, false);
                                }
                            };
                            timer.schedule(task, 3000);
                        }
                    }
                });
                builder12.show();
            }

            // Runs after the checks above whatever their outcome, and only adds a hint when the
            // countdown has finished and the button shows its re-fetch text.
            if (s1.equals("重新获取验证码")) {
                ToastUtil.showToast("请重新获取验证码");
            }
        }
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Both SMS permissions are requested together from initView; the receiver depends on
     * RECEIVE_SMS being granted.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_SMS,
            Manifest.permission.RECEIVE_SMS
    };

    private static int REQUEST_SMS_PERMISSION1;
    /**
     * Handles the phone-register reply with the same DNSRegister codes as jdvhandler. On 1, the QQ
     * read through zhuce_dialog_et2 and the phone field are saved. A clean save opens MainActivity
     * and finishes this screen, while a save error toasts and dismisses the dialog. Unlike
     * jdvhandler, what == 2 also dismisses the dialog.
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    int i = HttpUtils.DNSRegister(msg.obj.toString());
                    switch (i) {
                        case 1:
                            String a = zhuce_dialog_et2.getText().toString().trim();
                            qq_zhuce p2 = new qq_zhuce();
                            p2.setName(zc_hao.getText().toString());
                            p2.setQq(a);
                            p2.save(new SaveListener<String>() {
                                @Override
                                public void done(String objectId, BmobException e) {
                                    if (e == null) {
                                        Intent intentt = new Intent(RegisterActivity.this, MainActivity.class);
                                        startActivity(intentt);
                                        RegisterActivity.this.finish();
                                        Toast.makeText(getApplicationContext(), "注册成功", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(getApplicationContext(), "注册失败", Toast.LENGTH_SHORT).show();
                                        builder12.dismiss();
                                    }
                                }
                            });
                            break;
                        case -1:
                            Toast.makeText(getApplicationContext(), "用户名不合法", Toast.LENGTH_SHORT).show();
                            builder12.dismiss();
                            break;
                        case -2:
                            Toast.makeText(getApplicationContext(), "注册失败", Toast.LENGTH_SHORT).show();
                            builder12.dismiss();
                            break;
                        case -3:
                            Toast.makeText(getApplicationContext(), "账号已存在", Toast.LENGTH_SHORT).show();
                            builder12.dismiss();
                            break;
                    }
                    break;
                case 2:
                    Toast.makeText(getApplicationContext(), "错误", Toast.LENGTH_SHORT).show();
                    builder12.dismiss();
                    break;
            }
        }
    };

    /**
     * 下一步
     */
    private void Next() {
        // Stores phone and password for the later register request and asks the server to send a
        // code, with type "1"; the reply goes to handler, which may start the countdown.
        String s = zc_hao.getText().toString();
        String s1 = zc_pass.getText().toString();
        if (s.equals("")) {
            ToastUtil.showToast("请输入手机号");
        } else {
            if (s1.equals("")) {
                Toast.makeText(getApplication(), "请输入密码", Toast.LENGTH_SHORT).show();
            } else {
                setPhone(s);
                setPass(s1);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("phone", s + "");
                map.put("type", "1");
                HttpCom.POST(handler, "https://www.guild-app.example/app.php/user/send_msg", map, false);
            }
            boolean mobile = RegexUtils.isMobileExact(s);
            if (!mobile) {
                ToastUtil.showToast("手机号码不正确");
            }
        }
    }

    /**
     * Re-requests a code with type "2" for the phone stored by Next(), sharing the reply handler
     * and countdown with the first send.
     */
    private void PostMobileNumber() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("phone", phone);
        map.put("type", "2");
        HttpCom.POST(handler, "https://www.guild-app.example/app.php/user/send_msg", map, false);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setPass1(String pass1) {
        this.pass1 = pass1;
    }

    /**
     * Parses the send-code reply as JSON and always toasts its return_code. Only status 1 starts a
     * countdown thread. A missing key or a non-JSON body throws JSONException, which is logged, so
     * no countdown starts.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Log.e("发送验证码json", msg.obj.toString());
                    try {
                        final JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int status = jsonObject.getInt("status");
                        String return_code = jsonObject.getString("return_code");
                        ToastUtil.showToast(return_code);
                        if (status == 1) {
                            new Thread(new MyCountDownTimer()).start();
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        Log.e("解析验证码异常", e1.toString());
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (smsReciver != null) {
            unregisterReceiver(smsReciver);
            smsReciver = null;
        }
    }


    /**
     * Runs off the main thread and posts each UI change through dhandler. The posted runnable
     * reads the counter before the decrement that follows the one-second sleep, so the button
     * shows 60 down to 1 before it is re-enabled with the re-fetch text.
     */
    class MyCountDownTimer implements Runnable {
        @Override
        public void run() {
            //倒计时60秒,一次1s
            while (countdownSeconds > 0) {
                dhandler.post(new Runnable() {
                    @Override
                    public void run() {
                        yzm_btn.setClickable(false);
                        yzm_btn.setText(countdownSeconds + "秒后重新开始");
                        yzm_btn.setEnabled(false);
                    }
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                countdownSeconds--;
            }
            dhandler.post(new Runnable() {
                @Override
                public void run() {
                    yzm_btn.setEnabled(true);
                    yzm_btn.setClickable(true);
                    yzm_btn.setText("重新获取验证码");
                }
            });
            countdownSeconds = 60;
        }
    }


    /**
     * 文本监听
     */
    class TextChang implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear icon is shown only while the phone field holds text.
            if (s.toString().equals("")) {
                zc_delete.setVisibility(View.GONE);
            } else {
                zc_delete.setVisibility(View.VISIBLE);
            }
        }

    }


    private class SmsReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The pdus extra carries one byte array per message part. Each part is parsed and
            // passed on separately, so with a multi-part SMS the last part's digits end up in the
            // field, because each call overwrites it.
            Object[] objs = (Object[]) intent.getExtras().get("pdus");
            for (Object obj : objs) {
                byte[] pdu = (byte[]) obj;
                SmsMessage sms = SmsMessage.createFromPdu(pdu);
                //短信内容
                String message = sms.getMessageBody();
                Log.d("log", "message     received");
                //短信发送者手机号
                String from = sms.getOriginatingAddress();
                Log.d("log", "from     " + from);
                analysisVerify(message);

            }
        }
    }

    // 取出短信中的数字填入验证码输入框
    private void analysisVerify(String message) {
        // Keeps only the characters '0' to '9', in order, and drops everything else. For "code
        // 4821, valid 5 min" the result is "48215", since digits elsewhere in the text are joined
        // on too. A message with no digits clears the field.
        char[] msgs = message.toCharArray();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < msgs.length; i++) {
            if ('0' <= msgs[i] && msgs[i] <= '9') {
                sb.append(msgs[i]);
            }
        }
        yzm_ed.setText(sb.toString());
    }

}
