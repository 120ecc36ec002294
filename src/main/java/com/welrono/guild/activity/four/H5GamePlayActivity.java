/*
 * Shows an H5 game in a WebView for the logged-in user. initView posts the game id and the user's
 * account to the server, and the reply comes back through handler. Message 1 is parsed into an
 * H5Game, and its url is loaded by startGame. Message 2 shows a network-error toast. The WebView
 * is only looked up after a successful reply, so onDestroy must cope with it still being null.
 */
package com.welrono.guild.activity.four;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.Tools.Utils;
import com.welrono.bean.H5Game;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class H5GamePlayActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    WebView h5_game_play;
    private H5Game h5Game;
    private String id;
    private String account;
    @Override
    public void initView() {
        UserInfo loginUser = Utils.getLoginUser();
        // With no logged-in user, no layout is set and no request is sent, so the screen stays
        // blank.
        if(loginUser!=null){
            account = loginUser.account;
            setContentView(R.layout.activity_h5gameplay);
            ButterKnife.bind(this);
            Utils.initActionBarPosition(this, tou);
            title.setText("趣吧-"+getIntent().getStringExtra("name"));
            back.setVisibility(View.VISIBLE);
            /* 获取id */
            id =getIntent().getStringExtra("id");
            HashMap<String, String> map = new HashMap<>();
            map.put("id", id);
            map.put("account", account);
            // The result does not come back as a return value; HttpCom delivers it to handler as a
            // Message.
            HttpCom.POST(handler,"https://api.host.example/app.php/Game/get_h5game_enterurl", map, false);
        }
    }

    public void startGame(String url) {
        h5_game_play = (WebView) findViewById(R.id.h5_game_play);
        h5_game_play.getSettings().setDomStorageEnabled(true);
        h5_game_play.getSettings().setJavaScriptEnabled(true);
        h5_game_play.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        h5_game_play.getSettings().setLoadsImagesAutomatically(true);
        h5_game_play.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay inside the WebView, and any other scheme is handed to the system
                // as an ACTION_VIEW intent.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return false;
                }
                // Otherwise allow the OS to handle it
                else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // If no installed app handles the scheme, the exception is swallowed and the
                    // link is dropped. The method still returns true, so the WebView does not try
                    // to load it.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app can handle this link
                    }
                }
                return true;
            }
        });
        h5_game_play.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        if (h5_game_play != null) {
            // An empty page replaces the game first, so its content stops before the view is
            // detached from its parent and destroyed.
            h5_game_play.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            h5_game_play.clearHistory();

            ((ViewGroup) h5_game_play.getParent()).removeView(h5_game_play);
            h5_game_play.destroy();
            h5_game_play = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        onBackPressed();
    }
    /**
     * A Handler made without a Looper binds to the thread that builds the activity, so startGame
     * runs on that thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A null parse result loads nothing and leaves the page empty.
                    h5Game = HttpUtils.DNSH5GameUrl(msg.obj.toString());
                    if (h5Game != null) {
                        startGame(h5Game.url);
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
