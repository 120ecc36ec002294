/*
 * Shows a full-screen contact page with three controls: one button opens the chat link held in url
 * through an ACTION_VIEW intent, another starts an activity for a tel: number, and the back image
 * closes the activity. onCreate inflates the layout, lets find() look up the three views, then
 * attaches the listeners that use those fields.
 */
package com.welrono.guild.activity.four;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.welrono.guild.R;

public class OnlineActivity extends AppCompatActivity {
    private String url = "mqqwpa://im/chat?chat_type=wpa&uin=10000"; // uin是发送过去的qq号码
    private Button zx_kf_btn;//QQ客服按钮
    private Button zx_dh_btn;//电话客服按钮
    private ImageView zx_back;//返回键

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before the content view is inflated, and the action bar is then
        // hidden, so the layout fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide(); // 隐藏ActionBar
        setContentView(R.layout.activity_online);
        // find() must run after setContentView, because findViewById only searches the inflated
        // layout, and before the listeners below, which call methods on the fields it sets.
        find();  //绑定空间,加载控件

        //服务中心-客服QQ
        zx_kf_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                // If no installed app handles the url scheme, the exception is swallowed and the
                // tap does nothing.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // 未安装可处理该链接的应用
                }
            }
        });

        //点击跳转到电话功能，并填充好客服号码
        zx_dh_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setData(Uri.parse("tel:13800000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
        // 添加返回点击事件
        zx_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }

    public void find() {//加载控件
        zx_back= (ImageView) findViewById(R.id.zx_back);
        zx_kf_btn = (Button) findViewById(R.id.zx_kf_btn);//QQ客服按钮
        zx_dh_btn = (Button) findViewById(R.id.zx_dh_btn);//电话客服按钮
    }

}
