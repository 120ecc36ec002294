/*
 * Shows an article page in a WebView and lets a logged-in user share it. onCreate binds the views,
 * then reads the serializable "info" extra, which supplies the URL and article id, and the "title"
 * extra. It then calls initView, which loads the URL, and initData, which installs the WebView
 * client. The share button requests share data for the article id. khandler parses that reply and
 * opens ShareActivity with it.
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

import com.welrono.Tools.Utils;
import com.welrono.bean.InformationActivity;
import com.welrono.bean.ShareInfo;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class InformationActivityActivityzl extends FragmentActivity {
    @BindView(R.id.tou1)
    ImageView tou1;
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
    /**
     * Read from the "info" extra: initView uses info1.url directly, while the share path checks
     * info1 for null first.
     */
    private InformationActivity info1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_det);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou1);
        info1 = (InformationActivity) getIntent().getSerializableExtra("info");
        title.setText(getIntent().getStringExtra("title"));
        back.setVisibility(View.VISIBLE);
        initView();
        initData();
    }

    /**
     * Wide viewport and overview mode fit the page to the screen width, and zoom controls are
     * hidden. The client set here keeps link taps inside this WebView.
     */
    private void initView() {
        WebSettings settings = informationWebview.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        informationWebview.loadUrl(info1.url);
        informationWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Replaces the client set in initView, since a WebView holds one client at a time. This one
     * also keeps links inside the view, and its other callbacks add no behaviour.
     */
    private void initData() {
        informationWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

    }

    @OnClick({R.id.back, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                UserInfo loginUser = Utils.getLoginUser();
                // Both a missing login and a missing article send the user to the login screen
                // instead of sharing.
                if (loginUser == null || info1 == null) {
                    Intent intent = new Intent(InformationActivityActivityzl.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Share();
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Posts the article id to the share-info endpoint, and the reply is delivered to khandler.
     */
    private void Share() {
        HashMap<String, String> map = new HashMap<>();
        map.put("article_id", "" + info1.id);
        HttpCom.POST(khandler, "http://api.host.example/app.php/Article/get_share_info", map, false);
    }

    /**
     * Only what 1 is handled: a parsed ShareInfo opens the share screen, and a null one shows a
     * failure toast. Any other message code does nothing.
     */
    Handler khandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ShareInfo shareInfo = HttpUtils.DNSShare(msg.obj.toString());
                    if (shareInfo != null) {
                        Intent intent = new Intent(InformationActivityActivityzl.this, ShareActivity.class);
                        Bundle bundle = new Bundle();
                        // ShareInfo travels as a Serializable inside a bundle, and "name" is sent
                        // as the int 3 for ShareActivity to read.
                        bundle.putSerializable("shareInfo", shareInfo);
                        intent.putExtras(bundle);
                        intent.putExtra("name", 3);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast("分享失败");
                    }
                    break;
            }
        }
    };
}
