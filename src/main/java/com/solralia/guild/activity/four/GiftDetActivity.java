/*
 * Shows the details of one gift pack, identified by the "id" intent extra, and lets the user claim
 * it. initView binds the views, fills the support QQ text from stored AboutUs row 2, and posts a
 * detail request whose reply goes to handler, which parses it into a GiftDetBean and fills the
 * views. Tapping duihuan checks for a logged-in user: with none it shows the login prompt,
 * otherwise it posts the token and gift id, and nnhandler shows a GiftDialog when the reply yields
 * a string. Both requests share the id field, so claiming depends on initView having run first.
 */
package com.solralia.guild.activity.four;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solralia.Tools.DbUtils;
import com.solralia.Tools.Utils;
import com.solralia.bean.AboutUs;
import com.solralia.bean.GiftDetBean;
import com.solralia.bean.UserInfo;
import com.solralia.guild.R;
import com.solralia.guild.base.BaseFragmentActivity;
import com.solralia.guild.view.GiftDialog;
import com.google.gson.Gson;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class GiftDetActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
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

    /**
     * Set once in initView from the intent and reused by the claim request; a missing extra leaves
     * it null, which HashMap still accepts as a value.
     */
    private String id;
    @Override
    public void initView() {
        setContentView(R.layout.activity_giftdet);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        back.setVisibility(View.VISIBLE);
        //接收
        id = this.getIntent().getStringExtra("id");

        Map<String ,String> map = new HashMap<>();

        map.put("gift_id",id);

        // The reply arrives at handler below, with what 1 carrying the response body and what 2
        // signalling a network failure.
        HttpCom.POST(handler, "http://www.gamebox.example/app.php/Gift/get_detail", map, false);

        DbManager db = DbUtils.getDB();
        try {
            // Looks up the AboutUs record with primary key 2; if there is none the QQ view keeps
            // its layout text, and a DbException is only printed, so the screen still loads.
            AboutUs findAboutUs = db.findById(AboutUs.class, 2);
            if(findAboutUs!=null)
            {
                qq.setText("客服QQ："+findAboutUs.kefuQQ);
            }

        } catch (DbException e) {
            e.printStackTrace();
        }

    }



    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * its callbacks can update views directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("礼包详情json", msg.obj.toString());
                    Gson gson = new Gson();
                    // Gson returns null for empty input, and that case ends handling with no
                    // message to the user.
                    GiftDetBean giftDetBean = gson.fromJson(msg.obj.toString(), GiftDetBean.class);
                    if(giftDetBean==null)
                    {
                        return;
                    }
                    // Only status 1 fills the views; any other status shows the raw return code as
                    // a toast.
                    if(giftDetBean.getStatus()==1)
                    {

                        GiftDetBean.DataBean data = giftDetBean.getData();

                        MCUtils.fillImage(icon,data.getIcon());

                        shuliang.setText("剩余数量："+data.getNum());


                        // An end time of "0" means no expiry; any other value is formatted as a
                        // year-month-day date by MCUtils.getDataYMD.
                        if (data.getEnd_time().equals("0")) {
                            riqi.setText("有效日期：永久有效");
                        } else {
                            riqi.setText("有效日期："+ MCUtils.getDataYMD(data.getEnd_time()));
                        }

                        String jieQu = Utils.getJieQu(data.getGiftbag_name());
                        title.setText(jieQu);
                        giftCont.setText(data.getDesribe());
                        shuming.setText(data.getDigest());

                    }else
                    {
                        ToastUtil.showToast(""+giftDetBean.getReturn_code());
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }

        }
    };

    @OnClick({R.id.back, R.id.duihuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.duihuan:
                //领取

                UserInfo loginUser = Utils.getLoginUser();

                // Without a logged-in user no request is sent; the prompt is shown instead.
                if(loginUser==null)
                {
                    tccai();
                    return;
                }

                Map<String ,String> map = new HashMap<>();
                map.put("token",loginUser.token);
                map.put("gift_id",id);
                // The claim reply is routed to nnhandler rather than handler, so the two responses
                // are parsed differently.
                HttpCom.POST(nnhandler,"https://www.gamebox.example/app.php/Gift/get_novice",map,false);
                break;
        }
    }

    Handler nnhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // When DNSLingQu returns null, this handler shows nothing.
                    String s = HttpUtils.DNSLingQu(msg.obj.toString());
                    if(s!=null)
                    {
                        // The returned string becomes the title of the gift dialog.
                        GiftDialog millionDialog = new GiftDialog(GiftDetActivity.this, R.style.MillionDialogStyle);
                        millionDialog.setTitle(s);
                        millionDialog.show();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };




    /**
     * 未登录弹窗
     */
    public  void tccai() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("你还未登录\n请问是否进行登录?");
        builder.setIcon(android.R.drawable.btn_star);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // LoginActivity opens on top of this screen, so after logging in the user comes
                // back here and must tap claim again.
                Intent INI = new Intent(GiftDetActivity.this,
                        LoginActivity.class);
                startActivity(INI);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int i) {
                d.cancel();
            }
        });
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // The back key can still dismiss the prompt because it is cancelable, but a tap outside it
        // cannot.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();


    }
}
