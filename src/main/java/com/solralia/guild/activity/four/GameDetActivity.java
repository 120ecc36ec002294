/*
 * Shows one game's detail screen. The game id and a type tag come from the launching Intent. The
 * id, plus the login token when a user is logged in, is posted to a detail endpoint, and the
 * handler fills the header views when the reply arrives. Five pages in a ViewPager and a
 * RadioGroup of five buttons keep each other in step, while an indicator image one fifth of the
 * screen wide slides under the buttons. Both the back view and the hardware back key open
 * MainActivity and close this screen.
 */
package com.solralia.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solralia.Tools.Utils;
import com.solralia.bean.AppInfo;
import com.solralia.bean.UserInfo;
import com.solralia.guild.R;
import com.solralia.guild.activity.MainActivity;
import com.solralia.guild.adapter.GameDetFragmentAdapter;
import com.solralia.guild.base.BaseFragmentActivity;
import com.solralia.guild.manager.DownloadnumObserver;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class GameDetActivity extends BaseFragmentActivity implements DownloadnumObserver {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.down_manger)
    ImageView downManger;
    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;
    @BindView(R.id.home_game_ratingBar)
    RatingBar homeGameRatingBar;
    @BindView(R.id.game_size)
    TextView gameSize;
    @BindView(R.id.down_num)
    TextView downNum;
    @BindView(R.id.jianjie)
    TextView jianjie;

    @BindView(R.id.zhishu)
    RelativeLayout zhishu;
    @BindView(R.id.zhekou)
    TextView zhekou;
    @BindView(R.id.btn_jianjie)
    RadioButton btnJianjie;
    @BindView(R.id.btn_gift)
    RadioButton btnGift;
    @BindView(R.id.btn_rebate)
    RadioButton btnRebate;
    @BindView(R.id.btn_startfu)
    RadioButton btnStartfu;
    @BindView(R.id.btn_pinglun)
    RadioButton btnPinglun;
    @BindView(R.id.btn_group)
    RadioGroup btnGroup;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.kf_viewpager)
    ViewPager kfViewpager;
    @BindView(R.id.downloading_count)
    TextView downloadingCount;
    @BindView(R.id.fanli)
    TextView fanli;

    /**
     * Game id from the "id" extra; it goes both to the page adapter and to the detail request, and
     * is null if the extra is missing.
     */
    private String id;
    /**
     * Display width in pixels, set in initdata before the page listener uses it to place the
     * indicator.
     */
    private int screenWidth;
    private AppInfo appInfo;
    /**
     * Type tag from the Intent, compared in the handler to pick discount or rebate display.
     */
    private String type;

    @Override
    public void initView() {
        setContentView(R.layout.activity_gamedet);
        // Binding must follow setContentView, because the bound views only exist once the layout
        // is inflated.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        Utils.initActionBarPosition(this, tou);

        title.setText("");
        // Keeps up to three pages on each side alive; from the middle page (index 2) all five stay
        // built, while from page 0 page 4 may be dropped.
        kfViewpager.setOffscreenPageLimit(3);
        // The adapter and listeners are set up before the request is sent, so the pager is ready
        // before any reply reaches the handler.
        initdata();

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("game_id", id);
        UserInfo loginUser = Utils.getLoginUser();
        // Without a logged-in user the request carries only game_id.
        if (loginUser!=null){
            map.put("token",loginUser.token);
        }
        Log.e("游戏ID",id);
        // The reply comes back as a Message to the handler field below.
        HttpCom.POST(handler, "https://api.gameportal.example/app.php/Game/get_game_detail", map, false);
    }

    private void initdata() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
        // Indicator width is one fifth of the screen, one slot per button; for example 1080 px
        // gives 216 px.
        lp.width = screenWidth / 5;
        line.setLayoutParams(lp);

        // The adapter gets the id in either branch, null included.
        if (id != null) {
            GameDetFragmentAdapter kaiFuFragmentAdapter = new GameDetFragmentAdapter(getSupportFragmentManager(), id);
            kfViewpager.setAdapter(kaiFuFragmentAdapter);
        } else {
            GameDetFragmentAdapter kaiFuFragmentAdapter = new GameDetFragmentAdapter(getSupportFragmentManager(), id);
            kfViewpager.setAdapter(kaiFuFragmentAdapter);
        }

        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids map to page indices 0 to 4 in the same order as onPageSelected, so
                // the two listeners stay consistent.
                switch (checkedId) {
                    case R.id.btn_jianjie:
                        kfViewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_gift:
                        kfViewpager.setCurrentItem(1);
                        break;
                    case R.id.btn_rebate:
                        kfViewpager.setCurrentItem(2);
                        break;
                    case R.id.btn_startfu:
                        kfViewpager.setCurrentItem(3);
                        break;
                    case R.id.btn_pinglun:
                        kfViewpager.setCurrentItem(4);
                        break;
                }
            }
        });

        kfViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Checking a button here fires onCheckedChanged, which then asks for the page that
                // is already current.
                switch (position) {
                    case 0:
                        btnJianjie.setChecked(true);
                        break;
                    case 1:
                        btnGift.setChecked(true);
                        break;
                    case 2:
                        btnRebate.setChecked(true);
                        break;
                    case 3:
                        btnStartfu.setChecked(true);
                        break;
                    case 4:
                        btnPinglun.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line
                        .getLayoutParams();
                // The left margin follows the fractional scroll position; with width 1080,
                // position 1 and offset 0.5 it is 1080 × 1.5 / 5 = 324.
                lp.leftMargin = (int) (screenWidth * (position + positionOffset) / 5);
                line.setLayoutParams(lp);

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }

    @OnClick({R.id.back, R.id.down_manger})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Opens MainActivity and then finishes, so this screen is not left behind in the
                // back stack.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.down_manger:
                startActivity(new Intent(this, DownloadActivity.class));
                break;
        }
    }

    /**
     * Created with the no-argument constructor while the activity is being built, so messages are
     * handled on that thread's looper, where the views can be changed.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    // what 1 treats msg.obj as the response text; if parsing yields null, the
                    // views keep their old contents.
                    appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                    if (appInfo != null) {
                        MCUtils.fillImage(homeGameIcon, appInfo.iconurl);
                        // The same shortened name is used for both the header name and the title
                        // bar.
                        String jieQu = Utils.getJieQu(appInfo.name);
                        homeGameName.setText(jieQu);
                        gameSize.setText(appInfo.size);
                        homeGameRatingBar.setRating(appInfo.rating);
                        jianjie.setText(appInfo.features);
                        downNum.setText(appInfo.DownNum+"人下载");
                        title.setText(jieQu);
                        // A matching type shows the discount number followed by a suffix label;
                        // any other or null type shows a rebate percentage.
                        if (type != null && type.equals("折扣")) {
                            zhekou.setText(appInfo.discount + "");
                            fanli.setText("折");
                        } else {
                            zhekou.setText("返利");
                            // Only the first ".00" and everything after it are cut, so "5.00"
                            // shows as "5%" while "5.50" shows as "5.50%".
                            int index = appInfo.fanli.indexOf(".00");
                            if (index != -1) {
                                String substring = appInfo.fanli.substring(0,index);
                                fanli.setText(substring + "%");
                            } else {
                                fanli.setText(appInfo.fanli + "%");
                            }
                        }
                    }
                    break;
                case 2:
                    // what 2 shows only a toast and leaves every view unchanged.
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key the same way as the back view; returning false after finish means
        // super is never called for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDownloadnumChanged(int count) {
        // A count of 0 hides the badge and frees its space; any other count is shown as plain
        // digits, for example 3 as "3".
        if (count == 0) {
            downloadingCount.setVisibility(View.GONE);
        } else {
            downloadingCount.setVisibility(View.VISIBLE);
            downloadingCount.setText(count + "");
        }
    }
}
