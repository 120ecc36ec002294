/*
 * Shows one points-shop item, picked by the "id" extra, and lets the user choose a quantity and
 * redeem it. onCreate posts the id, and handler parses the reply into shopBean and fills in the
 * icon, stock, price, title and description. jian and jia change the quantity in shu and recompute
 * the total in shopjifen as unit price times quantity. duihuan then opens an address popup for
 * physical items or a dialog for virtual ones, passing along the quantity and total as shown.
 * onResume fetches the user's available points through nhandler and asks any address popup to
 * reload.
 */
package com.solralia.guild.activity.four;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solralia.Tools.DbUtils;
import com.solralia.Tools.Utils;
import com.solralia.bean.AboutUs;
import com.solralia.bean.ShopDetBean;
import com.solralia.bean.UserInfo;
import com.solralia.guild.R;
import com.solralia.guild.manager.TitleManger;
import com.solralia.guild.view.DuihuanDialog;
import com.solralia.guild.view.PopupWindow_address;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 积分商城详情
 */
public class ShopDetActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Bound by ButterKnife.bind in onCreate; shu holds the chosen quantity as text and shopjifen
     * the total points for it, and jian, jia and duihuan parse both back to integers.
     */
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.jian)
    TextView jian;
    @BindView(R.id.shu)
    TextView shu;
    @BindView(R.id.jia)
    TextView jia;
    @BindView(R.id.shopjifen)
    TextView shopjifen;
    @BindView(R.id.keyongjifen)
    TextView keyongjifen;
    @BindView(R.id.guize)
    TextView guize;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.duihuan)
    TextView duihuan;
    @BindView(R.id.shop_det)
    TextView shopDet;
    @BindView(R.id.denglu)
    TextView denglu;
    @BindView(R.id.zhuce)
    TextView zhuce;
    @BindView(R.id.shangcheng)
    TextView shangcheng;
    @BindView(R.id.zi_duihuan)
    TextView ziDuihuan;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    private TitleManger insetance;

    /**
     * Item id from the launching intent, sent in the detail request and handed to the redeem popup
     * or dialog.
     */
    private String stringExtra;
    /**
     * Null until the detail reply is parsed, or if parsing fails, so onClick skips the quantity
     * and redeem actions until then.
     */
    protected ShopDetBean shopBean;
    /**
     * Kept so onResume can ask the last address popup to reload its address.
     */
    private PopupWindow_address popupWindow_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_det);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou1);
        //获取传过来的ID
        stringExtra = getIntent().getStringExtra("id");
        insetance = TitleManger.getInsetance();
        // The shared title manager is pointed at this activity before setBack here and setTitle in
        // handler are called on it.
        insetance.setContext(this);
        insetance.setBack();

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", stringExtra);
        // The reply arrives in handler, where what 1 carries the response text and what 2 marks a
        // network failure.
        HttpCom.POST(handler, "http://www.api.example/app.php/PointShop/get_data", map, false);
        // Rules text comes from a static field of HttpCom at this point, not from the detail
        // reply.
        guize.setText(HttpCom.guize);

        //获取在线客服
        DbManager db = DbUtils.getDB();
        try {
            // AboutUs row 2 in the local database supplies the support QQ number; if it is absent
            // the layout's default text stays.
            AboutUs about2 = db.findById(AboutUs.class, 2);
            if (about2 != null) {
                kefu.setText("如有疑问请联系在线客服" + about2.kefuQQ);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

    }


    /**
     * Created with the activity on the main thread's looper, so it may update views directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    shopBean = HttpUtils.DNSshopdet(msg.obj.toString());
                    if (shopBean != null) {
                        //加载icon
                        Utils.Fill(icon, shopBean.icon);
                        shuliang.setText("库存：" + shopBean.shuliang);
                        // The total starts as the unit price; jian and jia later overwrite it with
                        // unit price times quantity.
                        shopjifen.setText(shopBean.jifen);
                        insetance.setTitle(shopBean.name);
                        //详情
                        shopDet.setText(shopBean.xiangqing);


                    }
                    break;
                case 2:
                    Utils.TS("网络异常");
                    break;
            }
        }
    };

    /**
     * Works from the unit price in shopBean, not the shown total. For example, quantity 3 at 50
     * points gives quantity 2 and total 100; from quantity 1 the result would be 0, so a toast is
     * shown and nothing changes.
     */
    public void jian() {

        String trim = shu.getText().toString();
        Integer shu = Integer.valueOf(trim);

        Integer jifen = Integer.valueOf(shopBean.jifen);

        int i = shu - 1;
        if (i == 0) {
            Utils.TS("至少兑换一件");
        } else {
            shopjifen.setText(jifen * i + "");
            this.shu.setText(i + "");
        }


    }

    /**
     * Adds one with two limits: virtual items (xushi 2) stay at one, and reaching 100 shows a
     * toast instead, so 99 is the most. For example, quantity 4 at 50 points gives 5 and total
     * 250.
     */
    public void jia() {


        String shul = shu.getText().toString();
        String jif = shopjifen.getText().toString();

        Integer shu = Integer.valueOf(shul);
        Integer jifen = Integer.valueOf(shopBean.jifen);
        int i = shu + 1;

//      判断一次只能兑换一件 2为虚拟物品
        if (shopBean != null){
            if (shopBean.xushi == 2 && i > 1) {
                ToastUtil.showToast("虚拟物品一次兑换一个");

            } else if (i == 100) {
                Utils.TS("每次最多兑换99件");
            } else {
                shopjifen.setText(jifen * i + "");
                this.shu.setText(i + "");
            }
        }




    }

    /**
     * Needs a logged-in user, then branches on xushi, with 1 for physical goods and 2 for virtual
     * ones. Both cases refuse when the stock text is exactly "0", and any other xushi value does
     * nothing.
     */
    public void duihuan() {

        UserInfo loginUser = Utils.getLoginUser();

        if (loginUser == null) {
            Utils.TS("请先登录后兑换");
        } else if (shopBean != null) {
            int xushi = shopBean.xushi;
            switch (xushi) {
                case 1:
                    //实体物品
                    if (shopBean.shuliang.equals("0")) {
                        ToastUtil.showToast("库存不足");
                    } else {
                        String shul = shu.getText().toString();
                        Integer shu = Integer.valueOf(shul);
                        String jif = shopjifen.getText().toString();
                        // Anchored at the bottom center of the sxc view and stored so onResume can
                        // refresh it.
                        popupWindow_address = new PopupWindow_address(this, stringExtra, shu, jif);
                        popupWindow_address.showAtLocation(findViewById(R.id.sxc), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                    break;
                case 2:
                    //虚拟物品
                    if (shopBean.shuliang.equals("0")) {
                        ToastUtil.showToast("库存不足");
                    } else {
                        String shul = shu.getText().toString();
                        Integer shu = Integer.valueOf(shul);
                        String jif = shopjifen.getText().toString();
                        DuihuanDialog dialog = new DuihuanDialog(this, R.style.MillionDialogStyle, stringExtra, shu, jif);
                        dialog.show();
                    }
                    break;
            }
        }
    }

    /**
     * Html.ImageGetter that resolves a source name to a drawable resource id in the named package
     * and returns that drawable sized to its intrinsic width and height.
     */
    private static class ResouroceImageGetter implements Html.ImageGetter {
        private final Context context;

        public ResouroceImageGetter(Context context) {
            this.context = context;
        }

        @Override

        public Drawable getDrawable(String source) {
            int id = context.getResources().getIdentifier(source, "drawable", "org.xutils");

            Drawable drawable = context.getResources().getDrawable(id);
            // 必须要,告诉span绘图区域得大小
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // 返回一个drawable对象
            return drawable;
        }
    }


    @Override
    @OnClick({R.id.duihuan, R.id.zhuce,   R.id.denglu, R.id.shangcheng, R.id.zi_duihuan,  R.id.jian, R.id.jia})
    public void onClick(View view) {
        // The quantity and redeem buttons act only once shopBean is loaded, since those methods
        // read its price, type and stock.
        switch (view.getId()) {
            case R.id.duihuan:
                if (shopBean != null) {
                    duihuan();
                }

                break;
            // Registration opens only when nobody is logged in; login below works the other way
            // round.
            case R.id.zhuce:
                UserInfo loginUser = Utils.getLoginUser();
                if( loginUser !=  null){
                    ToastUtil.showToast("退出登录后注册");
                }else{
                    Intent intent = new Intent(this, RegisterActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.denglu:
                UserInfo loginUser2 = Utils.getLoginUser();
                if( loginUser2 ==  null){
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else{
                    ToastUtil.showToast("您已经登陆过了");
                }
                break;
            case R.id.shangcheng:
                finish();
                break;
            case R.id.zi_duihuan:
                // Jumps the scroll view to its bottom.
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                break;

            case R.id.jian:
                if (shopBean != null) {
                    jian();
                }

                break;
            case R.id.jia:
                if (shopBean != null) {
                    jia();
                }
                break;
        }
    }

    /**
     * Handles the user info reply requested in onResume; a failed parse shows dashes in place of
     * the points value, and only what 1 is acted on.
     */
    Handler nhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    if (userInfo != null) {
                        keyongjifen.setText("可用积分：" + userInfo.jifen);
                    } else {
                        keyongjifen.setText("可用积分：----");
                    }
                    break;

            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Points are fetched again on every resume, so a balance changed elsewhere shows on
        // return; logged-out users see dashes.
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("token", loginUser.token);
            HttpCom.POST(nhandler, "https://www.api.example/app.php/user/get_user_info", map, false);
        } else {
            keyongjifen.setText("可用积分：----");
        }
        if (popupWindow_address != null) {
            popupWindow_address.getAddress();
        }

    }


}
