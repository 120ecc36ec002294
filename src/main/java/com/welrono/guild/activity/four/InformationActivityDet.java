/*
 * Shows one news article in a WebView and lets a logged-in user share it. onCreate binds the
 * views, reads the article from the "info" extra, and then runs initView followed by initData.
 * Those two configure the WebView, load the article URL and keep link navigation inside the view.
 * Tapping share sends the article id to the server, and khandler opens ShareActivity with the
 * parsed share data, or opens login when there is no user or article.
 */
package com.welrono.guild.activity.four;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.Utils;
import com.welrono.bean.InformationBean;
import com.welrono.bean.ShareInfo;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

/**
 * 资讯详情
 */
public class InformationActivityDet extends FragmentActivity {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.information_webview)
    WebView informationWebview;
    @BindView(R.id.con)
    RelativeLayout con;
    @BindView(R.id.tou1)
    ImageView tou1;

    /**
     * Article passed in as a Serializable extra, which supplies the URL for the WebView and the id
     * for sharing.
     */
    private InformationBean info1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_det);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou1);
        info1 = (InformationBean) getIntent().getSerializableExtra("info");
        title.setText("资讯详情");
        back.setVisibility(View.VISIBLE);
        share.setVisibility(View.VISIBLE);
        // The order matters: initData runs second, so its WebViewClient replaces the one set in
        // initView.
        initView();
        initData();
    }

    private void initView() {
        WebSettings webSettings = informationWebview.getSettings();
        //使用网页的viewport宽度
        webSettings.setUseWideViewPort(true);
        //设置自适应大小显示内容，默认false
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);//不显示webview缩放按钮
        //如果不设置WebViewClient，请求会跳转系统浏览器
        informationWebview.loadUrl(info1.url);
        informationWebview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //当有新连接跳转时使用当前webveiw加载
                view.loadUrl(url);
                // Returning true after loading the URL here keeps link navigation inside this
                // WebView rather than handing it to another app.
                return true;
            }
        });
    }

    private void initData() {
        // A WebView holds one client, so this one replaces the initView client and is the one in
        // effect.
        informationWebview.setWebViewClient(new WebViewClient() {
            /**
             * 报错后的操作
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only the default behaviour runs, and nothing on screen reports a load error.
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            /**
             * 开始加载的操作
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            /**
             * 结束加载的操作
             */
            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Repeats the in-view navigation from initView, because replacing the client would
                // otherwise drop it.
                view.loadUrl(url);
                return true;
            }
        });
    }


    @OnClick({R.id.back, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                UserInfo user = Utils.getLoginUser();
                // Both a login and the article are required, and if either is absent the login
                // screen opens, even for a logged-in user.
                if (user != null && info1 !=null) {
                    Share();
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.back:
                finish();
                break;
        }
    }

    Handler khandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled, so a network failure gives no message.
            switch (msg.what) {
                case 1:
                    ShareInfo bena = HttpUtils.DNSShare(msg.obj.toString());
                    if (bena != null) {
                        Intent intent = new Intent(InformationActivityDet.this, ShareActivity.class);
                        Bundle b = new Bundle();
                        // The parsed ShareInfo travels as a Serializable in a Bundle under
                        // "shareInfo", with an extra int "name" of 3.
                        b.putSerializable("shareInfo", bena);
                        intent.putExtras(b);
                        intent.putExtra("name", 3);
                        startActivity(intent);
                    }else{
                        ToastUtil.showToast("分享失败");
                    }
                    break;
            }
        }
    };

    private void Share() {
        HashMap<String, String> map = new HashMap<>();
        // Appending "" turns the id into a String for the form map.
        map.put("article_id", info1.id + "");
        HttpCom.POST(khandler, "http://www.guildapp.example/app.php/Article/get_share_info", map, false);
    }
}
