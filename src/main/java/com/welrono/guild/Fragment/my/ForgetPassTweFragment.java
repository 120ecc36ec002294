/*
 * Second reset step: it requests an SMS code for an account, shows a countdown and submits the
 * reset together with the password saved by the previous step. The niu flag gates code requests.
 * It is cleared when a request is sent and set again on a failed reply, on a what 2 message or
 * when the countdown ends. Both handlers treat what 1 as a reply body in obj; only the code
 * handler reacts to what 2.
 */
package com.welrono.guild.Fragment.my;

import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.ForgetPassActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPassTweFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_forgetpasstwe, null);
        ButterKnife.bind(this,view);

        return view;
    }

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.yanzhengma)
    EditText yanzhengma;
    @BindView(R.id.yanzheng)
    TextView yanzheng;
    @BindView(R.id.ok)
    TextView ok;

    private boolean niu = true;
    @OnClick({R.id.ok, R.id.yanzheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                // The soft keyboard is closed before checking the fields.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                }
                String account = phone.getText().toString();
                String code = yanzhengma.getText().toString();
                if (account.equals("")){
                    ToastUtil.showToast("请输入账号");
                }else if (code.equals("")){
                    ToastUtil.showToast("请输入验证码");
                }else {
                    ForgetPassActivity passActivity = (ForgetPassActivity) getActivity();
                    Map<String, String> map = new HashMap<>();
                    map.put("account", account);
                    map.put("v_code", code);
                    // The password is read from the host activity's OnePass, which
                    // ForgetPassOneFragment filled, so the host must be ForgetPassActivity.
                    map.put("password", passActivity.OnePass);
                    // The reply goes to vhandler, not the code-request handler.
                    HttpCom.POST(vhandler,"https://api.example/app.php/user/forget_password", map, false);
                }
                break;
            case R.id.yanzheng:
                getYanzheng();
                break;
        }
    }

    /**
     * Parses the code-request reply and always toasts return_code; status 1 starts the countdown,
     * and any other status allows a new request.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    Log.e("发送验证码json",msg.obj.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int status = jsonObject.getInt("status");
                        String return_code = jsonObject.getString("return_code");
                        ToastUtil.showToast(return_code);
                        if (status == 1) {
                            // 60000 ms in 1000 ms steps shows about 60 ticks; a tick at 59400 ms
                            // left displays "59秒".
                            time1 = new TimeCount(60000, 1000);
                            time1.start();
                        } else {
                            niu = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析验证码异常",e.toString());
                    }
                    break;
                case 2:
                    niu = true;
                    break;

            }
        }
    };
    Handler vhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // DNSForget decides from the reply whether the reset succeeded; only then does
                    // the host activity close.
                    boolean aBoolean = HttpUtils.DNSForget(msg.obj.toString());
                    if (aBoolean){
                        getActivity().finish();
                    }
                    break;

            }
        }
    };

    /**
     * An empty account only shows a toast; otherwise a request is sent only while niu is true, and
     * niu is cleared first so repeated taps before the reply send nothing.
     */
    public void getYanzheng(){
        String account = phone.getText().toString();
        if(account.equals("")){
            ToastUtil.showToast("请输入账号");
        }else{
            if (niu){
                Map<String,String> map = new HashMap<>();
                map.put("account",account);
                niu = false;
                HttpCom.POST(handler,"https://api.example/app.php/user/forget_send_msg",map,false);
            }
        }
    }

    private TimeCount time1;
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Requests are allowed again and the button relabelled; the new listener replaces the
            // bound onClick path, so later taps call getYanzheng and restart this timer directly.
            niu = true;
            yanzheng.setText("重新获取验证码");
            yanzheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getYanzheng();
                    time1.start();
                }
            });
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            niu = false;
            // Each tick keeps niu false and the label unclickable while the seconds count down.
            yanzheng.setClickable(false);
            yanzheng.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown stops while paused; onResume calls start again, which runs the full 60
        // seconds from the beginning rather than the time that was left.
        if (time1!=null){
            time1.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // It restarts only if a countdown exists and requests are still blocked.
        if (time1!=null && !niu){
            time1.start();
        }
    }
}
