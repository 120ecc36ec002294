/*
 * Shows a game's introduction page and drives its download button. When the view is created, the
 * game id from the arguments is posted to the detail endpoint. The handler parses the reply into
 * appInfo and merges it with any stored download row through down(). It then fills the texts, the
 * screenshot strip, the favourite icon and the button state. While the fragment is resumed it
 * observes DownloadManager, so progress changes redraw the button through Status. Clicks branch on
 * btnStatus, and share and collect send their own requests, each answered on its own handler.
 */
package com.solralia.guild.Fragment.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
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
import com.solralia.Tools.DbUtils;
import com.solralia.Tools.Utils;
import com.solralia.bean.AppInfo;
import com.solralia.bean.ShareInfo;
import com.solralia.bean.UserInfo;
import com.solralia.guild.R;
import com.solralia.guild.activity.four.LoginActivity;
import com.solralia.guild.activity.four.ScreenshotsActivity;
import com.solralia.guild.activity.four.ShareActivity;
import com.solralia.guild.manager.DownloadManager;
import com.solralia.guild.manager.DownloadObserver;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 游戏详情界面：简介Fragment
 */
public class GameDetIntroductionFragment extends Fragment implements DownloadObserver {
    //简介图片滚动展示
    @BindView(R.id.gameInfo_ImagesLayout)
    LinearLayout gameInfoImagesLayout;

    //简介图片滚动视图
    @BindView(R.id.gameInfo_HorizontalScrollView)
    HorizontalScrollView gameInfoHorizontalScrollView;

    /**
     * Stays null until the detail reply parses; share, download, collect and an() check it first,
     * and mhandler flips its Collection field in place.
     */
    public AppInfo appInfo;

