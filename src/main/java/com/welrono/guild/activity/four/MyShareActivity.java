/*
 * Invite-friends screen: it shows the reward rules with "5%" highlighted, plus the user's earned
 * coins and the number of invited friends fetched from the server. initView binds the views,
 * builds the rules text, then initdata posts the token, and handler fills in the two figures.
 * Tapping the invited count opens MyInvitationActivity. The invite button calls Share, which
 * requests the about-us info. bhandler turns that info into a ShareInfo and starts
 * ShareAppActivity with it. The two requests use separate handlers, so their replies are routed
 * apart.
 */
package com.welrono.guild.activity.four;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpannableStringUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AboutUs;
import com.welrono.bean.ShareInfo;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyShareActivity extends BaseFragmentActivity {


    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pingtaibi)
    TextView pingtaibi;
    @BindView(R.id.haoyou)
    TextView haoyou;
    @BindView(R.id.guize)
    TextView guize;
    @BindView(R.id.yaoqing)
    TextView yaoqing;

    @Override
    public void initView() {
        setContentView(R.layout.activity_myhomeyao);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("邀请好友");
        back.setVisibility(View.VISIBLE);
        // The rules text does not depend on the server, so it is set before the request goes out.
        WenZi();
        initdata();
    }

    private void WenZi() {
        String textfont = "邀请您的好友在示例平台下载游戏并进行现金充值，您将会获得充值支付金额5%的平台币邀请奖励，每位好友给您的奖励100平台币封顶，邀请人数不限";

        // The span covers only the two characters "5%". If the text is edited and no longer
        // contains "5%", bstart becomes -1 and setSpan throws.
        int bstart = textfont.indexOf("5%");
        int bend = bstart + "5%".length();

        SpannableStringBuilder style = new SpannableStringBuilder(textfont);
        style.setSpan(new ForegroundColorSpan(Color.RED), bstart, bend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same range is also enlarged to 1.3 times the surrounding text size, alongside the
        // red colour.
        style.setSpan(new RelativeSizeSpan(1.3f), bstart, bend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        guize.setText(style);
    }

    private void initdata() {
        HashMap<String, String> map = new HashMap<String, String>();
        UserInfo userInfo = Utils.getLoginUser();
        // A logged-in user is required; getLoginUser()'s result is dereferenced without a null
        // check.
        map.put("token", userInfo.token);
        HttpCom.POST(handler, "https://www.guild-app.example/app.php/Share/get_user_invite_info", map, false);
    }

    @OnClick({R.id.back, R.id.haoyou, R.id.yaoqing})
    public void onClick(View view) {
        // The tapped view's id picks the action; haoyou is the underlined invite count.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.haoyou:
                startActivity(new Intent(this, MyInvitationActivity.class));
                break;
            case R.id.yaoqing:
                Share();
                break;
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Case 1 carries the response body in msg.obj; other codes except 2 are ignored.
            switch (msg.what) {
                case 1:
                    Log.e("用户分享json", msg.obj.toString());

                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());

                        int status = jsonObject.getInt("status");
                        // Only status 1 shows real figures; any other status falls back to zeros.
                        if (status == 1) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String invite_num = data.getString("invite_num");//有多少人邀请
                            String award_coin = data.getString("award_coin");// 总平台币

                            pingtaibi.setText(award_coin);
                            haoyou.setMovementMethod(LinkMovementMethod.getInstance());
                            // The count is shown underlined, marking it as the tap target that
                            // opens the invitation list.
                            SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder(invite_num)
                                    .setUnderline()
                                    .create();
                            haoyou.setText(spannableStringBuilder);

                        } else {
                            // return_code is only logged. If the key is absent, getString throws,
                            // and the catch block shows zeros instead.
                            String return_code = jsonObject.getString("return_code");
                            Log.e("用户分享返回码", return_code);
                            pingtaibi.setText("0");
                            haoyou.setMovementMethod(LinkMovementMethod.getInstance());
                            SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder("0")
                                    .setUnderline()
                                    .create();
                            haoyou.setText(spannableStringBuilder);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析用户分享出错", e.toString());
                        pingtaibi.setText("0");
                        haoyou.setText("0");
                    }
                    break;
                case 2:
                    // Code 2 shows zeros just like a failed status, without parsing anything.
                    pingtaibi.setText("0");
                    haoyou.setText("0");
                    break;
            }
        }
    };

    private void Share() {

        // No parameters are sent; the reply goes to bhandler, not to handler.
        HttpCom.POST(bhandler, "http://www.guild-app.example/app.php/Base/about_us", null, false);

    }

    /**
     * Holds the most recent about-us info parsed in bhandler.
     */
    private AboutUs about;
    Handler bhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    about = HttpUtils.DNSAboutUs(msg.obj.toString());
                    // If the reply cannot be parsed, nothing happens, and the share screen is not
                    // opened.
                    if (about != null) {

                        ShareInfo shareInfo = new ShareInfo();
                        shareInfo.logoUrl = about.iconUrl;
                        // The official-site address becomes the shared link, and the app name
                        // serves as both the share text and the title.
                        shareInfo.shareUrl = about.guanwang;
                        shareInfo.text = about.appname;
                        shareInfo.title = about.appname;
                        Intent mIntent = new Intent(MyShareActivity.this, ShareAppActivity.class);
                        Bundle mBundle = new Bundle();
                        // ShareInfo goes into the Bundle as a Serializable under the key
                        // "shareInfo".
                        mBundle.putSerializable("shareInfo", shareInfo);
                        mIntent.putExtras(mBundle);
                        mIntent.putExtra("name", 1);
                        startActivity(mIntent);

                    }

                    break;
            }

        }
    };

}
