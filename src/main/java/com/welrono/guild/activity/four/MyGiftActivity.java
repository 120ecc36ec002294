/*
 * Shows the logged-in user's gift records in a CustomSwipeListView with pull-to-refresh and
 * load-more through SpringView. initView binds the views, sets the title and SpringView, then
 * initdata POSTs page 1 to handler, which replaces the list or swaps in the error layout.
 * onLoadMord POSTs the next page to mhandler, which appends to informationBeen. limit and
 * informationBeen are shared by both paths, and both requests are sent only when a logged-in user
 * is present.
 */
package com.welrono.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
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
import com.welrono.bean.GiftInfo;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.MyGiftListAdapter;
import com.welrono.guild.base.BaseFragmentActivity;
import com.welrono.guild.view.CustomSwipeListView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGiftActivity extends BaseFragmentActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listView_my_gift)
    CustomSwipeListView listViewMyGift;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private MyGiftListAdapter myGiftListAdapter;
    /**
     * Page number sent as "p": reset to 1 by initdata, raised by onLoadMord and lowered again when
     * a load-more fails.
     */
    private int limit = 1;
    /**
     * Rows gathered so far; refilled from page 1 and extended by each later page, so load-more can
     * pass the whole list to the adapter.
     */
    List<GiftInfo> informationBeen = new ArrayList<>();
    private UserInfo loginUser;

    @Override
    public void initView() {
        setContentView(R.layout.activity_mygift);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("我的礼包");
        back.setVisibility(View.VISIBLE);
        myGiftListAdapter = new MyGiftListAdapter(this);
        listViewMyGift.setAdapter(myGiftListAdapter);
        //设置上下拉控件
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        //设置要使用的头
        springview.setHeader(new SimpleHeader(this));
        //设置要使用的尾
        springview.setFooter(new SimpleFooter(this));
        initdata();
    }

    private void initdata() {
        // The login user is read again on each refresh; with none, no request is sent and the list
        // keeps what it showed.
        loginUser = Utils.getLoginUser();
        limit = 1;
        if (loginUser != null) {
            Map<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("p", "" + limit);
            HttpCom.POST(handler, "https://guild-api.example/app.php/Gift/get_my_gift_record", map, false);
        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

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
    /**
     * Handles page-1 replies: a null parse result swaps the list for the error layout with the
     * no-gifts message, and what 2 shows the same layout with a network-error message.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<GiftInfo> giftInfos = HttpUtils.DNSGiftJL(msg.obj.toString());
                    if (giftInfos != null) {
                        errorLayout.setVisibility(View.GONE);
                        springview.setVisibility(View.VISIBLE);
                        informationBeen.clear();
                        informationBeen.addAll(giftInfos);
                        // The adapter receives giftInfos while informationBeen is refilled with
                        // the same items, so mhandler can append later pages to them.
                        myGiftListAdapter.setList(giftInfos);
                    } else {
                        errorLayout.setVisibility(View.VISIBLE);
                        springview.setVisibility(View.GONE);
                        errorText.setText("您还没有领取过礼包哦");
                    }
                    break;
                case 2:
                    errorLayout.setVisibility(View.VISIBLE);
                    springview.setVisibility(View.GONE);
                    errorText.setText("网络异常");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Handles load-more replies: new rows are added to informationBeen and the whole list goes to
     * the adapter; a null result only toasts that the end is reached, and a failure rolls limit
     * back so the next load-more asks for the same page.
     */
    Handler mhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<GiftInfo> giftInfos = HttpUtils.DNSGiftJL(msg.obj.toString());
                    if (giftInfos != null) {
                        informationBeen.addAll(giftInfos);
                        myGiftListAdapter.setList(informationBeen);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    limit--;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shows the error layout with the no-gifts message when given an empty list; a non-empty list
     * changes nothing, so this never hides the error layout.
     */
    public void genxin(List infos) {
        if (infos.size()==0){
            errorLayout.setVisibility(View.VISIBLE);
            springview.setVisibility(View.GONE);
            errorText.setText("您还没有领取过礼包哦");
        }
    }

    /**
     * limit is raised before the login check, so after page 1 the request asks for p=2.
     */
    private void onLoadMord() {
        //加载数据实现代码逻辑，注意加载成功或者失败必须调用一下SpringView的onFinishFreshAndLoad方法
        limit++;
        if (loginUser != null) {
            Map<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("p", "" + limit);
            HttpCom.POST(mhandler, "https://guild-api.example/app.php/Gift/get_my_gift_record", map, false);
        }
    }
}
