/*
 * Lets the logged-in user choose one of two sex values with a pair of check boxes and posts the
 * choice to the server. initView seeds the boxes from the stored user's sex and adds listeners
 * that clear the other box, so at most one stays checked. The ok click reads the boxes, builds a
 * form map with the user's token and posts it through HttpCom with handler as the callback. The
 * handler closes the screen when the response is accepted and shows a toast on a network failure.
 */
package com.welrono.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.Utils;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

//修改性别
public class ModifySexActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.check_boy)
    CheckBox checkBoy;
    @BindView(R.id.check_girl)
    CheckBox checkGirl;
    private UserInfo loginUser;

    @Override
    public void initView() {
        setContentView(R.layout.activity_modifysex);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        loginUser = Utils.getLoginUser();
        // Sex 0 checks the boy box; any other value, such as 1 or 2, checks the girl box.
        if (loginUser.sex == 0) {
            checkBoy.setChecked(true);
            checkGirl.setChecked(false);
        } else {
            checkBoy.setChecked(false);
            checkGirl.setChecked(true);
        }
        // Checking one box clears the other, but unchecking does nothing, so the user can end up
        // with neither box checked, which the ok branch handles.
        checkBoy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkGirl.setChecked(false);
                }
            }
        });

        checkGirl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBoy.setChecked(false);
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                HashMap<String,String> map = new HashMap<>();
                map.put("token",loginUser.token);
                // Girl is tested first and sends "1", boy sends "0". If neither is checked, a
                // prompt is shown and no request is sent.
                if (checkGirl.isChecked()){
                    map.put("sex","1");
                }else if (checkBoy.isChecked()){
                    map.put("sex","0");
                }else {
                    ToastUtil.showToast("请选择性别");
                    return;
                }
                Log.e("请求参数","sex=" + map.get("sex"));
                HttpCom.POST(handler,"https://www.guildserver.example/app.php/user/update_user",map,false);
                break;
        }
    }
    /**
     * Runs on the thread that created the activity. For what 1 the response body in obj is passed
     * to HttpUtils.DNSGengxin, and the screen closes only when that returns true; what 2 means the
     * request failed.
     */
    Handler handler =  new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean b = HttpUtils.DNSGengxin(msg.obj.toString());
                    if (b){
                        finish();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
