/*
 * Shows the points shop as a pull-to-refresh grid of items, together with the signed-in user's
 * points. Page requests go out through HttpCom.POST with the page number in "p". A full reload
 * replies to vhandler and an appended page replies to mhandler; both add into the shared
 * informationBeen list and hand it to shopAdapter, while limit tracks the last page asked for.
 * onResume fetches the user info again so the points text follows login state, and the two header
 * buttons send the user to login first when nobody is signed in.
 */
package com.welrono.guild.Fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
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
import com.welrono.bean.ShopBean;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.DHPTBActivity;
import com.welrono.guild.activity.four.LoginActivity;
import com.welrono.guild.activity.four.MyDHJLActivity;
import com.welrono.guild.activity.four.ShopDetActivity;
import com.welrono.guild.adapter.ShopAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//商店
public class ShopFragment extends Fragment {
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.duihuanptb)
    TextView duihuanptb;
    @BindView(R.id.dhjl)
    RelativeLayout dhjl;
    @BindView(R.id.data)
    GridView data;
    @BindView(R.id.springview)
    SpringView springview;
    /**
     * Last page number requested. initdata resets it to 1 and onLoadMord advances it before
     * asking, so after a refresh two pull-ups request p=2 and then p=3.
     */
    public int limit = 1;
    /**
     * Backing list shared by both reply handlers: a reload empties it when it starts, each page
     * reply grows it, and the same instance is passed to the adapter every time.
     */
    ArrayList<ShopBean> informationBeen = new ArrayList<>();
    private ShopAdapter shopAdapter;
    /**
     * Pull-down reloads from page 1; pull-up asks for the page after limit.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initdata(1);
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_shop, null);
        // Binding has to come first because the listener and adapter setup below use the bound
        // data and springview fields.
        ButterKnife.bind(this, inflate);
        Utils.initActionBarPosition(getActivity(), tou1);
        data.setOnItemClickListener(new AdapterView.OnItemClickListener() {    //列表点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item is read from the adapter's current list, so the position matches
                // what the grid shows; the item id is sent as a string extra.
                ArrayList<ShopBean> list = shopAdapter.getList();
                Intent intent = new Intent();
                intent.putExtra("id", list.get(position).id + "");
                intent.setClass(getActivity(), ShopDetActivity.class);
                getActivity().startActivity(intent);
            }
        });
        // The adapter is created here, before the first request goes out, so the reply handlers
        // and the item click always find shopAdapter set.
        initSpringViewStyle();
        initdata(1);
        return inflate;
    }

    private void initdata(int page) {
        // Paging is reset to 1 whatever page is passed, and both callers pass 1. The list is
        // cleared at once, before any reply arrives.
        limit = 1;
        informationBeen.clear();
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("p", page + "");
        HttpCom.POST(vhandler, "http://www.guildapp.example/app.php/PointShop/get_lists", stringHashMap, false);
    }

    private void initSpringViewStyle() {
        shopAdapter = new ShopAdapter(getActivity());
        data.setAdapter(shopAdapter);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));
    }

    @OnClick({R.id.duihuanptb, R.id.dhjl})
    public void onClick(View view) {
        // Both buttons need a signed-in user; without one they open the login screen instead.
        UserInfo loginUser = Utils.getLoginUser();
        switch (view.getId()) {
            case R.id.duihuanptb:      //兑换平台币
                if (loginUser == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), DHPTBActivity.class));
                }
                break;
            case R.id.dhjl://兑换记录
                if (loginUser == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyDHJLActivity.class));
                }
                break;
        }
    }

    private void onLoadMord() {     //上拉加载
        // Advances first so the request asks for the page after the last one; mhandler's code 2
        // branch steps it back.
        this.limit += 1;
        Map<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("p", this.limit + "");
        HttpCom.POST(mhandler, "http://www.guildapp.example/app.php/PointShop/get_lists", stringHashMap, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the points line updates after the user returns from login
        // or from an exchange.
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put("token", loginUser.token);
            HttpCom.POST(handler, "https://www.guildapp.example/app.php/user/get_user_info", stringHashMap, false);
        } else {
            jifen.setText("----");
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only code 1 is handled; any other code leaves the points text as it was.
            switch (msg.what) {
                case 1:
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    if (userInfo != null) {
                        jifen.setText(userInfo.jifen);
                    } else {
                        jifen.setText("----");
                    }
                    break;
            }
        }
    };
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the refresh animation before the result is examined, so the animation ends
            // whatever code arrives.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<ShopBean> shopBeen = HttpUtils.DNSShopList(msg.obj.toString());
                    if (shopBeen != null) {
                        informationBeen.addAll(shopBeen);
                        shopAdapter.setList(informationBeen);
                    } else {
                        // A null parse still gives the adapter the list that initdata cleared, so
                        // a failed reload shows an empty grid.
                        shopAdapter.setList(informationBeen);
                    }
                    break;
            }
        }
    };
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<ShopBean> shopBeen = HttpUtils.DNSShopList(msg.obj.toString());
                    if (shopBeen != null) {
                        informationBeen.addAll(shopBeen);
                        shopAdapter.setList(informationBeen);
                    } else {
                        // A null page parse is reported to the user as the end of the list.
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    // Undoes the increment from onLoadMord so the next pull-up asks for the same
                    // page again. For example, limit 3 drops back to 2 and the next request is
                    // p=3.
                    limit--;
                    break;
            }
        }
    };
}
