/*
 * Shows the logged-in user's gift records in a pull-to-refresh list that pages through the server
 * by page number. initView binds the views, wires the adapter and SpringView, then calls initdata
 * to request page 1. A refresh resets to page 1 and answers through handler, which replaces the
 * list. Load-more moves to the next page and answers through mhandler, which appends. In both
 * handlers msg.what 1 carries the response body and 2 means a network failure, and informationBeen
 * holds the accumulated rows they share.
 */
package com.solralia.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solralia.Tools.Utils;
import com.solralia.bean.GiftInfo;
import com.solralia.bean.UserInfo;
import com.solralia.guild.R;
import com.solralia.guild.adapter.MyGiftListAdapter;
import com.solralia.guild.base.BaseFragmentActivity;
import com.solralia.guild.view.CustomSwipeListView;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGiftActivity extends BaseFragmentActivity {


    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.listView_my_gift)
    CustomSwipeListView listViewMyGift;
    @BindView(R.id.springview)
    SpringView springview;
    private MyGiftListAdapter myGiftListAdapter;
    private UserInfo loginUser;

    @Override
    public void initView() {
        setContentView(R.layout.activity_mygift);
        // Binding must follow setContentView so the @BindView fields resolve; every later line in
        // initView uses them.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(MyGiftActivity.this, tou);
        title.setText("我的礼包");
        back.setVisibility(View.VISIBLE);
        myGiftListAdapter = new MyGiftListAdapter(this);
        listViewMyGift.setAdapter(myGiftListAdapter);
        springview.setType(SpringView.Type.FOLLOW);
        // One listener drives both pull-down refresh (initdata) and pull-up load-more
        // (onLoadMord).
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(this));
        springview.setFooter(new SimpleFooter(this));
        // First load happens here; with no logged-in user no request is sent and the list stays
        // empty.
        initdata();
    }

    /**
     * A 1-based page number sent as "p", not a row count: a refresh sets it to 1 and each
     * load-more adds one.
     */
    private int limit = 1;

    //刷新初始化数据
    private void initdata() {
        // Re-read on every refresh so loginUser is current for onLoadMord, which does not fetch it
        // itself.
        loginUser = Utils.getLoginUser();
        limit = 1;
        if (loginUser != null) {
            Map<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("p", limit + "");
            // The reply goes to handler (replace), not mhandler (append).
            HttpCom.POST(handler,
                    "https://www.app-server.example/app.php/Gift/get_my_gift_record",
                    map, false);
        }

    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    /**
     * Only an empty list changes the views, swapping the list for the empty-state message; a
     * non-empty list leaves them untouched.
     */
    public void genxin(List list) {
        if (list.size() == 0) {
            errorLayout.setVisibility(View.VISIBLE);
            springview.setVisibility(View.GONE);
            errorText.setText("您还没有领取过礼包哦");

        }
    }

    /**
     * Rows of every page loaded so far: handler resets it to the first page and mhandler appends
     * later pages.
     */
    List<GiftInfo> informationBeen = new ArrayList<>();
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initdata();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stop the refresh/load animation first so it ends on success, failure or any other
            // message code alike.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    // A null parse result is shown as the "no gifts received" state instead of an
                    // empty list.
                    List<GiftInfo> list = HttpUtils.DNSGiftJL(msg.obj.toString());
                    if (list != null) {
                        errorLayout.setVisibility(View.GONE);
                        springview.setVisibility(View.VISIBLE);
                        informationBeen.clear();
                        informationBeen.addAll(list);
                        myGiftListAdapter.setList(list);
                    } else {
                        errorLayout.setVisibility(View.VISIBLE);
                        springview.setVisibility(View.GONE);
                        errorText.setText("您还没有领取过礼包哦");
                    }
                    break;
                case 2:
                    // A network failure hides the list entirely and leaves only the error text.
                    errorLayout.setVisibility(View.VISIBLE);
                    springview.setVisibility(View.GONE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
    //加载更多时
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    // Here null means there is no further page: rows already shown are kept and a
                    // toast says the end was reached.
                    List<GiftInfo> list = HttpUtils.DNSGiftJL(msg.obj.toString());

                    if (list != null) {
                        informationBeen.addAll(list);
                        // The adapter gets the whole accumulated list, so after page 2 arrives it
                        // shows page 1 and page 2 rows together.
                        myGiftListAdapter.setList(informationBeen);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;

            }
        }
    };


    //加载更多方法
    private void onLoadMord() {
        // The page advances before the request is sent, so two load-mores after a refresh send p=2
        // then p=3.
        limit++;
        if (loginUser != null) {
            Map<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("p", limit + "");
            HttpCom.POST(mhandler,
                    "https://www.app-server.example/app.php/Gift/get_my_gift_record",
                    map, false);
        }
    }

}
