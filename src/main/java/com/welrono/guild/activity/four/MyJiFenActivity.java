/*
 * Shows the logged-in user's points total above a two-page ViewPager with matching radio tabs and
 * a sliding indicator line. initView inflates and binds the layout and records the instance for
 * getThis(). It then sets up the pager and the indicator, and posts the user's token to the
 * user-info endpoint. The reply comes back to handler, which parses it into a UserInfo and shows
 * its points. Tab checks and page changes drive each other, and the indicator follows scrolling.
 * The back view closes the screen and fangfa opens JiFenguideActivity.
 */
package com.welrono.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.Tools.Utils;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.JiFenFragmentAdapter;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class MyJiFenActivity extends BaseFragmentActivity {


    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fangfa)
    TextView fangfa;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.btn_hq)
    RadioButton btnHq;
    @BindView(R.id.btn_sy)
    RadioButton btnSy;
    @BindView(R.id.btn_group)
    RadioGroup btnGroup;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.jf_viewpager)
    ViewPager jfViewpager;
    /**
     * Set in initView to the instance being initialised; getThis() hands it to other code.
     */
    private static MyJiFenActivity act;
    /**
     * Screen width in pixels, read once in initdata; half of it is the indicator's width and also
     * one tab's step in its left margin.
     */
    private int screenWidth;

    public static MyJiFenActivity getThis() {
        return act;
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_jifen);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        act = this;
        title.setText("我的积分");
        // The pager and indicator are set up before the request is sent, so the views are ready
        // before any reply arrives.
        initdata();

        // A logged-in user is required: userInfo is dereferenced for its token without a null
        // check.
        UserInfo userInfo = Utils.getLoginUser();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", userInfo.token);
        // The reply is delivered to handler, whose case 1 reads msg.obj as the response text.
        HttpCom.POST(handler, "https://www.guild-app.example/app.php/user/get_user_info", map, false);

    }

    private void initdata() {
        jiFenFragmentAdapter = new JiFenFragmentAdapter(getSupportFragmentManager());
        jfViewpager.setAdapter(jiFenFragmentAdapter);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
        // With two tabs the indicator spans half the screen; for example, 1080 px gives a 540 px
        // line.
        lp.width = screenWidth / 2;
        line.setLayoutParams(lp);

        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any other checked id leaves the pager where it is.
                switch (checkedId) {
                    case R.id.btn_hq:
                        jfViewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_sy:
                        jfViewpager.setCurrentItem(1);
                        break;
                }
            }
        });

        jfViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // move the tab indicator along with the pager scroll
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
                // For example, with screenWidth 1080, position 0 and positionOffset 0.5, the
                // margin is (0.5 × 1080) / 2 = 270 px, computed as a float and truncated by the
                // int cast. Once page 1 is reached, the margin is 540 px.
                lp.leftMargin = (int) ((position + positionOffset) * screenWidth / 2);
                line.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // Checking a radio button fires onCheckedChanged, which asks the pager for the
                // page it is already on, so the two listeners settle instead of looping.
                switch (position) {
                    case 0:
                        btnHq.setChecked(true);
                        break;
                    case 1:
                        btnSy.setChecked(true);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    /**
     * Created in initdata; it supplies the pager's pages from the support fragment manager.
     */
    private JiFenFragmentAdapter jiFenFragmentAdapter;

    @OnClick({R.id.back, R.id.fangfa})
    public void onClick(View view) {
        // Both views are routed here by Butter Knife, and the view's id picks the action.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fangfa:
                startActivity(new Intent(this,JiFenguideActivity.class));
                break;
        }
    }

    /**
     * Created with no Looper argument, the Handler uses the looper of the thread that builds the
     * activity, so its handleMessage can update views directly.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    // If DNSUser returns null, the points text is left unchanged; message codes
                    // other than 1 are ignored.
                    UserInfo userInfo1 = HttpUtils.DNSUser(msg.obj.toString());
                    if (userInfo1 != null) {
                        jifen.setText(userInfo1.jifen);
                    }

                    break;
            }

        }
    };


}
