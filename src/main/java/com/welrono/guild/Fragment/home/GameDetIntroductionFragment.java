/*
 * Shows a game's detail page. On creation it posts the game id, plus the login token when there is
 * one, to the detail endpoint. The reply comes back on a main-thread Handler and fills in the
 * introduction, the screenshot strip, the favorite icon and the download button. The download
 * button's look and its click action both follow btnStatus of the locally stored AppInfo record
 * when one exists, and fall back to the server copy otherwise. Clicks go to favoriting, sharing or
 * download actions, each posting a request whose reply lands in its own Handler, while the
 * fragment observes DownloadManager between onResume and onPause.
 */
package com.welrono.guild.Fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.bean.ShareInfo;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.LoginActivity;
import com.welrono.guild.activity.four.ScreenshotsActivity;
import com.welrono.guild.activity.four.ShareActivity;
import com.welrono.guild.manager.DownloadManager;
import com.welrono.guild.manager.DownloadObserver;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Implements DownloadObserver so DownloadManager can push download state changes to the button,
 * but only while the fragment is registered.
 */
public class GameDetIntroductionFragment extends Fragment implements DownloadObserver {

    /**
     * Server copy of the game parsed from the detail response; it is null until that reply
     * arrives, and the share and download taps do nothing while it is null.
     */
    public AppInfo appInfo;
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.zi_down)
    TextView ziDown;
    @BindView(R.id.down)
    FrameLayout down;
    @BindView(R.id.dibu)
    RelativeLayout dibu;
    @BindView(R.id.gameInfo_ImagesLayout)
    LinearLayout gameInfoImagesLayout;
    @BindView(R.id.gameInfo_HorizontalScrollView)
    HorizontalScrollView gameInfoHorizontalScrollView;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.jieshao)
    TextView jieshao;
    /**
     * Game id read from the "key" argument and sent as game_id in the detail and favorite
     * requests.
     */
    private String id;
    /**
     * Latest result of down(): the stored download record for this game if one exists, otherwise
     * appInfo itself.
     */
    private AppInfo downinfo;
    /**
     * One-shot guards: an() runs at most once when state 3 is drawn (an) and once when state 5 is
     * drawn (del) for the life of this fragment instance.
     */
    private boolean an = true;
    private boolean del = true;
    /**
     * Database handle fetched lazily on the first down() call and reused afterwards.
     */
    private DbManager db;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gamedet_jianjie, null);
        ButterKnife.bind(this, inflate);
        // Requires the fragment to be created with arguments holding the game id under "key".
        id = getArguments().getString("key");
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id);
        UserInfo loginUser = Utils.getLoginUser();
        // The token is optional; without it the request carries only game_id.
        if (loginUser != null) {
            map.put("token", loginUser.token);
        }
        // The reply is handled asynchronously by handler: what 1 carries the response body and
        // what 2 shows a network error toast.
        HttpCom.POST(handler, "https://www.gamehub.example/app.php/Game/get_game_detail", map, false);
        return inflate;
    }

    @OnClick({R.id.shoucang, R.id.share, R.id.down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shoucang:
                Collection();
                break;
            case R.id.share:
                // Sharing needs both the loaded details and a logged-in user; otherwise the tap is
                // silently ignored.
                if (appInfo != null)
                    if (Utils.getLoginUser() != null) {
                        Share();
                    }
                break;
            case R.id.down:
                if (appInfo != null)
                    xiazai();
                break;
            default:
                break;
        }
    }

    /**
     * Maps the stored button state to an action, matching the labels drawn by Status. States 0 and
     * 4 first fetch a download URL, and the download itself starts later in nhandler. State 1
     * (waiting) ignores the tap.
     */
    public void xiazai() {
        AppInfo down1 = down(appInfo);
        switch (down1.btnStatus) {
            case 0:
                Utils.getDownLoadUrl(nhandler, down1.id);//获取下载地址
                break;
            case 1:
                break;
            case 2:
                PuseDownLoad(down1);//暂停
                break;
            case 3:
                InStall(down1);//安装
                break;
            case 4:
                Utils.getDownLoadUrl(nhandler, down1.id);//重试
                break;
            case 5:
                Open(down1);//打开
                break;
            case 6:
                StartDownLoad(down1);//继续
                break;
        }
    }

    /**
     * Returns the persisted AppInfo with the same id so download state outlives this screen. It
     * returns the given app when no row exists, and null when the query throws DbException.
     */
    public AppInfo down(AppInfo app) {
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            AppInfo byId = db.findById(AppInfo.class, app.id);
            if (byId != null) {
                return byId;
            }
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
        return app;
    }

    /**
     * Redraws the download button for one of seven states (0 to 6); any other value leaves the
     * label and progress bar unchanged.
     */
    public void Status(AppInfo app) {
        switch (app.btnStatus) {
            case 0://下载
                int lan1 = x.app().getResources().getColor(R.color.zi_lan);
                int baise = x.app().getResources().getColor(R.color.bai);
                ziDown.setText("下载(" + app.size + ")");
                progressbar.setProgressColor(lan1);
                progressbar.setProgress(100);
                ziDown.setTextColor(baise);
                break;
            case 1://等待中
                int juhuang7 = x.app().getResources().getColor(R.color.juhuang);
                ziDown.setTextColor(juhuang7);
                ziDown.setText("等待");
                progressbar.setProgress(0);
                break;
            case 2://下载中
                int lan = x.app().getResources().getColor(R.color.zi_lan);
                int juhuang2 = x.app().getResources().getColor(R.color.juhuang);
                // Rounds the percentage to the nearest whole number. For example, progress 3000 of
                // zsize 8000 gives 300000 / 8000 = 37.5, plus 0.5 = 38.0, cast to 38.
                int i = (int) (app.progress * 100.0f / app.zsize + 0.5f);
                progressbar.setProgress(i);
                progressbar.setProgressColor(lan);
                ziDown.setText(i + "%");
                ziDown.setTextColor(juhuang2);
                break;
            case 3://待安装
                int lan3 = x.app().getResources().getColor(R.color.zi_lan);
                int bai = x.app().getResources().getColor(R.color.bai);
                ziDown.setText("安装");
                ziDown.setTextColor(bai);
                progressbar.setProgress(100);
                progressbar.setProgressColor(lan3);
                // Only the first drawing of the ready-to-install state triggers an(); later
                // redraws skip it.
                if (an) {
                    an = false;
                    an();
                }
                break;
            case 4://重试
                int juhuang = x.app().getResources().getColor(R.color.juhuang);
                int bai5 = x.app().getResources().getColor(R.color.bai);
                ziDown.setText("重试");
                ziDown.setTextColor(bai5);
                progressbar.setProgress(100);
                progressbar.setProgressColor(juhuang);
                break;
            case 5://已安装
                int lan4 = x.app().getResources().getColor(R.color.zi_lan);
                int bai1 = x.app().getResources().getColor(R.color.bai);
                ziDown.setText("打开");
                ziDown.setTextColor(bai1);
                progressbar.setProgress(100);
                progressbar.setProgressColor(lan4);
                // Same one-shot pattern for the installed state, using its own flag so both states
                // can each trigger an() once.
                if (del) {
                    del = false;
                    an();
                }
                break;
            case 6://暂停
                int bai2 = x.app().getResources().getColor(R.color.bai);
                int hui = x.app().getResources().getColor(R.color.dialog_context);
                ziDown.setText("继续");
                ziDown.setTextColor(bai2);
                progressbar.setProgress(100);
                progressbar.setProgressColor(hui);
                break;
        }
    }

    /**
     * Reloads the stored record for the current game and passes it to DownloadManager.isInstall;
     * nothing happens before the details have loaded.
     */
    public void an() {
        if (appInfo != null) {
            AppInfo down = down(appInfo);
            DownloadManager.getInstance().isInstall(down);
        }
    }

    /**
     * Requests share data for the game; the reply goes to khandler.
     */
    private void Share() {
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", "" + appInfo.id);
        HttpCom.POST(khandler, "http://www.gamehub.example/app.php/Game/get_share_info", map, false);
    }

    Handler khandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The fragment may have been detached before the reply arrived, so the reply
                    // is dropped instead of starting an activity without a host.
                    if (getActivity() == null) {
                        break;
                    }
                    ShareInfo bena = HttpUtils.DNSShare(msg.obj.toString());
                    if (bena != null) {
                        Intent intent = new Intent(getActivity(), ShareActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("shareInfo", bena);
                        intent.putExtras(bundle);
                        // ShareActivity receives the parsed ShareInfo under "shareInfo" and a
                        // fixed "name" value of 2.
                        intent.putExtra("name", 2);
                        getActivity().startActivity(intent);
                    } else {
                        ToastUtil.showToast("分享失败");
                    }
                    break;
            }
        }
    };
    /**
     * Toggles the favorite on the server by sending the opposite of the current Collection value:
     * 1 sends "2" and 2 sends "1". Users who are not logged in go to LoginActivity instead, and no
     * request is made before the details load.
     */
    private void Collection() {
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("game_id", "" + id);
            if (appInfo != null) {
                // A Collection value other than 1 or 2 sends the request without a status field.
                switch (appInfo.Collection) {
                    case 1:
                        map.put("status", "2");
                        break;
                    case 2:
                        map.put("status", "1");
                        break;
                }
                HttpCom.POST(mhandler, "https://www.gamehub.example/app.php/Game/collect_game", map, false);
            }
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }
    Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean b = HttpUtils.DNSShou(msg.obj.toString());
                    // Local state and the icon flip only after the server confirms; on a failed
                    // reply nothing changes and no message is shown.
                    if (b) {
                        switch (appInfo.Collection) {
                            case 1:
                                appInfo.Collection = 2;
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_nor);
                                ToastUtil.showToast("取消了收藏");
                                break;
                            case 2:
                                appInfo.Collection = 1;
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_pre);
                                ToastUtil.showToast("已成功收藏");
                                break;
                        }
                    }
                    break;

            }
        }
    };
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                    if (appInfo != null) {
                        // The button reflects the stored download record rather than the server
                        // copy, so a download in progress shows its percentage when the page is
                        // reopened.
                        downinfo = down(appInfo);
                        Status(downinfo);
                        initHorizontalSorollView(appInfo);
                        jieshao.setText(appInfo.introduce);
                        // Collection 1 means favorited (pressed icon) and 2 means not favorited,
                        // the same convention the toggle in mhandler uses.
                        switch (appInfo.Collection) {
                            case 1:
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_pre);
                                break;
                            case 2:
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_nor);
                                break;
                        }
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
    Handler nhandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String s = HttpUtils.DNSdownUrl(msg.obj.toString());
                    // A null or empty URL is ignored without any message.
                    if (s != null && !s.equals("")) {
                        // The record is reloaded right before starting, so the URL is attached to
                        // the latest stored state rather than a stale copy.
                        downinfo = down(appInfo);
                        downinfo.url = s;
                        StartDownLoad(downinfo);
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Appends one 130x200 dp image per screenshot URL to the strip, with an 8 dp gap before every
     * image except the first. Each image's tag is its index, and tapping any image opens
     * ScreenshotsActivity with the whole URL list. Any exception, such as a null jietu list, is
     * caught and logged, so the caller still goes on to set the introduction text.
     */
    private void initHorizontalSorollView(AppInfo appInfo) {
        try {
            for (int i = 0; i < appInfo.jietu.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                FilletImageView img = new FilletImageView(x.app());
                params.height = Utils.dipToPx(getActivity(), 200);
                params.width = Utils.dipToPx(getActivity(), 130);
                if (i != 0)
                    params.leftMargin = Utils.dipToPx(getActivity(), 8);
                img.setLayoutParams(params);
                img.setTag(i);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                String imgs = appInfo.jietu.get(i);
                MCUtils.fillImage(img, imgs);
                gameInfoImagesLayout.addView(img);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), ScreenshotsActivity.class).putStringArrayListExtra("jietu", appInfo.jietu));
                    }
                });
            }
        } catch (Exception e) {
            Log.e("空指针了", e + "");
        }
    }

    /**
     * Thin wrappers over the DownloadManager singleton; the state changes they cause reach this
     * fragment through onDownloadStateChanged while it is registered.
     */
    public void StartDownLoad(AppInfo app) {
        DownloadManager.getInstance().down(app);
    }

    public void PuseDownLoad(AppInfo app) {
        DownloadManager.getInstance().pause(app);
    }

    public void InStall(AppInfo app) {
        DownloadManager.getInstance().install(app);
    }

    public void Open(AppInfo app) {
        DownloadManager.getInstance().open(app);
    }

    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
        // Notifications for other games are filtered out by id, and the info passed in is drawn
        // directly.
        if (appInfo != null && appInfo.id == info.id)
            Status(info);
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册监听者
        DownloadManager.getInstance().addObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //取消监听
        DownloadManager.getInstance().deleteObserver(this);
    }
}
