package com.welrono.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.Utils;
import com.welrono.bean.MyYaoqingBean;
import com.welrono.guild.R;
import com.welrono.guild.adapter.MyYaoqingAdapter;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//我的邀请: 邀请的好友及获得的平台币
public class MyInvitationActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ptb)
    TextView ptb;
    @BindView(R.id.ren)
    TextView ren;
    @BindView(R.id.listview)
    ListView listview;
    private MyYaoqingAdapter myYaoqingAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_invitation);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("我的邀请");
        myYaoqingAdapter = new MyYaoqingAdapter(this);
        listview.setAdapter(myYaoqingAdapter);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Utils.getLoginUser().token);
        HttpCom.POST(handler, "https://www.guild-app.example/app.php/Share/get_user_invite_info", map, false);
        HttpCom.POST(lhandler, "https://www.guild-app.example/app.php/Share/get_user_invite_record", map, false);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //与 MyShareActivity 同一接口: data 为邀请人数和奖励的平台币
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        if (jsonObject.getInt("status") == 1) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            ptb.setText(data.getString("award_coin"));
                            ren.setText(data.getString("invite_num"));
                        } else {
                            ptb.setText("0");
                            ren.setText("0");
                        }
                    } catch (JSONException e) {
                        ptb.setText("0");
                        ren.setText("0");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    //邀请的好友列表
    Handler lhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List<MyYaoqingBean> list = HttpUtils.DNSMyYaoqing(msg.obj.toString());
                    if (list != null) {
                        myYaoqingAdapter.setList(list);
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
