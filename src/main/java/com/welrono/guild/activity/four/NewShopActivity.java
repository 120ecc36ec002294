/*
 * Screen that sets up its header, fetches the logged-in user's info with a token-only POST and
 * shows the returned jifen value, and opens MyDHJLActivity or DHPTBActivity from two clickable
 * views. The HTTP reply comes back through the handler field, which parses it and writes into the
 * jifen view.
 */
package com.welrono.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.Tools.Utils;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

/**
 * 我的积分
 *
 */
public class NewShopActivity extends BaseFragmentActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;

    private TextView jifen;
    private RelativeLayout  dhjl;
    private TextView duihuanptb;

    @Override
    public void initView() {
        setContentView(R.layout.activity_new_shop);
        // Binding must come after setContentView so that back, tou and title resolve against the
        // inflated layout.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(NewShopActivity.this, tou);
        title.setText("商城");
        // jifen is looked up before getjifen_new runs, because the handler writes into it once the
        // reply arrives.
        jifen = (TextView) findViewById(R.id.jifen);//积分

        getjifen_new();

        duihuanptb = (TextView) findViewById(R.id.duihuanptb);

        dhjl = (RelativeLayout) findViewById(R.id.dhjl);

        back.setVisibility(View.VISIBLE);

        dhjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NewShopActivity.this, MyDHJLActivity.class));
            }
        });
        duihuanptb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NewShopActivity.this, DHPTBActivity.class));
            }
        });
    }

    //用户信息积分
    public void getjifen_new() {
        UserInfo info = Utils.getLoginUser();
        // With no logged-in user no request is sent, and jifen keeps its layout text.
        if (info != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("token", info.token);
            HttpCom.POST(handler, "https://api.example/app.php/user/get_user_info", map, false);
        }
    }

    /**
     * The handler is created during activity construction, so handleMessage runs on that thread's
     * looper, where touching views is allowed.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Only message code 1 is handled, and any other code is ignored.
            switch (msg.what) {
                case 1:
                    UserInfo user = HttpUtils.DNSUser(msg.obj.toString());
                    // A reply that parses to null leaves the shown value unchanged.
                    if (user != null) {
                        jifen.setText(user.jifen);
                    }
                    break;

            }
        }
    };

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
