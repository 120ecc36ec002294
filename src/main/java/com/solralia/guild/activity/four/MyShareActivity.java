/*
 * Shows the logged-in user's invite statistics and offers sharing of the app and a link to the
 * invitation list. On creation the screen goes fullscreen, binds its views and posts the user's
 * token to the invite-info endpoint. The reply reaches handler, which fills the coin and
 * friend-count views, or falls back to zero text on a non-1 status, a parse error or message code
 * 2. The share button posts to the about-us endpoint, and bhandler turns that reply into a
 * ShareInfo and opens ShareAppActivity.
 */
package com.solralia.guild.activity.four;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.solralia.Tools.Utils;
import com.solralia.bean.AboutUs;
import com.solralia.bean.ShareInfo;
import com.solralia.guild.R;
import com.blankj.utilcode.util.SpannableStringUtils;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的邀请
 */
public class MyShareActivity extends AppCompatActivity {
    private Button yaoqing_fh, yaoqing;
    private TextView pingtaibi,haoyou,guize;

    /**
     * Last parsed about-us reply; reassigned each time bhandler receives code 1, and left null
     * when parsing yields nothing.
     */
    private AboutUs about;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_myhomeyao);
        // Views must be bound before the listeners below are attached, because each listener is
        // set on one of these fields.
        findId();
        initdata();
        yaoqing_fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        yaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Share();
            }
        });
        haoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MyShareActivity.this,MyInvitationActivity.class);
                startActivity(intent);
            }
        });
    }

    private void findId() {
        yaoqing = (Button) findViewById(R.id.yaoqing);
        pingtaibi = (TextView) findViewById(R.id.pingtaibi);
        haoyou = (TextView) findViewById(R.id.haoyou);
        guize = (TextView)findViewById(R.id.guize);
        yaoqing_fh = (Button) findViewById(R.id.yaoqing_fh);
    }

    //分享
    private void Share() {
        // No parameters are sent; the reply goes to bhandler, not to handler, so it never touches
        // the invite statistics.
        HttpCom.POST(bhandler, "http://api.example/app.php/Base/about_us", null, false);
    }

    Handler bhandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Only code 1 is handled, so any other message opens nothing.
                    about = HttpUtils.DNSAboutUs(msg.obj.toString());
                    if (about != null) {
                        ShareInfo shareInfo = new ShareInfo();
                        // The app name fills both title and text, the icon URL becomes the logo,
                        // and guanwang becomes the shared link.
                        shareInfo.logoUrl = about.iconUrl;
                        shareInfo.shareUrl = about.guanwang;
                        shareInfo.text = about.appname;
                        shareInfo.title = about.appname;
                        Intent mIntent = new Intent(MyShareActivity.this, ShareAppActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("shareInfo", shareInfo);
                        mIntent.putExtras(mBundle);
                        // The ShareInfo travels as a Serializable under the key shareInfo,
                        // alongside an int extra name set to 1.
                        mIntent.putExtra("name", 1);
                        startActivity(mIntent);
                    }
                    break;
            }
        }
    };


    private void initdata() {
        HashMap<String, String> map = new HashMap<String, String>();
        // The logged-in user's token is the only parameter sent.
        map.put("token", Utils.getLoginUser().token);
        HttpCom.POST(handler, "https://api.example/app.php/Share/get_user_invite_info", map, false);
    }

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("用户分享json", msg.obj.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int status = jsonObject.getInt("status");
                        // On status 1 both values are shown as returned: an award_coin of "12.50"
                        // appears in pingtaibi exactly as "12.50", with no formatting.
                        if (status == 1) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String invite_num = data.getString("invite_num");//人数
                            String award_coin = data.getString(  "award_coin");//平台币
                            pingtaibi.setText(award_coin);
                            zitiStyle();
                            // The movement method lets spans in haoyou react to touch; the
                            // underline only marks the count as tappable, since the click itself
                            // is handled by the listener set in onCreate.
                            haoyou.setMovementMethod(LinkMovementMethod.getInstance());
                            SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder(invite_num).setUnderline().create();
                            haoyou.setText(spannableStringBuilder);
                        } else {
                            // getString throws if return_code is missing, which sends control to
                            // the catch block, and that block sets the same zero text.
                            String return_code = jsonObject.getString("return_code");
                            Log.e("用户分享返回码", return_code);
                            // Each fallback shows two lines: the value on top and its unit in
                            // brackets below.
                            pingtaibi.setText("0.00\n" + "(平台币)");
                            haoyou.setText("0" + "\n" + "(人)");
                            zitiStyle();
                            haoyou.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析用户分享出错", e.toString());
                        pingtaibi.setText("0.00\n" + "(平台币)");
                        haoyou.setText("0" + "\n" + "(人)");
                        zitiStyle();
                    }
                    break;
                // Code 2 resets both views to the zero text without reading msg.obj.
                case 2:
                    pingtaibi.setText("0.00\n" + "(平台币)");
                    haoyou.setText("0" + "\n" + "(人)");
                    zitiStyle();
                    break;
            }
        }
    };

    /**
     * Called after every text update on each path in handler, so both TextViews end up centred and
     * red whatever the reply was.
     */
    private void zitiStyle() {
        pingtaibi.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        pingtaibi.setTextColor(Color.parseColor("#e8191a"));
        haoyou.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        haoyou.setTextColor(Color.parseColor("#e8191a"));
    }
}
