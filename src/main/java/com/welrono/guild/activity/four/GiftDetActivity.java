/*
 * Shows one gift package's details and lets a logged-in user claim it. initView reads the gift id
 * from the intent extra "id", posts it to the detail endpoint and fills the support QQ line from a
 * local database record. The detail reply reaches handler, which parses it and fills the icon,
 * remaining count, validity date, title and texts. The claim button posts the user's token with
 * the same id, and nnhandler shows the returned message in a GiftDialog. Both requests share the
 * id field, so initView must run before a claim.
 */
package com.welrono.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AboutUs;
import com.welrono.bean.GiftDetBean;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;
import com.welrono.guild.view.GiftDialog;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 礼包详情页面
 */
public class GiftDetActivity extends BaseFragmentActivity {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.riqi)
    TextView riqi;
    @BindView(R.id.gift_cont)
    TextView giftCont;
    @BindView(R.id.shuming)
    TextView shuming;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.duihuan)
    TextView duihuan;
    @BindView(R.id.tou)
    ImageView tou;


    /**
     * Gift id from the launching intent; null if the extra is absent, and then sent as is in both
     * requests.
     */
    private String id;

    @Override
    public void initView() {
        setContentView(R.layout.activity_giftdet);
        // Binding must follow setContentView, or the @BindView fields stay null when used below.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        back.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");
        HashMap<String, String> map = new HashMap<>();
        map.put("gift_id", id);
        // Both handlers treat what 1 as a reply whose body is in obj, and what 2 as a network
        // failure.
        HttpCom.POST(handler, "http://www.guildapp.example/app.php/Gift/get_detail", map, false);


        DbManager db = DbUtils.getDB();
        try {
            // Looks up the AboutUs row with id 2; if none exists, the QQ line keeps its layout
            // text.
            AboutUs about = db.findById(AboutUs.class, 2);
            if (about != null) {
                qq.setText("客服QQ：" + about.kefuQQ);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }


    }

    @OnClick({R.id.back, R.id.duihuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.duihuan:
                // Without a logged-in user, only a toast is shown and no request is sent.
                UserInfo user = Utils.getLoginUser();
                if (user == null) {
                    ToastUtil.showToast("请先登录");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("token", user.token);
                    map.put("gift_id", id);
                    // The reply goes to nnhandler, not handler, so a claim result never refills
                    // the detail views.
                    HttpCom.POST(nnhandler, "https://www.guildapp.example/app.php/Gift/get_novice", map, false);
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Runs on the thread whose Looper this Handler was created with, so view updates here happen
     * on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("礼包详情json",msg.obj.toString());
                    Gson gson = new Gson();
                    GiftDetBean giftDetBean = gson.fromJson(msg.obj.toString(), GiftDetBean.class);
                    if (giftDetBean != null) {
                        // Only status 1 fills the views; any other status shows the return code as
                        // a toast.
                        if (giftDetBean.getStatus() == 1) {
                            GiftDetBean.DataBean data = giftDetBean.getData();
                            MCUtils.fillImage(icon, data.getIcon());
                            shuliang.setText("剩余数量：" + data.getNum());
                            // An end time of "0" shows the permanent label; any other value is
                            // formatted through MCUtils.getDataYMD.
                            if (data.getEnd_time().equals("0")) {
                                riqi.setText("有效日期：" + "永久有效");
                            } else {
                                riqi.setText("有效日期：" + MCUtils.getDataYMD(data.getEnd_time()));
                            }
                            // The title shows what Utils.getJieQu returns for the package name,
                            // not the raw name.
                            String jieQu = Utils.getJieQu(data.getGiftbag_name());
                            title.setText(jieQu);
                            giftCont.setText(data.getDesribe());
                            shuming.setText(data.getDigest());
                        } else {
                            ToastUtil.showToast(giftDetBean.getReturn_code() + "");
                        }
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    Handler nnhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // HttpUtils.DNSLingQu turns the raw reply into the dialog text; when it
                    // returns null, nothing is shown.
                    String message = HttpUtils.DNSLingQu(msg.obj.toString());
                    if (message != null) {
                        // A new dialog is built on each successful claim reply, styled with
                        // MillionDialogStyle.
                        GiftDialog millionDialog=new GiftDialog(GiftDetActivity.this,R.style.MillionDialogStyle);
                        millionDialog.setTitle(message);
                        millionDialog.show();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
