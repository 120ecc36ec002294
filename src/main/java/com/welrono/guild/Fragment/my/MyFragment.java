/*
 * Drives the "me" tab: a header that shows either a logged-out or a logged-in panel, a grid of
 * feature shortcuts, a sign-in button and an animated wave behind the header. Each `onResume`
 * re-checks the login state, swaps the panels and, when logged in, posts a profile request whose
 * reply `handler` writes into the nickname, balance and avatar views. Grid taps and the sign-in
 * button first check for a logged-in user and open the login screen if there is none. Sign-in
 * shows a busy dialog, and `vhandler` dismisses it and parses the reply. The wave is sized once
 * from the header's measured height, started after resume and cancelled in `onDestroy`.
 */
package com.welrono.guild.Fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.Utils;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.activity.SetActivity;
import com.welrono.guild.activity.four.BangBiActivity;
import com.welrono.guild.activity.four.ChongActivity;
import com.welrono.guild.activity.four.EditActivity;
import com.welrono.guild.activity.four.LoginActivity;
import com.welrono.guild.activity.four.MyCollectionActivity;
import com.welrono.guild.activity.four.MyCommentActivity;
import com.welrono.guild.activity.four.MyDHJLActivity;
import com.welrono.guild.activity.four.MyGameActivity;
import com.welrono.guild.activity.four.MyGiftActivity;
import com.welrono.guild.activity.four.MyInvitationActivity;
import com.welrono.guild.activity.four.MyJiFenActivity;
import com.welrono.guild.adapter.MyGridAdapter;
import com.welrono.guild.base.BaseFragment;
import com.welrono.guild.view.ChuliDialog;
import com.welrono.guild.view.MyGridView;
import com.welrono.guild.view.SignDialog;
import com.welrono.guild.view.WaveHelper;
import com.welrono.guild.view.WaveView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.qiandao)
    LinearLayout qiandao;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.wave)
    WaveView wave;
    @BindView(R.id.toubu)
    RelativeLayout toubu;
    @BindView(R.id.touxiang)
    LinearLayout touxiang;
    @BindView(R.id.weidenglu)
    RelativeLayout weidenglu;
    @BindView(R.id.yidenglu)
    RelativeLayout yidenglu;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.ptb)
    TextView ptb;
    @BindView(R.id.me_core)
    LinearLayout meCore;
    private MyGridAdapter myGridAdapter;
    private WaveHelper mWaveHelper;
    /**
     * Guards the pre-draw listener so the wave's height is copied from the header only once, even
     * though the listener stays registered.
     */
    private boolean hasMeasured = false;

    /**
     * Created fresh for each sign-in request and dismissed by `vhandler`.
     */
    private ChuliDialog chuliDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.me_fragment1, null);
        ButterKnife.bind(this, view);
        initdata();
        return view;
    }


    //初始化界面相关
    private void initdata() {
        Utils.initActionBarPosition(getActivity(), tou);
        ViewTreeObserver vto = toubu.getViewTreeObserver();
        // Header height is only known after layout, so it is read in the first pre-draw pass
        // rather than in `initdata`.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!hasMeasured) {
                    int height = toubu.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams = wave.getLayoutParams();
                    Log.e("toubu的高", height + "");
                    // Makes the wave exactly as tall as the header it sits behind.
                    layoutParams.height = height;
                    wave.setLayoutParams(layoutParams);
                    wave.setBorder(0, 0);
                    hasMeasured = true;
                }
                // Returning true lets the current frame draw; false would cancel it.
                return true;
            }
        });

        //功能区
        myGridAdapter = new MyGridAdapter(getActivity());
        gridview.setAdapter(myGridAdapter);
        gridview.setOnItemClickListener(this);
        //波浪水
        mWaveHelper = new WaveHelper(wave);
    }

    //功能区点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 8 each pass their own index to `Jump`; any other position does nothing.
        switch (position) {
            case 0:
                Jump(0);
                break;
            case 1:
                Jump(1);
                break;
            case 2:
                Jump(2);
                break;
            case 3:
                Jump(3);
                break;
            case 4:
                Jump(4);
                break;
            case 5:
                Jump(5);
                break;
            case 6:
                Jump(6);
                break;
            case 7:
                Jump(7);
                break;
            case 8:
                Jump(8);
                break;
            default:
                break;
        }
    }


    //跳转
    public void Jump(int i) {
        // Login is checked on every tap, so a logged-out user always lands on the login screen
        // instead of the chosen page.
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            switch (i) {
                case 0://币

                    startActivity(new Intent(getActivity(), BangBiActivity.class));

                    break;
                case 1://充值

                    startActivity(new Intent(getActivity(), ChongActivity.class));
                    break;
                case 2://积分

                    startActivity(new Intent(getActivity(), MyJiFenActivity.class));
                    break;
                case 3://游戏

                    startActivity(new Intent(getActivity(), MyGameActivity.class));
                    break;
                case 4://收藏

                    startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                    break;
                case 5://礼包

                    startActivity(new Intent(getActivity(), MyGiftActivity.class));

                    break;
                case 6://评论
                    startActivity(new Intent(getActivity(), MyCommentActivity.class));
                    break;
                case 7://邀请
                    startActivity(new Intent(getActivity(), MyInvitationActivity.class));
                    break;
                case 8://兑换记录
                    startActivity(new Intent(getActivity(), MyDHJLActivity.class));
                    break;

                default:
                    break;
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * The generated binding attaches debounced click listeners to these four views and forwards
     * them here.
     */
    @OnClick({R.id.qiandao, R.id.setting, R.id.weidenglu, R.id.me_core})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qiandao:

                //签到
                Sign();
                break;
            case R.id.setting:

                //设置
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            case R.id.weidenglu:

                //未登录
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.me_core:

                //编辑资料
                startActivity(new Intent(getActivity(), EditActivity.class));
                break;
            default:
                break;
        }
    }

    //签到
    private void Sign() {
        // With no logged-in user, no dialog is shown and the login screen opens instead.
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            // Shown before the request so it is already visible when `vhandler` dismisses it.
            chuliDialog = new ChuliDialog(getActivity(), R.style.MyDialogchuli);
            chuliDialog.show();
            HashMap<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            // The reply goes to `vhandler`, not to `handler`.
            HttpCom.POST(vhandler, "https://www.points-portal.example/app.php/Point/sign_in", map, false);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Only a successful reply (`what` 1) updates the views; any other code is ignored and
            // the old values stay.
            switch (msg.what) {
                case 1:

                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    if (userInfo != null) {
                        nickName.setText(userInfo.nickname);
                        ptb.setText(userInfo.balance);
                        // An empty or null avatar leaves the current icon in place rather than
                        // loading an empty address.
                        if (userInfo.tou != null && !userInfo.tou.equals("")) {
                            MCUtils.fillImage(icon, userInfo.tou);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    };

    //签到
    Handler vhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Dismissed before the switch so the busy dialog closes whatever the outcome.
            chuliDialog.dismiss();
            switch (msg.what) {
                case 1:
                    Log.e("签到json", msg.obj.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        // Status 1 means the sign-in succeeded and "data" holds the base points,
                        // the increase and the day count shown in the result dialog; any other
                        // status shows the server's "return_code" text as a toast.
                        if (jsonObject.getInt("status") == 1) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            int base = data.getInt("base_point");
                            int increase_point = data.getInt("increase_point");
                            int day = data.getInt("day");
                            SignDialog signdialog = new SignDialog(getActivity(), R.style.MillionDialogStyle,
                                    base, increase_point, day);
                            signdialog.show();


                        } else {
                            String s = jsonObject.getString("return_code");
                            ToastUtil.showToast(s);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析签到异常", e.toString());
                    }

                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public void onResume() {
        super.onResume();
        View v = wave;
        // Starts the wave one second after resume, posted on the wave view so it runs on the UI
        // thread.
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWaveHelper.start();
            }
        }, 1000);
        // Login state is re-read on each resume, so the panels and profile values update after
        // returning from the login, edit or recharge pages.
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            weidenglu.setVisibility(View.GONE);
            yidenglu.setVisibility(View.VISIBLE);
            HashMap<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            HttpCom.POST(handler, "https://www.points-portal.example/app.php/user/get_user_info", map, false);

        } else {
            yidenglu.setVisibility(View.GONE);
            weidenglu.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only if the view was never built; cancel stops the wave animation.
        if (mWaveHelper != null) {
            mWaveHelper.cancel();
        }
    }
}
