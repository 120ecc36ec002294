/*
 * Shows a paged list of records parsed by HttpUtils.DNSBBJL under an animated wave header, with
 * pull-to-refresh and load-more driven by a SpringView. Refresh resets the page counter limit to
 * 1, clears banglist and posts through handler; load-more advances limit and posts through
 * mHandler. The two handlers differ only in how they treat failures and empty pages, and both
 * append to the shared banglist before passing it to the adapter. The wave view is sized once to
 * the toubu header on the first pre-draw, started a second after each resume and cancelled on
 * destroy.
 */
package com.welrono.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;
import com.welrono.Tools.Utils;
import com.welrono.bean.BangbiBean;
import com.welrono.guild.R;
import com.welrono.guild.adapter.BangBiAdapter;
import com.welrono.guild.base.BaseFragmentActivity;
import com.welrono.guild.view.WaveHelper;
import com.welrono.guild.view.WaveView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帮币记录
 */

public class BangBiActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.toubu)
    RelativeLayout toubu;
    @BindView(R.id.bangbi_listview)
    ListView bangbiListview;
    @BindView(R.id.bangbi_springview)
    SpringView bangbiSpringview;


    @BindView(R.id.wave)
    WaveView wave;

    // 声明 WaveHelper, 维持水波状态
    private WaveHelper mWaveHelper;

    // 触发一次 OnPreDrawListener 标识位
    private boolean hasMeasured = false;
    private BangBiAdapter bangBiAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_bangbi);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);



        // 简单的测量 View, 并获取View 的宽高
        ViewTreeObserver vto = toubu.getViewTreeObserver();
        // The listener is never removed, so it runs before every frame; hasMeasured limits the
        // resizing to the first pass.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // 保证 onPreDraw 只执行一次
                if (!hasMeasured) {
                    hasMeasured = true;
                    // 获取 水波 的高度
                    int height = toubu.getMeasuredHeight();
                    // 获取 WaveView 的布局属性
                    ViewGroup.LayoutParams layoutParams = wave.getLayoutParams();
                    Log.e("toubu的高", height + "");
                    // Gives the wave the header's measured height so both occupy the same vertical
                    // space.
                    layoutParams.height = height;
                    wave.setLayoutParams(layoutParams);
                    wave.setBorder(0, 0);
                }
                // Returning true lets every draw pass go ahead; returning false would cancel that
                // frame's drawing.
                return true;
            }
        });

        setting.setText("绑定平台币余额");
        mWaveHelper = new WaveHelper(wave);
        initData();
    }

    private void initData() {
        bangBiAdapter = new BangBiAdapter(this);
        bangbiListview.setAdapter(bangBiAdapter);

        bangbiSpringview.setType(SpringView.Type.FOLLOW);//决定'阴影'效果
        bangbiSpringview.setListener(onFreshListener);
        bangbiSpringview.setHeader(new SimpleHeader(this));
        bangbiSpringview.setFooter(new SimpleFooter(this));
        // Requests page 1 at once, before any pull gesture.
        initAndReflsh();

    }

    /**
     * Page number sent as p; starts at 1, reset by refresh and advanced by load-more.
     */
    private int limit = 1;
    /**
     * Holds every page loaded since the last refresh; the adapter is handed this same list after
     * each append.
     */
    List<BangbiBean> banglist = new ArrayList<>();
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initAndReflsh();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }

    /**
     * 初始化和刷新
     */
    private void initAndReflsh() {
        // Clearing here, before the reply arrives, means page 1 is appended to an empty list in
        // handler.
        limit = 1;
        banglist.clear();
        Map<String,String> map = new HashMap<>();
        map.put("p",""+limit);
        map.put("token", Utils.getLoginUser().token);
        HttpCom.POST(handler, "https://www.guild-app.example/app.php/User/get_user_bind_coin",map,false);
    }

    /**
     * 加载更多
     */
    private void onLoadMord() {
        // Leaves limit one higher, e.g. 1 becomes 2 on the first load-more.
        limit = ++limit;
        Map<String,String> map = new HashMap<>();
        map.put("p",""+limit);
        map.put("token", Utils.getLoginUser().token);
        HttpCom.POST(mHandler, "https://www.guild-app.example/app.php/User/get_user_bind_coin",map,false);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The spinner is stopped before the switch so it ends on success and on failure alike.
            bangbiSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<BangbiBean> banlist = HttpUtils.DNSBBJL(msg.obj.toString());
                    // A null parse leaves the current list and adapter unchanged.
                    if (banlist!=null){
                        banglist.addAll(banlist);
                        bangBiAdapter.setList(banglist);
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    Handler mHandler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            bangbiSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<BangbiBean> banlist = HttpUtils.DNSBBJL(msg.obj.toString());
                    if (banlist!=null){
                        banglist.addAll(banlist);
                        bangBiAdapter.setList(banglist);
                    }else {
                        // A null page is treated as the end of the data and only a toast is shown.
                        ToastUtil.showToast("已经到底了");
                    }
                    break;
                case 2:
                    // Rolling the page back on network failure makes the next load-more ask for
                    // the same page again, e.g. a failed request for page 3 returns limit to 2 and
                    // the retry asks for 3.
                    limit--;
                    break;
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // 启动水波
        wave.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWaveHelper.start();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the helper was never created.
        if (mWaveHelper!=null) mWaveHelper.cancel();
    }
}
