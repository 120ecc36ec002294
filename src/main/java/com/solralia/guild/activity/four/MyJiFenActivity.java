/*
 * Shows the user's point balance, total points spent, and a two-tab ViewPager with a sliding
 * indicator, plus a popup menu that filters purchase records by type. initView binds the views,
 * sets up the pager through initdata, and builds the popup menu. It then sends two requests: user
 * info goes to handler, which sets the balance, and the spend total goes to bhandler. Each menu
 * item calls ShuaiXuan with kind 1, 2 or 3, which posts the token and type to handler12; handler12
 * replaces the public list field. loginUser1 is assigned near the end of initView and ShuaiXuan
 * reads its token, so menu filtering depends on initView having completed. The static act field,
 * returned by getThis, exposes the current instance together with its public list and type.
 */
package com.solralia.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solralia.Tools.Utils;
import com.solralia.bean.JiFenBean;
import com.solralia.bean.UserInfo;
import com.solralia.guild.R;
import com.solralia.guild.adapter.JiFenFragmentAdapter;
import com.solralia.guild.adapter.MyDHJLListAdapter;
import com.solralia.guild.base.BaseFragmentActivity;
import com.solralia.guild.view.PopupWindow_ShaiXuan;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的积分
 */
public class MyJiFenActivity extends BaseFragmentActivity {


    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.leijixiaofei)
    TextView leijixiaofei;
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
    @BindView(R.id.fangfa)
    TextView fangfa;
    private JiFenFragmentAdapter jiFenFragmentAdapter;
    private Button jifen_btn;
    private UserInfo loginUser1;
    private MyDHJLListAdapter myDHJLListAdapter;
    private int screenWidth;
    /**
     * Set in initView to the most recently created instance; getThis returns null until some
     * instance has run initView.
     */
    private static MyJiFenActivity act;



    public static MyJiFenActivity getThis() {
        return act;
    }
    @Override
    public void initView() {
        setContentView(R.layout.activity_jifen);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(MyJiFenActivity.this, tou);
         act = this;
        title.setText("我的积分");
        initdata();

        // 实例化PopupMenu
        popupMenu = new PopupMenu(this, findViewById(R.id.jifen_btn));
        // 获取菜单填充器
        menu = popupMenu.getMenu();
        // 填充菜单
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        // 绑定菜单项的点击事件
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each filter reloads purchase records for its type and checks btnSy, whose radio
                // listener moves the pager to page 1.
                switch (item.getItemId()) {
                    case R.id.tanchu_quanbu:
                        Toast.makeText(MyJiFenActivity.this, "全部", Toast.LENGTH_LONG).show();
                        ShuaiXuan(1);
                        // The same adapter is set again so the pager repopulates its pages for the
                        // new filter.
                        jfViewpager.setAdapter(jiFenFragmentAdapter);
                        btnSy.setChecked(true);
                        break;
                    case R.id.tanchu_qubi:
                        Toast.makeText(MyJiFenActivity.this, "趣币", Toast.LENGTH_LONG).show();
                        ShuaiXuan(3);
                        jfViewpager.setAdapter(jiFenFragmentAdapter);
                        btnSy.setChecked(true);
                        break;
                    case R.id.tanchu_shangpin:
                        Toast.makeText(MyJiFenActivity.this, "商品", Toast.LENGTH_LONG).show();
                        // For this filter the adapter is detached, so the pager shows no pages;
                        // choosing another filter attaches it again.
                        jfViewpager.setAdapter(null);
                        ShuaiXuan(2);
                        btnSy.setChecked(true);
                        break;
                }
                // Returning false leaves the click unconsumed.
                return false;
            }
        });
        //积分
        UserInfo userInfo = Utils.getLoginUser();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", userInfo.token);
        HttpCom.POST(handler,
                "https://www.app-server.example/app.php/user/get_user_info",
                map, false);
        //消费积分
        loginUser1 = Utils.getLoginUser();
        // Kept in a field because ShuaiXuan reuses this token for every filter request.
        Map<String, String> map1 = new HashMap<>();
        map1.put("token", loginUser1.token);
        HttpCom.POST(bhandler,
                "https://www.app-server.example/app.php/Point/get_user_spend_point",
                map1, false);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A null parse result leaves the previous balance text in place.
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    if (userInfo != null) {
                        jifen.setText(userInfo.jifen);
                    }
                    break;
            }

        }
    };
    Handler bhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("总消费积分json", msg.obj.toString());
                    try {
                        JSONObject object = new JSONObject(msg.obj.toString());
                        // Status 1 puts the raw data string into the total-spent text; any other
                        // status only logs return_code, and a malformed body is printed while the
                        // text stays unchanged.
                        if (object.getInt("status") == 1) {  //请求成功
                            String data = object.getString("data");
                            leijixiaofei.setText(data);
                        } else { //请求失败
                            String return_code = object.getString("return_code");
                            Log.e("消费积分返回码", return_code);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Public and replaced as a whole by handler12 after each successful filter load; a failed
     * parse keeps the old rows.
     */
    public List<JiFenBean> list = new ArrayList<>();

    private int limit = 1;
    /**
     * The last chosen filter kind (1, 2 or 3), starting at 1; public so it can be read through
     * getThis.
     */
    public int type=1;
    private PopupWindow_ShaiXuan menuWindow;
    PopupMenu popupMenu;
    Menu menu;

    public void popupmenu(View v) {
        popupMenu.show();
    }

    private void initdata() {
        // 创建适配器
        jiFenFragmentAdapter = new JiFenFragmentAdapter(getSupportFragmentManager());
        jfViewpager.setAdapter(jiFenFragmentAdapter);
        //滑动高亮
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
        // Two tabs, so the indicator spans half the screen width.
        lp.width = screenWidth / 2;
        line.setLayoutParams(lp);
        // Radio checks move the pager and page selection checks the matching radio. When
        // onPageSelected checks a radio, the listener re-fires with the page that is already
        // current, so the two do not loop.
        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
                //position 第几个pager滑动了， positionOffset 滑动的百分比，positionOffsetPixels,滑动的像素
                lp.leftMargin = (int) ((position + positionOffset) * screenWidth / 2.0f);
                line.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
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

    @OnClick({R.id.back, R.id.fangfa})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fangfa:
                startActivity(new Intent(MyJiFenActivity.this,JiFenguideActivity.class));
                break;
        }
    }

    /**
     * A kind outside 1–3 sends the request without a type and leaves limit and type unchanged.
     */
    public void ShuaiXuan(int kind) {
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("token", loginUser1.token);
        switch (kind) {
            case 1:
                // Each filter change resets limit to 1 and records the kind in type.
                limit=1;
                type=1;
                map1.put("type", "1");
                break;
            case 2:
                map1.put("type", "2");
                limit=1;
                type=2;
                break;
            case 3:
                map1.put("type", "3");
                limit=1;
                type=3;
                break;
        }
        // The reply for every filter goes to handler12, which overwrites list.
        HttpCom.POST(handler12,
                "https://www.app-server.example/app.php/PointShop/get_user_buy_record",
                map1, false);
    }

    Handler handler12 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A null parse result keeps the previous rows, and a network failure shows a
                    // toast without touching the list.
                    List<JiFenBean> list1 = HttpUtils.DNSJfSy(msg.obj.toString());
                    if (list1 != null) {
                        list.clear();
                        list.addAll(list1);
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
