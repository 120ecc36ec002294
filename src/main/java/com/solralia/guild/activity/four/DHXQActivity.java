/*
 * Shows the details of one record, chosen by the "id" extra, fetched from a server. initView binds
 * the views, then posts the login token and that id, naming the handler as the receiver. The
 * handler parses the JSON reply into DhBean and fills the screen. Good type 1 shows the address
 * section and type 2 shows the jihuo layout with the first key. Tapping fuzhi copies whatever
 * jihuoma currently displays.
 */
package com.solralia.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solralia.Tools.Utils;
import com.solralia.bean.DhBean;
import com.solralia.guild.R;
import com.solralia.guild.base.BaseFragmentActivity;
import com.google.gson.Gson;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import java.util.HashMap;
import java.util.Map;

public class DHXQActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shuoming)
    TextView shuoming;
    @BindView(R.id.jihuoma)
    TextView jihuoma;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.jihuo_layout)
    LinearLayout jihuoLayout;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.mingzi)
    TextView mingzi;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_you)
    RelativeLayout addressYou;

    @Override
    public void initView() {
        setContentView(R.layout.activity_dhxq);
        // Binding must follow setContentView so the @BindView fields resolve against this layout;
        // the handler later writes into these fields.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        title.setText("兑换详情");
        back.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        // Utils.getLoginUser() is dereferenced directly, so this screen expects a logged-in user
        // to exist when it opens.
        map.put("token", Utils.getLoginUser().token);
        map.put("id", id);
        // The reply comes back through handler, which only reacts to what == 1; any other message
        // code is ignored and the screen stays unfilled.
        HttpCom.POST(handler, "https://api.service.example/app.php/PointShop/get_buy_record_detail", map, false);
    }

    /**
     * A Handler built without a Looper uses the creating thread's looper, here the main thread,
     * which is what lets handleMessage touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("兑换详情json", msg.obj.toString());
                    Gson gson = new Gson();
                    // Gson throws on malformed JSON rather than returning null, so the null check
                    // below only covers replies that parse to nothing.
                    DhBean dhBean = gson.fromJson(msg.obj.toString(), DhBean.class);
                    if (dhBean != null) {
                        // Only status 1 fills the views; any other status just logs the return
                        // code and leaves the layout as inflated.
                        if (dhBean.getStatus() == 1) {
                            DhBean.DataBean data = dhBean.getData();
                            name.setText(data.getGood_name());
                            MCUtils.fillImage(icon, data.getCover());
                            shuoming.setText(data.getGood_usage());
                            int goodType = data.getGood_type();//1 实物:2虚拟
                            // Values other than 1 or 2 match no case, so both sections keep the
                            // visibility given in the layout file.
                            switch (goodType) {
                                case 1:
                                    addressYou.setVisibility(View.VISIBLE);
                                    jihuoLayout.setVisibility(View.GONE);
                                    mingzi.setText(data.getUser_name());
                                    name.setText(data.getGood_name());
                                    phone.setText(data.getPhone());
                                    address.setText(data.getAddress());
                                    qq.setText("如有疑问请联系在线客服" + data.getService_qq());
                                    break;
                                case 2:
                                    addressYou.setVisibility(View.GONE);
                                    jihuoLayout.setVisibility(View.VISIBLE);
                                    // A null or empty key list shows a toast and leaves jihuoma
                                    // unchanged; otherwise only the first key is displayed.
                                    if (data.getGood_key() == null || data.getGood_key().size() == 0) {
                                        ToastUtil.showToast("激活码为空");
                                    } else {
                                        //设置激活码
                                        jihuoma.setText(data.getGood_key().get(0));
                                    }
                                    break;
                            }

                        } else

                        {
                            Log.e("兑换详情返回码", "" + dhBean.getReturn_code());
                        }
                    } else {
                        Log.e("dhBean为空", "");
                    }
                    break;
            }
        }
    };


    @OnClick({R.id.back, R.id.fuzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fuzhi:
                // This copies the text on screen, so if no key was set it copies the layout's
                // default text for jihuoma.
                String s = jihuoma.getText().toString();
                Utils.copy(s);
                break;
        }
    }

}
