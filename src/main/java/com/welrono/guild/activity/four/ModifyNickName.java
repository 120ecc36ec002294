/*
 * Nickname editor: Save checks that the field is non-empty, then posts the nickname together with
 * the stored login token. The handler parses the reply into a UserInfo and closes the screen only
 * when that gives a non-null result; otherwise the screen stays open with no message.
 */
package com.welrono.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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

public class ModifyNickName extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.Save)
    TextView Save;
    @BindView(R.id.edt_name)
    EditText edtName;

    @Override
    public void initView() {
        setContentView(R.layout.activity_modify_nickname);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
    }

    @OnClick({R.id.back, R.id.Save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.Save:
                UpdataName();
                break;
        }
    }

    private void UpdataName() {
        String s = edtName.getText().toString();
        // Only an exactly empty string is refused; whitespace is accepted as a nickname.
        if (s.equals("")) {
            ToastUtil.showToast("请输入昵称");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("nickname", s);
            // Reads the token from the stored login user, so this screen expects someone to be
            // logged in.
            map.put("token", Utils.getLoginUser().token);
            HttpCom.POST(handler, "https://www.gamebox.example/app.php/user/update_user", map, false);
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only kind 1 is handled, so a network failure reported under another kind shows
            // nothing here.
            switch (msg.what) {
                case 1: // 返回用户数据
                    Log.e("修改昵称json", msg.obj.toString());
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    // A null parse result leaves the screen open without a toast.
                    if (userInfo != null) {
                        finish();
                    }
                    break;
            }
        }
    };
}