    //数据库
    private DbManager db;

    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.zi_down)
    TextView ziDown;
    @BindView(R.id.down)
    FrameLayout down;
    @BindView(R.id.dibu)
    RelativeLayout dibu;
    @BindView(R.id.jieshao)
    TextView jieshao;
    @BindView(R.id.jieshaos)
    TextView jieshaos;


    /**
     * Game id taken from the "key" argument and sent as game_id in the detail and collect
     * requests.
     */
    private String id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gamedet_jianjie, null);
        ButterKnife.bind(this, inflate);
        // The fragment must be created with an arguments bundle, since getArguments() returns null
        // when none was set.
        id = getArguments().getString("key");
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id);
        UserInfo user = Utils.getLoginUser();
        // Only a logged-in user adds a token; anonymous requests carry game_id alone.
        if (user != null){
            map.put("token", user.token);
        }
        // The reply comes back to handler, which reads what 1 as response text to parse and what 2
        // as a network failure.
        HttpCom.POST(handler, "https://www.game-portal.example/app.php/Game/get_game_detail", map, false);
        return  inflate;
    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
              switch (msg.what){
                  case 1:
                      // A null result leaves every view at its layout default.
                      appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                      if (appInfo != null){
                          // Replaces the server copy with the stored row of the same id when one
                          // exists, so the button shows a download already in progress or
                          // finished.
                          downinfo = down(appInfo);
                          Status(downinfo);
                          initHorizontalSorollView(appInfo);
                          jieshao.setText(appInfo.features);
                          jieshaos.setText(appInfo.introduce);
                          // 1 shows the collected icon and 2 the uncollected one; any other value
                          // leaves the icon unchanged.
                          switch (appInfo.Collection){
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

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed and removed in onPause, so download callbacks touch the
        // views only while the fragment is visible.
        DownloadManager.getInstance().addObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        DownloadManager.getInstance().deleteObserver(this);
    }

    @OnClick({R.id.shoucang,R.id.share,R.id.down})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.share:
                // Both loaded details and a logged-in user are required; a missing detail reply
                // also shows the login prompt.
                if (appInfo == null || Utils.getLoginUser() == null) {
                    tccai();
                }else {
                    Share();
                }

                break;
            case R.id.shoucang:
                Collection();
                break;
            case R.id.down:
                // Taps are ignored until the detail reply has loaded appInfo.
                if (appInfo != null) {
                    xiazai();
                }
                break;
        }
    }
    /**
     * Last merged record, written by the detail handler and by nhandler when a download URL
     * arrives.
     */
    private AppInfo downinfo;
    public void  xiazai(){

        // The record is read again from the database on each tap, so the branch uses the stored
        // state rather than the copy from the first reply.
        AppInfo down = down(appInfo);
        // Idle (0) and retry (4) first fetch a URL, and the download then starts in nhandler.
        // Waiting (1) does nothing, and continue (6) restarts from the stored record with its
        // existing URL.
        switch (down.btnStatus) {
            case 0: //空闲
                Utils.getDownLoadUrl(nhandler,down.id);
                break;
            case 1: //等待
                break;
            case 2: //下载中...
                PuseDownLoad(down);
                break;
            case 3: //安装
                InStall(down);
                break;
            case 4: //重试
                Utils.getDownLoadUrl(nhandler,down.id);
                break;
            case 5: //打开
                Open(down);
                break;
            case 6: //继续
                StartDownLoad(down);
                break;
        }
    }

    /**
     * Login prompt: confirm opens LoginActivity and cancel dismisses the dialog. Back also
     * dismisses it, but a touch outside does not.
     */
    public void tccai(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("你还未登录\n请问是否进行登录?");
        builder.setIcon(android.R.drawable.btn_star);
        builder.setPositiveButton("确认",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent INI = new Intent(getActivity(), LoginActivity.class);
                startActivity(INI);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int i) {
                d.cancel();
            }
        });
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Returns the stored row for appInfo.id if there is one, otherwise the argument unchanged, and
     * null after a DbException. For example, a server record with btnStatus 0 and a stored row
     * with btnStatus 3 yields the stored row, so the button reads "安装".
     */
    public AppInfo down(AppInfo appInfo){
        try {
            if (db == null)
                db = DbUtils.getDB();
            AppInfo byId = db.findById(AppInfo.class, appInfo.id);
            if (byId != null)
                appInfo = byId;
        } catch (DbException e) {
            e.printStackTrace();
            appInfo = null;
        }
        return appInfo;
    }

    /**
     * Maps btnStatus 0–6 to the label, text colour and progress bar; other values leave the button
     * as it was.
     */
    public void Status(AppInfo info){
        switch (info.btnStatus) {
            case 0:
                int lan1 = x.app().getResources().getColor(R.color.zi_huang);
                int baise = x.app().getResources().getColor(R.color.bai);
                ziDown.setText("点击下载");
                progressbar.setProgressColor(lan1);
                progressbar.setProgress(100);
                ziDown.setTextColor(baise);
                break;
            case 1: //等待
                int juhuang7 = x.app().getResources().getColor(R.color.juhuang);
                ziDown.setTextColor(juhuang7);
                ziDown.setText("等待");
                progressbar.setProgress(0);
                break;
            case 2: //下载中...
                int lan = x.app().getResources().getColor(R.color.zi_huang);
                int juhuang2 =x.app() .getResources().getColor(R.color.juhuang);
                // Rounds to the nearest percent: progress 512 of zsize 1024 gives 50.0+0.5, so 50,
                // and 333 of 1000 gives 33.8, so 33. With zsize 0 the float result is Infinity, or
                // NaN for 0/0, and the int cast turns that into Integer.MAX_VALUE or 0.
                int progress1 = (int) (info.progress * 100.0f / info.zsize + 0.5f);
                progressbar.setProgress(progress1);
                progressbar.setProgressColor(lan);
                ziDown.setText(progress1+"%");
                ziDown.setTextColor(juhuang2);
                break;
            case 3: //安装
                int lan3 = x.app().getResources().getColor(R.color.zi_huang);
                int bai = x.app().getResources().getColor(R.color.bai);
                ziDown.setText("安装");
                ziDown.setTextColor(bai);
                progressbar.setProgress(100);
                progressbar.setProgressColor(lan3);
                // On the first install state seen, an() asks the manager to check whether the game
                // is already installed. The flag is never set back, so the check runs once per
                // fragment instance.
                if (installChecked){
                    installChecked = false;
                    an();
                }
                break;
            case 4: //重试
                int juhuang = x.app().getResources().getColor(R.color.juhuang);
                int bai5 = x.app().getResources().getColor(R.color.bai);
                ziDown.setText("重试");
                ziDown.setTextColor(bai5);
                progressbar.setProgress(100);
                progressbar.setProgressColor(juhuang);
                break;
            case 5: //打开
                int lan4 = x.app().getResources().getColor(R.color.zi_huang);
                int bai1 = x.app().getResources().getColor(R.color.bai);
                ziDown.setText("打开");
                ziDown.setTextColor(bai1);
                progressbar.setProgress(100);
                progressbar.setProgressColor(lan4);
                // Same one-time check as for status 3, guarded by del, for the first time the open
                // state is shown.
                if (del){
                    del = false;
                    an();
                }
                break;
            case 6: //继续
                int bai2 = x.app().getResources().getColor(R.color.bai);
                int hui =  x.app().getResources().getColor(R.color.dialog_context);
                ziDown.setText("继续");
                ziDown.setTextColor(bai2);
                progressbar.setProgress(100);
                progressbar.setProgressColor(hui);
                break;
        }
    }

    private boolean installChecked = true;  //确保游戏安装状态只监测一次

    /**
     * Reads the stored record and hands it to DownloadManager.isInstall; it does nothing before
     * the details load.
     */
    public void an(){
        if (appInfo != null){
            AppInfo down = this.down(appInfo);
            DownloadManager.getInstance().isInstall(down);
        }
    }

    /**
     * Starts true and is cleared the first time status 5 triggers an(), so that path runs once.
     */
    private boolean del = true;

    /**
     * Only called when appInfo and a login are present; the reply goes to khandler.
     */
    private void Share(){
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", appInfo.id + "");
        HttpCom.POST(khandler, "http://www.game-portal.example/app.php/Game/get_share_info", map, false);
    }

    /**
     * Only what 1 is handled, so a failed collect request changes nothing and shows no message.
     */
    Handler mhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    boolean b = HttpUtils.DNSShou(msg.obj.toString());
                    // On success the local Collection value and icon are flipped without asking
                    // the server again, so the next tap sends the opposite status.
                    if(b){
                        switch (appInfo.Collection){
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


    /**
     * Sends the opposite of the current state: Collection 1 sends status "2" and 2 sends "1". Any
     * other value posts without a status, and nothing is sent before the details load. The game_id
     * comes from the argument id, not from appInfo.
     */
    private void Collection(){
        UserInfo user = Utils.getLoginUser();
        if (user != null){
            HashMap<String, String> map = new HashMap<>();
            map.put("token",user.token );
            map.put("game_id", ""+id);
            if (appInfo != null) {
                switch (appInfo.Collection) {

                    case 1:
                        map.put("status", "2");
                        break;
                    case 2:
                        map.put("status", "1");
                        break;
                }
                HttpCom.POST(mhandler, "https://www.game-portal.example/app.php/Game/collect_game", map, false);
            }
        }else {
            tccai();
        }
    }

    //根据数据，动态将截图添加到详情界面中
    private void initHorizontalSorollView(AppInfo appInfo){
        try {
            // One rounded 130×200 dp thumbnail is added per screenshot URL, with an 8 dp left gap
            // from the second one on. Any exception, such as a null list, is logged and the
            // thumbnails added so far are kept.
            for (int i = 0; i < appInfo.jietu.size(); i++) {
                LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                FilletImageView iv = new FilletImageView(x.app());

                pp.height = Utils.dipToPx(getActivity(),200);         //图片的高度
                pp.width = Utils.dipToPx(getActivity(),130);          //图片的宽度
                if (i != 0) {
                    pp.leftMargin = Utils.dipToPx(getActivity(),8);
                }

                iv.setLayoutParams(pp);
                iv.setTag(i);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                String s = appInfo.jietu.get(i);
                MCUtils.fillImage(iv,s);


                gameInfoImagesLayout.addView(iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each thumbnail opens ScreenshotsActivity with the whole list; the tapped
                        // index is not passed.
                        startActivity(new Intent(getActivity(), ScreenshotsActivity.class).putStringArrayListExtra("jietu", appInfo.jietu));
                    }
                });
            }
        }catch (Exception e){
            Log.e("空指针了",e.toString());
        }
    }

    //分享
    Handler khandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){

                case 1:
                    // The reply may arrive after the fragment has left its activity, in which case
                    // it is dropped.
                    if (getActivity() == null) break;
                    ShareInfo bena = HttpUtils.DNSShare(msg.obj.toString());
                    if (bena != null){
                        Intent intent = new Intent(getActivity(),ShareActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("shareInfo",bena);
                        intent.putExtras(bundle);
                        intent.putExtra("name",2);
                        getActivity().startActivity(intent);
                    }else {
                        ToastUtil.showToast("分享失败");
                    }
                    break;
            }
        }
    };
    //开始
    Handler nhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){

                case 1:
                    String url = HttpUtils.DNSdownUrl(msg.obj.toString());
                    // A null or empty URL ends the tap silently, leaving the button in its current
                    // state.
                    if (url != null && !url.equals("")) {
                        // The stored record is read again and given the fresh URL before
                        // DownloadManager starts it.
                        downinfo = down(appInfo);
                        downinfo.url = url;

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
     * The four action methods below pass the record straight to the DownloadManager singleton,
     * which then reports new states through onDownloadStateChanged.
     */
    public void StartDownLoad(AppInfo info) {
        DownloadManager.getInstance().down(info);
    }
    public void PuseDownLoad(AppInfo info) {
        DownloadManager.getInstance().pause(info);
    }
    public void InStall(AppInfo info) {
        DownloadManager.getInstance().install(info);
    }
    public void Open(AppInfo info) {
        DownloadManager.getInstance().open(info);
    }

    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
        // The manager reports changes for all downloads, so only those with this game's id redraw
        // the button, and none do before the details load.
        if (appInfo != null && appInfo.id == info.id)
            Status(info);
    }




}
