/*
 * Password change screen: it collects the old password, the new one and a repeat, checks them in
 * order and shows a toast for the first check that fails. When all checks pass, it posts the old
 * and new passwords with the login token. On a successful reply, the stored UserInfo rows are
 * deleted through the xUtils DbManager, the login screen opens, and both EditActivity and this
 * screen close, so the user must sign in again. A network failure arrives as message kind 2 and
 * shows a toast.
 */
package com.welrono.guild.activity.four;

import android.content.Intent;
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
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class ModifyPassWord extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.edt_yuan)
    EditText edtYuan;
    @BindView(R.id.edt_new)
    EditText edtNew;
    @BindView(R.id.edt_agin)
    EditText edtAgin;
    @BindView(R.id.ok)
    TextView ok;

    /**
     * These hold the last submitted values and are read only inside UpdataPass.
     */
    private String teyuan;
    private String tenew;
    private String teagin;

    @Override
    public void initView() {
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
    }

    @OnClick({R.id.back, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                UpdataPass();
                break;
        }
    }

    private void UpdataPass() {
        teyuan = edtYuan.getText().toString();
        tenew = edtNew.getText().toString();
        teagin = edtAgin.getText().toString();
        if (teyuan.equals("")) {
            ToastUtil.showToast("请输入原密码");
        } else if (tenew.equals("")) {
            ToastUtil.showToast("请输入新密码");
        } else if (teagin.equals("")) {
            ToastUtil.showToast("请再次输入密码");
        } else if (!tenew.equals(teagin)) {
            ToastUtil.showToast("两次输入不一致");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("old_pwd", teyuan);
            map.put("new_pwd", tenew);
            map.put("token", Utils.getLoginUser().token);
            HttpCom.POST(handler, "https://www.gamebox.example/app.php/user/change_pwd", map, false);
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("修改密码json", msg.obj.toString());
                    // A false result leaves the screen open and shows nothing.
                    boolean b = HttpUtils.DNSChagePass(msg.obj.toString());
                    if (b) {
                        // 修改成功后清除本地登录用户并重新登录
                        try {
                            DbManager db = DbUtils.getDB();
                            // Deletes every stored UserInfo row, clearing the local login.
                            db.delete(UserInfo.class);
                            // If the delete throws DbException, these navigation steps are
                            // skipped, only the stack trace is printed, and the screen stays open.
                            startActivity(new Intent(ModifyPassWord.this,LoginActivity.class));
                            // Also closes EditActivity through its static activity field, not only
                            // this screen.
                            EditActivity.activity.finish();
                            finish();
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
