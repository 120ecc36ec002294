/*
 * Shows one points-shop item, lets the user pick a quantity and starts redeeming it. onCreate
 * posts the item id from the intent, and handler parses the reply into the shared product field
 * and fills the views. onResume fetches the logged-in user's point balance through nhandler. jian
 * and jia rebuild the total as product.jifen times the count in shu. duihuan checks login and
 * stock, then opens an address popup or a dialog depending on product.xushi. onClick calls these
 * three only once product is set.
 */
package com.welrono.guild.activity.four;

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

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AboutUs;
import com.welrono.bean.ShopDetBean;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.manager.TitleManger;
import com.welrono.guild.view.DuihuanDialog;
import com.welrono.guild.view.PopupWindow_address;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class ShopDetActivity extends FragmentActivity implements View.OnClickListener {
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shop_det)
    TextView shopDet;
    @BindView(R.id.jian)
    TextView jian;
    @BindView(R.id.shu)
    TextView shu;
    @BindView(R.id.jia)
    TextView jia;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.shopjifen)
    TextView shopjifen;
    @BindView(R.id.shangcheng)
    TextView shangcheng;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.duihuan)
    TextView duihuan;
    @BindView(R.id.zi_duihuan)
    TextView ziDuihuan;
    @BindView(R.id.denglu)
    TextView denglu;
    @BindView(R.id.zhuce)
    TextView zhuce;
    @BindView(R.id.guize)
    TextView guize;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.keyongjifen)
    TextView keyongjifen;
    @BindView(R.id.icon)
    ImageView icon;
    private String stringExtra;
    private TitleManger insetance;
    protected ShopDetBean product;
    private PopupWindow_address popupWindow_address;
    /**
     * Runs on the main thread. What 1 carries the item reply in obj and 2 marks a failed request;
     * until case 1 parses a product, the field stays null and quantity and redeem taps are
     * ignored.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1://请求成功
                    // A null parse result leaves every view with its previous text, but product
                    // still becomes null, so the buttons stop working again.
                    product = HttpUtils.DNSshopdet(msg.obj.toString());
                    if (product != null) {
                        Utils.Fill(icon, product.icon);
                        shuliang.setText("库存：" + product.shuliang);
                        // Shows the unit price; later totals are computed from product.jifen, not
                        // read back from this view.
                        shopjifen.setText(product.jifen);
                        insetance.setTitle(product.name);
                        shopDet.setText(product.xiangqing);
                    }
                    break;
                case 2://请求失败
                    Utils.TS("网络异常");
                    break;
            }
        }
    };

    /**
     * Only what 1 is handled, so any other code leaves the balance text unchanged.
     */
    Handler nhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1://请求成功
                    // This local shadows the product field, which is not touched here.
                    UserInfo product = HttpUtils.DNSUser(msg.obj.toString());
                    if (product != null) {
                        keyongjifen.setText("可用积分：" + product.jifen);
                    } else {
                        keyongjifen.setText("可用积分：----");
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_det);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou1);
        // The same id is sent in the detail request and passed later to the popup or dialog; a
        // missing extra puts null into the map.
        stringExtra = getIntent().getStringExtra("id");

        insetance = TitleManger.getInsetance();
        insetance.setContext(this);
        insetance.setBack();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", stringExtra);
        HttpCom.POST(handler, "http://www.gamecenter.example/app.php/PointShop/get_data", map, false);
        // Reads the static HttpCom.guize at this moment, independent of the request just started.
        guize.setText(HttpCom.guize);

        DbManager db = DbUtils.getDB();
        try {
            // Looks up the AboutUs row with primary key 2; if it is absent or the lookup throws
            // DbException, kefu keeps its layout text.
            AboutUs kefuQQ = db.findById(AboutUs.class, 2);
            if (kefuQQ != null) {
                kefu.setText("如有疑问请联系在线客服" + kefuQQ.kefuQQ);
            }


        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * Decrements the count and recomputes the total, e.g. shu "3" and jifen "50" gives i=2, total
     * "100", shu "2". From "1" the count would become 0, so it shows a toast and changes nothing,
     * keeping the count at least 1. Text that is not an integer throws NumberFormatException.
     */
    public void jian() {
        String s = shu.getText().toString();
        Integer i = Integer.valueOf(s);
        Integer j = Integer.valueOf(product.jifen);
        i = i - 1;
        if (i == 0) {
            Utils.TS("至少兑换一件");
        } else {
            shopjifen.setText(j * i + "");
            shu.setText(i + "");
        }
    }

    /**
     * Increments the count and recomputes the total the same way. From "99" i becomes 100, so the
     * toast fires and nothing changes, capping the count at 99.
     */
    public void jia() {
        String s = shu.getText().toString();
        String q = shopjifen.getText().toString();
        Integer i = Integer.valueOf(s);
        Integer j = Integer.valueOf(product.jifen);
        i = i + 1;
        // When xushi is 2, any increment past 1 is refused, so that item type is redeemed one at a
        // time.
        if (product != null && product.xushi == 2 && i>1 ){
            ToastUtil.showToast("虚拟物品一次兑换一个");
            return;
        }
        if (i == 100) {
            Utils.TS("每次最多兑换99件");
        } else {
            shopjifen.setText(j * i + "");
            shu.setText(i + "");
        }


    }


    /**
     * Login is checked first, then stock. xushi 1 opens the address popup and xushi 2 opens
     * DuihuanDialog; any other value does nothing.
     */
    public void duihuan() {
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser == null) {
            Utils.TS("请先登录后兑换");
        } else {
            if (product != null) {
                switch (product.xushi) {
                    case 1:
                        // Stock is compared as text, so only the exact string "0" blocks
                        // redeeming.
                        if (product.shuliang.equals("0")) {
                            ToastUtil.showToast("库存不足");
                            return;
                        }
                        String s = shu.getText().toString();
                        Integer i = Integer.valueOf(s);
                        // Passes the displayed total, which already reflects the latest jian or
                        // jia step.
                        String jf = shopjifen.getText().toString();
                        // Kept in the field so onResume can call getAddress on it when the user
                        // comes back to this screen.
                        popupWindow_address = new PopupWindow_address(this, stringExtra, i, jf);
                        popupWindow_address.showAtLocation((View) findViewById(R.id.sxc),
                                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                    case 2:
                        if (product.shuliang.equals("0")) {
                            ToastUtil.showToast("库存不足");
                            return;
                        }
                        String s1 = shu.getText().toString();
                        Integer i1 = Integer.valueOf(s1);

                        String jf1 = shopjifen.getText().toString();

                        final DuihuanDialog millionDialog = new DuihuanDialog(this, R.style.MillionDialogStyle, stringExtra, i1, jf1);
                        millionDialog.show();
                        break;
                }
            }

        }
    }


    /**
     * ButterKnife binds these ids to this method.
     */
    @Override
    @OnClick({R.id.shangcheng, R.id.zi_duihuan, R.id.jian, R.id.jia, R.id.duihuan, R.id.zhuce, R.id.denglu})
    public void onClick(final View view) {
        // zhuce and denglu open their screens only when no user is logged in; otherwise they show
        // a toast.
        switch (view.getId()) {
            case R.id.shangcheng:
                finish();
                break;
            case R.id.zi_duihuan:
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                break;
            case R.id.jian:
                if (product != null) {
                    jian();
                }
                break;
            case R.id.jia:
                if (product != null) {
                    jia();
                }
                break;
            case R.id.duihuan:
                if (product != null) {
                    duihuan();
                }
                break;
            case R.id.zhuce:
                UserInfo loginUser1 = Utils.getLoginUser();
                if (loginUser1 != null) {
                    ToastUtil.showToast("退出登录后注册");
                } else {
                    startActivity(new Intent(this, RegisterActivity.class));
                }
                break;
            case R.id.denglu:
                UserInfo loginUser = Utils.getLoginUser();
                if (loginUser != null) {
                    ToastUtil.showToast("您已经登陆过了");
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;

        }
    }

    /**
     * Runs after onCreate and on every return, so the balance is fetched again. For example, after
     * logging in through LoginActivity, the balance replaces "----".
     */
    @Override
    public void onResume() {
        super.onResume();

        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {

            HashMap<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            HttpCom.POST(nhandler, "https://www.gamecenter.example/app.php/user/get_user_info", map, false);

        } else {
            keyongjifen.setText("可用积分：----");
        }

        if (popupWindow_address != null) {

            popupWindow_address.getAddress();
        }
    }

    /**
     * Looks up a drawable by name in the "org.xutils" package. A name that isn't found gives id 0,
     * for which getDrawable throws Resources.NotFoundException.
     */
    private static class ResouroceImageGetter implements Html.ImageGetter {
        private final Context context;

        public ResouroceImageGetter(Context context) {
            this.context = context;
        }

        public Drawable getDrawable(String source) {
            int id = context.getResources().getIdentifier(source, "drawable", "org.xutils");
            Drawable drawable = context.getResources().getDrawable(id);
            // Sets bounds to the drawable's intrinsic size so Html draws the image at its natural
            // dimensions.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        }
    }


}
