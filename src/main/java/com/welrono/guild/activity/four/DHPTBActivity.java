package com.welrono.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.Utils;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

//积分兑换平台币
public class DHPTBActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.bili)
    TextView bili;
    @BindView(R.id.shuliang)
    EditText shuliang;
    @BindView(R.id.xhjifen)
    TextView xhjifen;
    @BindView(R.id.duihuan)
    TextView duihuan;
    //兑换比例: 多少积分兑换1平台币
    private static final int BILI = 10;
    private UserInfo loginUser;
    private int myjifen;

    @Override
    public void initView() {
        setContentView(R.layout.activity_dhptb);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        bili.setText("兑换比例：" + BILI + "积分=1平台币");
        xhjifen.setText("0");
        shuliang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                xhjifen.setText(getShu() * BILI + "");
            }
        });
        loginUser = Utils.getLoginUser();
        initdata();
    }

    //获取用户积分
    private void initdata() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        HttpCom.POST(handler, "https://www.guild-app.example/app.php/user/get_user_info", map, false);
    }

    //输入的平台币数量
    private int getShu() {
        try {
            return Integer.parseInt(shuliang.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @OnClick({R.id.back, R.id.duihuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.duihuan:
                int shu = getShu();
                if (shu <= 0) {
                    ToastUtil.showToast("请输入兑换数量");
                } else if (shu * BILI > myjifen) {
                    ToastUtil.showToast("积分不足");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("token", loginUser.token);
                    map.put("num", shu + "");
                    HttpCom.POST(vhandler, "https://www.guild-app.example/app.php/PointShop/point_convert_coin", map, false);
                }
                break;
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    if (userInfo != null) {
                        jifen.setText(userInfo.jifen);
                        try {
                            myjifen = Integer.parseInt(userInfo.jifen);
                        } catch (NumberFormatException e) {
                            myjifen = 0;
                        }
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    //兑换结果
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean success = HttpUtils.DNSBuyshop(msg.obj.toString());
                    if (success) {
                        ToastUtil.showToast("兑换成功");
                        shuliang.setText("");
                        initdata();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
