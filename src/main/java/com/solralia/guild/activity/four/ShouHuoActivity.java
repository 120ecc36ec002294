/*
 * Lists the logged-in user's shipping addresses. initView binds the views and attaches
 * AddresAdapter to the list. Every onResume calls initdata, which posts the user's token. handler
 * then either hands the parsed list to the adapter or swaps the list for an error layout saying no
 * address has been added yet. The add button opens AddAddressActivity, and the next resume reloads
 * the list.
 */
package com.solralia.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solralia.Tools.Utils;
import com.solralia.bean.AddressBean;
import com.solralia.bean.UserInfo;
import com.solralia.guild.R;
import com.solralia.guild.adapter.AddresAdapter;
import com.solralia.guild.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 个人中心——收货地址
 */
public class ShouHuoActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tianjia)
    TextView tianjia;
    @BindView(R.id.dizhi_list)
    ListView dizhiList;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Created in initView; handler replaces its list with each parsed reply.
     */
    private AddresAdapter addresAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou);

        addresAdapter = new AddresAdapter(this);
        dizhiList.setAdapter(addresAdapter);
    }

    /**
     * Read again on every initdata call, so the token follows the current login.
     */
    private UserInfo loginUser;

    /**
     * Expects a logged-in user, since the request sends its token; running from onResume makes the
     * list reload each time the screen returns.
     */
    public void initdata() {
        loginUser = Utils.getLoginUser();

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", loginUser.token);
        HttpCom.POST(handler, "https://www.api.example/app.php/UserAddress/get_lists", map, false);

    }
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    // A null result is treated as no addresses, which hides the list and shows the
                    // error layout with its message.
                    List<AddressBean> data = HttpUtils.DNSAddress(msg.obj.toString());
                    if (data != null) {
                        errorLayout.setVisibility(View.GONE);
                        dizhiList.setVisibility(View.VISIBLE);
                        addresAdapter.setList(data);
                    } else {
                        errorLayout.setVisibility(View.VISIBLE);
                        dizhiList.setVisibility(View.GONE);
                        errorText.setText("尚未添加收货地址");
                    }

                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    @OnClick({R.id.back, R.id.tianjia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tianjia:
                // Nothing is returned from the add screen; onResume reloads the list instead.
                Intent intent = new Intent(this, AddAddressActivity.class);
                startActivity(intent);
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        initdata();
    }
}
