/*
 * Shows the app's about-us details and turns each row into an action: copy the official account
 * name, join the player group, chat with customer service in QQ, or open the website. The screen
 * first fills from the database row with id 2 that WelcomeActivity saved, then requests fresh data
 * and refills from the reply. Only the reply sets the about field, and every row except back needs
 * that field, so taps before the reply arrives show a toast and do nothing.
 */
package com.welrono.guild.activity.four;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AboutUs;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class AboutUsActivity extends BaseFragmentActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.toubu)
    RelativeLayout toubu;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.appicon)
    ImageView appicon;
    @BindView(R.id.appname)
    TextView appname;
    @BindView(R.id.gongzh)
    TextView gongzh;
    @BindView(R.id.wanjiaqun)
    TextView wanjiaqun;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.wangzhan)
    TextView wangzhan;
    @BindView(R.id.gzh_lay)
    RelativeLayout gzhLay;
    @BindView(R.id.qun_lay)
    RelativeLayout qunLay;
    @BindView(R.id.kefu_lay)
    RelativeLayout kefuLay;
    @BindView(R.id.wangzhan_lay)
    RelativeLayout wangzhanLay;
    private AboutUs about;

    @Override
    public void initView() {
        setContentView(R.layout.activity_aboutus);
        ButterKnife.bind(this);
        setting.setText("关于我们");
        Utils.initActionBarPosition(this, tou);
        initdata();
        HttpCom.POST(handler, "https://www.app-host.example/app.php/Base/about_us", null, false);
    }

    /**
     * Fills the views from the cached row. The record is held in a local variable, so it does not
     * set about, and the website text waits for the network reply.
     */
    private void initdata() {
        DbManager db = DbUtils.getDB();
        try {
            AboutUs about = db.findById(AboutUs.class, 2);
            if (about != null) {
                Utils.Fill(appicon, about.iconUrl);
                appname.setText(about.appname);
                gongzh.setText(about.gongzhonghao);
                qq.setText(about.kefuQQ);
                wanjiaqun.setText(about.wanjiaqun);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only what 1 is handled; a null parse leaves about null and the cached values on screen.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    about = HttpUtils.DNSAboutUs(msg.obj.toString());
                    if (about != null) {
                        Utils.Fill(appicon, about.iconUrl);
                        appname.setText(about.appname);
                        gongzh.setText(about.gongzhonghao);
                        qq.setText(about.kefuQQ);
                        wangzhan.setText(about.guanwang);
                        wanjiaqun.setText(about.wanjiaqun);
                    }
                }
                break;
            }
        }
    };


    @OnClick({R.id.back, R.id.gzh_lay, R.id.qun_lay, R.id.kefu_lay, R.id.wangzhan_lay})
    public void onClick(View view) {
        // Guard for every action that reads about; back alone works without it.
        if (about == null && view.getId() != R.id.back) {
            ToastUtil.showToast("aboutbean为空");
            return;
        }

        switch (view.getId()) {
            case R.id.gzh_lay:
                //创建一个剪切管理类（剪切板）
                ClipboardManager cmb = (ClipboardManager) x.app().getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(about.gongzhonghao);
                ToastUtil.showToast("复制完成");

                break;
            case R.id.qun_lay:
                // A null or empty key shows a toast instead of attempting the join.
                if(about.wanjiaqunkey!=null&&!about.wanjiaqunkey.equals("")){
                    joinQQGroup(about.wanjiaqunkey);
                }else{
                    ToastUtil.showToast("群key为空");
                }
                break;
            case R.id.kefu_lay:
                // Opens a QQ chat with the customer service number as uin, but only when the QQ
                // package is installed; otherwise a toast explains why nothing happens.
                if (checkApkExist(this, "com.tencent.mobileqq")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + about.kefuQQ + "&version=1"));
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("本机未安装QQ应用");
                }
                break;
            case R.id.wangzhan_lay:
                // Hands the site URL and a title to WebGuanWangActivity.
                Intent intent = new Intent(AboutUsActivity.this, WebGuanWangActivity.class);
                intent.putExtra("url", about.guanwang);
                intent.putExtra("name", "官网");
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
        }

    }

    /****************
     *
     * 发起添加群流程，调用 joinQQGroup(key) 即可发起手Q客户端申请加群
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended after the already URL-encoded k= parameter of the group QR link;
        // onClick never passes an empty key.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            ToastUtil.showToast("未安装手Q或安装的版本不支持");
            return false;
        }
    }

    /**
     * Returns false for a null or empty name without asking PackageManager.
     * GET_UNINSTALLED_PACKAGES also matches packages removed with their data kept;
     * NameNotFoundException means the package is absent.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
