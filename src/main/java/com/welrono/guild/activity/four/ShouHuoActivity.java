/*
 * Lists the logged-in user's delivery addresses and leads to the add-address screen. initView
 * inflates the layout, binds views and attaches an adapter that starts empty. Each onResume posts
 * the user's token to the address-list endpoint, and the reply comes back to the handler. Message
 * 1 is parsed into address beans: a list fills the adapter, while null swaps in an empty-state
 * message. Message 2 shows a network error toast. Because fetching happens in onResume, coming
 * back from AddAddressActivity reloads the list.
 */
package com.welrono.guild.activity.four;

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

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.Utils;
import com.welrono.bean.AddressBean;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.AddresAdapter;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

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


    private UserInfo loginUser;
    private AddresAdapter addresAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        // The adapter is created once here; later fetches only replace its list through setList.
        addresAdapter=new AddresAdapter(this);
        dizhiList.setAdapter(addresAdapter);
    }
    public  void initdata(){
        // The login user is read again on every fetch, and its token is the only request
        // parameter.
        loginUser= Utils.getLoginUser();
        HashMap<String,String> map=new HashMap<String,String>();
        map.put("token",loginUser.token);
        // The result is delivered to the handler below, which updates views, so it has to run on
        // the main thread.
        HttpCom.POST(handler, "https://www.guildapp.example/app.php/UserAddress/get_lists",map,false);
    }
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                        List<AddressBean> addressBeen= HttpUtils.DNSAddress(msg.obj.toString());
                        // Only a null parse result switches to the empty state; a non-null list,
                        // even an empty one, goes to the adapter.
                        if(addressBeen!=null){
                            errorLayout.setVisibility(View.GONE);
                            dizhiList.setVisibility(View.VISIBLE);
                            addresAdapter.setList(addressBeen);
                        }else{
                            errorLayout.setVisibility(View.VISIBLE);
                            dizhiList.setVisibility(View.GONE);
                            errorText.setText("尚未添加收货地址");
                        }

                        break;
                // Only a toast here; the list and error layout keep whatever they showed before.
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
                startActivity(new Intent(this,AddAddressActivity.class));
                break;
        }
    }

    /**
     * Running initdata here instead of in initView reloads addresses every time the screen returns
     * to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initdata();
    }
}
