/*
 * Second step of phone registration: shows the phone number held by the hosting RegisterActivity,
 * runs a 60-second countdown on the time label, and submits the entered code with the activity's
 * stored name, password, sex and phone. While counting, the label shows the remaining seconds and
 * cannot be clicked; when the count ends it reads as a resend prompt and becomes clickable to
 * request a new code and restart the count. Both network calls go through HttpCom.POST, their
 * replies arrive on the two Handlers, and only message what value 1 is acted on. The countdown is
 * created on resume and cancelled on pause.
 */
package com.welrono.guild.Fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.RegisterActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterVerificationCode extends Fragment {
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.next)
    TextView next;
    /**
     * Host activity read in onResume; it supplies the phone shown on screen and the phone used
     * when resending a code.
     */
    private RegisterActivity activity;
    private TimeCount time1;
    /**
     * True while the countdown is ticking, false once it has finished.
     */
    private boolean niu;
    /**
     * Set in Next just before the register request, so the reply handler can call back into the
     * same host.
     */
    private RegisterActivity activity1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_register_code, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = (RegisterActivity) getActivity();
        phone.setText(activity.phone);
        // A fresh timer is made on every resume, so returning to this screen restarts the full 60
        // seconds, ticking once per 1000 ms; onPause cancels it.
        time1 = new TimeCount(60000, 1000);
        time1.start();
    }

    @OnClick({ R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                Next();
                break;
        }
    }

    private void Next() {
        String s = edCode.getText().toString();
        // The resend check compares the label with the exact text onFinish writes, so both strings
        // must stay identical.
        String s1 = time.getText().toString();
        // An empty code or a finished countdown stops here with a toast; only otherwise is the
        // register request sent.
        if (s.equals("")) {
            ToastUtil.showToast("请输入验证码");
        } else if (s1.equals("重新获取验证码")) {
            ToastUtil.showToast("请重新获取验证码");
        } else {
           activity1 = (RegisterActivity)getActivity();
            HashMap<String, String> params = new HashMap<>();
            params.put("nickname",activity1.name);
            params.put("password",activity1.pass);
            params.put("sex",activity1.xingbie);
            params.put("phone",activity1.phone);
            params.put("v_code", s);
            HttpCom.POST(vhandler,"https://api.guildhub.example/app.php/user/user_phone_register", params, false);
        }
    }
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // DNSRegister turns the reply into a status code: -3, -2 and -1 each show an
                    // error toast, 1 advances the host with setNumberPages(3), and any other value
                    // does nothing.
                    int i = HttpUtils.DNSRegister(msg.obj.toString());
                    switch (i){
                        case -3:
                            ToastUtil.showToast("用户已存在");
                            break;
                        case -2:
                            ToastUtil.showToast("包含敏感字符");
                            break;
                        case -1:
                            ToastUtil.showToast("用户名不合法");
                            break;
                        case 1:
                            activity1.setNumberPages(3);
                            break;
                    }
                    break;
            }
        }
    };
    @Override
    public void onPause() {
        super.onPause();
        time1.cancel();
    }

    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            niu = true;
            // Keeps the label unclickable during the count, because setOnClickListener in onFinish
            // makes it clickable again.
            time.setClickable(false);
            // Integer division truncates, so 59400 ms left shows 59秒.
            time.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {//计时完毕时触发
            niu = false;
            time.setText("重新获取验证码");
            // Each finish installs a new listener that replaces the previous one; a click resends
            // the code and restarts this same timer.
            time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PostMobileNumber();
                    time1.start();
                }
            });
        }
    }
    private void PostMobileNumber() {

        HashMap<String, String> params = new HashMap<>();
        params.put("phone",activity.phone);
        params.put("type","2");
        HttpCom.POST(handler,"https://api.guildhub.example/app.php/user/send_msg",params,false);
    }
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    Log.e("发送验证码json",msg.obj.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        jsonObject.getInt("status");
                        // The server's return_code text is shown as the toast unchanged; a missing
                        // key or malformed JSON goes to the catch and is only logged.
                        String return_code = jsonObject.getString("return_code");
                        ToastUtil.showToast(return_code);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析验证码异常",e.toString());
                    }
                    break;
            }
        }
    };
}
