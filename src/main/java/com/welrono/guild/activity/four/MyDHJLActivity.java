/*
 * Shows a paged list of JiFenBean records fetched by POSTing to one record endpoint, plus a
 * spent-points total fetched from a second endpoint into the jifen text. initView binds the views
 * and calls initdata, which wires the adapter and SpringView and sends the first load through
 * initAndReflsh. Three Handlers take the replies on the main thread: handler replaces the list
 * after a refresh or filter change, mHandler appends pages from load-more, and bhandler sets the
 * total. The fields limit (page), type (filter) and list carry state between requests, and
 * loginUser is only assigned in initAndReflsh, so ShuaiXuan and onLoadMord depend on it having run
 * first.
 */
package com.welrono.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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
import com.welrono.bean.JiFenBean;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.JiFenSYAdapter;
import com.welrono.guild.base.BaseFragmentActivity;
import com.welrono.guild.view.PopupWindow_ShaiXuan;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDHJLActivity extends BaseFragmentActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shuaixuan)
    ImageView shuaixuan;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.jl_listview)
    ListView jlListview;
    @BindView(R.id.jl_springview)
    SpringView jlSpringview;
    /**
     * Built anew on each tap of shuaixuan; itemsOnClick reads its quanbu, ptb and shop views, so
     * it must be assigned before any popup item can be clicked.
     */
    private PopupWindow_ShaiXuan menuWindow;
    private JiFenSYAdapter myDHJLListAdapter;
    /**
     * Page number sent as "p": reset to 1 on refresh or filter, raised before each load-more, and
     * lowered again when a load-more reply reports failure so the next attempt asks for the same
     * page.
     */
    private int limit = 1;
    /**
     * Backing list handed to the adapter; handler clears and refills it, mHandler appends to it.
     */
    public List<JiFenBean> list = new ArrayList<>();
    /**
     * Filter code sent as "type"; ShuaiXuan sets it to 1, 2 or 3 and later refreshes and load-more
     * reuse it, so paging stays within the chosen filter.
     */
    public int type = 1;
    private UserInfo loginUser;

    @Override
    public void initView() {
        setContentView(R.layout.activity_mydhjl);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        // initdata uses the bound views, so it must run after ButterKnife.bind.
        initdata();

    }

    private void initdata() {
        myDHJLListAdapter = new JiFenSYAdapter(this);
        jlListview.setAdapter(myDHJLListAdapter);
        jlSpringview.setType(SpringView.Type.FOLLOW);
        jlSpringview.setListener(onFreshListener);
        jlSpringview.setHeader(new SimpleHeader(this));
        jlSpringview.setFooter(new SimpleFooter(this));
        initAndReflsh();
        jlListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the adapter's own list so position matches the row on screen; rows whose
                // type is "3" open nothing, others start DHXQActivity with the id passed as a
                // string extra.
                List<JiFenBean> list=myDHJLListAdapter.getList();
                JiFenBean jiFenBean = list.get(position);
                if(!jiFenBean.type.equals("3")){
                    Intent intent=new Intent(MyDHJLActivity.this,DHXQActivity.class);
                    intent.putExtra("id",""+jiFenBean.id);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.shuaixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shuaixuan:
                menuWindow = new PopupWindow_ShaiXuan(MyDHJLActivity.this, itemsOnClick);
                menuWindow.showAsDropDown(tou);
                break;
        }
    }

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            // Each item highlights itself with xuanzhong, sets the other two to xuanzhong_w,
            // reloads with its kind (ptb gives 3, quanbu gives 1, shop gives 2) and closes the
            // popup.
            switch (v.getId()) {
                case R.id.ptb:
                    menuWindow.quanbu.setBackgroundResource(R.drawable.xuanzhong_w);
                    menuWindow.ptb.setBackgroundResource(R.drawable.xuanzhong);
                    menuWindow.shop.setBackgroundResource(R.drawable.xuanzhong_w);
                    ShuaiXuan(3);
                    menuWindow.dismiss();
                    break;
                case R.id.quanbu:
                    menuWindow.quanbu.setBackgroundResource(R.drawable.xuanzhong);
                    menuWindow.ptb.setBackgroundResource(R.drawable.xuanzhong_w);
                    menuWindow.shop.setBackgroundResource(R.drawable.xuanzhong_w);
                    ShuaiXuan(1);
                    menuWindow.dismiss();
                    break;
                case R.id.shop:
                    //点击了哪个更改哪个
                    menuWindow.quanbu.setBackgroundResource(R.drawable.xuanzhong_w);
                    menuWindow.ptb.setBackgroundResource(R.drawable.xuanzhong_w);
                    menuWindow.shop.setBackgroundResource(R.drawable.xuanzhong);
                    ShuaiXuan(2);
                    menuWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    };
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
    /**
     * Receives load-more replies and first stops the SpringView animation whatever the outcome; a
     * null parse result means no more rows and only shows a toast, while what 2 means the request
     * failed, so limit is rolled back.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            jlSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<JiFenBean> dnsdhjl = HttpUtils.DNSJfSy(msg.obj.toString());
                    if (dnsdhjl != null) {
                        list.addAll(dnsdhjl);
                        myDHJLListAdapter.setList(list);
                    } else {
                        ToastUtil.showToast("已加载全部资讯");
                    }
                    break;
                case 2:
                    limit--;
                    ToastUtil.showToast("网络异常");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Receives page-1 replies; the list is cleared before adding, so a null parse result leaves an
     * empty list on screen instead of older rows.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            jlSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<JiFenBean> dnsdhjl = HttpUtils.DNSJfSy(msg.obj.toString());
                    list.clear();
                    if (dnsdhjl != null) {
                        list.addAll(dnsdhjl);
                    }
                    myDHJLListAdapter.setList(list);
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Kinds 1 to 3 reset limit to 1, store the filter in type and send it as "type"; any other
     * kind sends only the token and leaves limit and type as they were. For kind 2 the map holds
     * token and type "2", limit becomes 1, and the reply goes to handler, replacing the list.
     */
    public void ShuaiXuan(int kind) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        switch (kind) {
            case 1:
                limit = 1;
                type = 1;
                map.put("type", "1");
                break;
            case 2:
                map.put("type", "2");
                limit = 1;
                type = 2;
                break;
            case 3:
                map.put("type", "3");
                limit = 1;
                type = 3;
                break;
        }
        HttpCom.POST(handler, "https://guild-api.example/app.php/PointShop/get_user_buy_record", map, false);
    }

    /**
     * Re-reads the login user, sends page 1 with the current type to handler, then sends a second
     * request for the total to bhandler; both handlers call onFinishFreshAndLoad, so whichever
     * reply comes first ends the refresh animation.
     */
    private void initAndReflsh() {
        limit = 1;
        loginUser = Utils.getLoginUser();
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("type", "" + type);
        map.put("token", loginUser.token);
        HttpCom.POST(handler, "https://guild-api.example/app.php/PointShop/get_user_buy_record", map, false);
        Map<String, String> map1=new HashMap<>();
        map1.put("token", loginUser.token);
        HttpCom.POST(bhandler, "https://guild-api.example/app.php/Point/get_user_spend_point", map1, false);
    }

    /**
     * Parses the reply as JSON: status 1 puts the data string into jifen, any other status only
     * logs return_code, and a JSONException is printed while the text stays unchanged.
     */
    Handler bhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            jlSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    String data;
                    Log.e("总消费积分json", msg.obj.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        if (jsonObject.getInt("status") == 1) {
                            data = jsonObject.getString("data");
                            jifen.setText(data);

                        } else {
                            data = jsonObject.getString("return_code");
                            Log.e("消费积分返回码", data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * limit is raised before the request, so after page 1 this asks for p=2; the reply goes to
     * mHandler, which appends rather than replaces.
     */
    private void onLoadMord() {
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("type", "" + type);
        map.put("token", loginUser.token);
        HttpCom.POST(mHandler, "https://guild-api.example/app.php/PointShop/get_user_buy_record", map, false);
    }
}
