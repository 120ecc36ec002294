package com.welrono.guild.activity.four;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;
import com.welrono.guild.view.MillionDialog;
import com.welrono.guild.view.PopupWindow_Paizhao;

import http.HttpCom;
import http.HttpUtils;

import java.io.IOException;
import java.util.HashMap;

import org.xutils.ex.DbException;

//编辑资料
public class EditActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.touxiang)
    RelativeLayout touxiang;
    @BindView(R.id.xx)
    ImageView xx;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.XG_nickname)
    RelativeLayout XGNickname;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.xingbie)
    TextView xingbie;
    @BindView(R.id.XG_password)
    RelativeLayout XGPassword;
    @BindView(R.id.XG_shouhuo)
    RelativeLayout XGshouhuo;
    @BindView(R.id.tuichu)
    TextView tuichu;
    @BindView(R.id.xingbie_lay)
    RelativeLayout xingbieLay;
    @BindView(R.id.renzheng_lay)
    RelativeLayout renzheng;
    @BindView(R.id.renzheng_state)
    TextView tvState;
    //修改密码成功后由ModifyPassWord关闭
    public static EditActivity activity;
    private static final int PAIZHAO = 1;
    private static final int XIANGCE = 2;
    private PopupWindow_Paizhao menuWindow;

    @Override
    public void initView() {
        setContentView(R.layout.activity_edit);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        activity = this;
        title.setText("编辑资料");
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            Show(loginUser);
            HashMap<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            HttpCom.POST(handler, "https://www.guild-app.example/app.php/user/get_user_info", map, false);
        }
    }

    //显示用户资料
    private void Show(UserInfo userInfo) {
        nickname.setText(userInfo.nickname);
        phone.setText(userInfo.phone);
        if (userInfo.sex == 0) {
            xingbie.setText("男");
        } else {
            xingbie.setText("女");
        }
        if (userInfo.age_status == 2 || userInfo.age_status == 3) {
            tvState.setText("已认证");
        } else {
            tvState.setText("未认证");
        }
        if (userInfo.tou != null && !userInfo.tou.equals("")) {
            MCUtils.fillImage(icon, userInfo.tou);
        }
    }

    @OnClick({R.id.back, R.id.touxiang, R.id.XG_nickname, R.id.XG_password, R.id.XG_shouhuo, R.id.tuichu, R.id.xingbie_lay, R.id.renzheng_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.touxiang://修改头像
                menuWindow = new PopupWindow_Paizhao(this, itemsOnClick);
                menuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.XG_nickname:
                startActivity(new Intent(this, ModifyNickName.class));
                break;
            case R.id.xingbie_lay:
                startActivity(new Intent(this, ModifySexActivity.class));
                break;
            case R.id.XG_password:
                startActivity(new Intent(this, ModifyPassWord.class));
                break;
            case R.id.XG_shouhuo://收货地址
                startActivity(new Intent(this, ShouHuoActivity.class));
                break;
            case R.id.renzheng_lay://实名认证
                startActivity(new Intent(this, RenZhengActivity.class));
                break;
            case R.id.tuichu:
                SignOut();
                break;
        }
    }

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.paizhao:
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PAIZHAO);
                    break;
                case R.id.xiangce:
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, XIANGCE);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        switch (requestCode) {
            case PAIZHAO:
                bitmap = (Bitmap) data.getExtras().get("data");
                break;
            case XIANGCE:
                Uri uri = data.getData();
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                } catch (IOException e) {
                    Log.e("读取相册图片异常", e.toString());
                }
                break;
        }
        if (bitmap != null) {
            icon.setImageBitmap(bitmap);
        }
    }

    //退出登录
    private void SignOut() {
        final MillionDialog mDialog = new MillionDialog(this, R.style.MillionDialogStyle);
        mDialog.setTitle("退出登录");
        mDialog.setContext("您确认退出当前账号吗？");
        mDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                try {
                    DbUtils.getDB().delete(UserInfo.class);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                finish();
            }
        });
        mDialog.show();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    if (userInfo != null) {
                        Show(userInfo);
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
