/*
 * Displays one game in a list with a button whose label, color and click action follow the game's
 * stored download state, btnStatus 0 to 6. refreshView fills the views, swaps the item for its
 * database record by id, and applies that state. Inside DownloadActivity it also shows a delete
 * icon and requests the game's details; the reply either refills the row or deletes the download.
 * Clicks reread the record and then either hand the work to the DownloadManager singleton or first
 * request a download URL. Refresh applies later state changes only when their id matches the bound
 * game.
 */
package com.solralia.guild.holder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.solralia.Tools.DbUtils;
import com.solralia.Tools.Utils;
import com.solralia.bean.AppInfo;
import com.solralia.guild.R;
import com.solralia.guild.activity.four.DownloadActivity;
import com.solralia.guild.base.BaseHolder;
import com.solralia.guild.manager.DownloadManager;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class HomeGameHolder extends BaseHolder<AppInfo> {
    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;
    @BindView(R.id.home_game_download)
    TextView homeGameDownload;
    @BindView(R.id.home_game_fanli)
    TextView homeGameFanli;
    @BindView(R.id.home_game_ratingBar)
    RatingBar homeGameRatingBar;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.down_num)
    TextView downNum;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.spend)
    TextView spend;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.down_layout)
    RelativeLayout downLayout;
    @BindView(R.id.delete)
    ImageView delete;

    /**
     * Each flag lets Status call an() only once per visit to its state: installChecked for state 3
     * and del for state 5. State 0 sets both back to true.
     */
    private boolean installChecked = true, del = true;
    private Activity activity;
    @BindView(R.id.game_size)
    TextView gameSize;
    /**
     * Fetched lazily in refreshView; down() reads through it, so down() must not run before the
     * first refreshView.
     */
    private DbManager db;
    private AppInfo down;
    /**
     * True when a download-URL request may be sent. xiazai clears it while a request is
     * outstanding, and the URL handler sets it again on failure or after receiving a non-empty
     * URL.
     */
    private boolean urlRequestLocked = true;
    /**
     * Stale detail replies and Refresh calls are checked against this id and ignored when they
     * belong to another game.
     */
    private int id;//AppInfo的id
    @BindView(R.id.home_game_size)
    TextView homeGameSize;

    @Override
    protected void refreshView(final AppInfo gameInfo, int position, Activity activity) {
        String cls = activity.getClass().toString();
        this.activity = activity;

        // This compares the exact runtime class name, so only DownloadActivity itself, not a
        // subclass, shows the delete icon and sends the detail request.
        if (cls.equals("class com.solralia.guild.activity.four.DownloadActivity")) {//下载管理界面
            delete.setVisibility(View.VISIBLE);
            HashMap<String, String> params = new HashMap<>();
            params.put("game_id", gameInfo.id + "");
            // Captured now so the reply can be compared with id when it arrives. If the row has
            // been rebound to another game in the meantime, the reply is dropped.
            final int requestId = gameInfo.id;
            HttpCom.POST(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (requestId == id) {
                        vhandler.handleMessage(msg);
                    }
                }
            }, "http://www.gameguild.example/app.php/Game/get_game_detail", params, false);
        } else {
            delete.setVisibility(View.GONE);
        }

        setdata(gameInfo);

        // The database handle must exist before down() runs two lines below.
        if (db == null) {
            db = DbUtils.getDB();
        }
        // If the game has a stored record, that record replaces the item, so Status shows the
        // persisted download state rather than the state carried by the list item.
        down = down(gameInfo);
        id = gameInfo.id;
        Status(down);
    }

    public void setdata(AppInfo gameInfo) {
        try {
            MCUtils.fillImage(homeGameIcon, gameInfo.iconurl);
            String title = Utils.getJieQu(gameInfo.name);
            homeGameName.setText(title);
            gameSize.setText(gameInfo.size);
            downNum.setText("下载人数:" + gameInfo.DownNum);

            // The exact string "0.00" counts as no rebate, and INVISIBLE keeps the badge's space
            // in the layout. For fanli "5.00" the badge reads "返利5.00%".
            if (gameInfo.fanli != null && !gameInfo.fanli.equals("0.00")) {
                homeGameFanli.setVisibility(View.VISIBLE);
                homeGameFanli.setText("返利" + gameInfo.fanli + "%");
            } else {
                homeGameFanli.setVisibility(View.INVISIBLE);
            }

            // A null or empty rating leaves the bar as it was.
            if (gameInfo.rating != null && !gameInfo.rating.equals("")) {
                homeGameRatingBar.setRating(gameInfo.rating);
            }

            homeGameDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    xiazai();
                }
            });
            jianjie.setText(gameInfo.features);

        } catch (Exception e) {
            Log.e("HomeGameHolder异常", e.toString());
        }

    }

    // 游戏详情请求的回调，无详情时删除该下载
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A message with what 1 carries the response text, which DNSGameDel parses. A null
            // result deletes the download, which also asks DownloadActivity to reload its list. A
            // message with what 2 only shows a toast.
            switch (msg.what) {
                case 1:
                    AppInfo info = HttpUtils.DNSGameDel(msg.obj.toString());
                    if (info != null) {
                        setdata(info);
                    } else {
                        delete();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // This handles the reply to Utils.getDownLoadUrl. A message with what 1 carries the
            // raw response, which DNSdownUrl turns into a URL; what 2 marks a failed request.
            switch (msg.what) {
                case 1://返回下载链接
                    String downUrl = msg.obj.toString();
                    downUrl = HttpUtils.DNSdownUrl(downUrl);
                    if (downUrl != null && !downUrl.equals("")) {
                        // The record is read again just before the URL is stored on it, so the
                        // download starts from the latest database state.
                        down = down(down);
                        down.url = downUrl;
                        StartDownLoad(down);//开始下载
                        urlRequestLocked = true;
                    }

                    break;
                case 2://请求失败
                    urlRequestLocked = true;
                    ToastUtil.showToast("网络异常");

                    break;
            }
        }
    };

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.home_game_item, null);
        ButterKnife.bind(this, inflate);
        inflate.setTag(this);
        return inflate;
    }

    /**
     * Returns the stored record with the same id when one exists, and otherwise the argument
     * itself. A DbException is printed and yields null.
     */
    public AppInfo down(AppInfo info) {
        try {
            AppInfo newinfo = db.findById(AppInfo.class, info.id);
            if (newinfo != null) {
                info = newinfo;
            }

        } catch (DbException e) {
            e.printStackTrace();
            info = null;
        }

        return info;
    }

    /**
     * @param info 匹配下载状态
     */
    public void Status(AppInfo info) {
        // Values outside 0 to 6 match no case and leave the row as it was.
        switch (info.btnStatus) {
            case 0://下载
                del = true;
                installChecked = true;
                homeGameDownload.setText("下载");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                break;
            case 1://等待
                homeGameDownload.setText("等待");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                jianjie.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                progressbar.setProgress(0);
                spend.setText("0kb/s");
                size.setText("0M/0M");
                break;
            case 2://暂停
                // The percentage is rounded to the nearest whole number: progress 2 of zsize 3
                // gives 66.67 + 0.5, which the cast turns into 67. Because the math is float,
                // zsize 0 yields Infinity, cast to Integer.MAX_VALUE, or NaN when progress is also
                // 0, which is cast to 0.
                int ppro = (int) (info.progress * 100.0F / info.zsize + 0.5F);
                progressbar.setProgress(ppro);
                homeGameDownload.setText("暂停");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                jianjie.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                String wsize = Utils.getSize(info.progress, info.zsize);
                spend.setText(info.spent);
                size.setText(wsize);
                break;
            case 3://安装
                homeGameDownload.setText("安装");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                // an() runs only the first time state 3 is shown after state 0 last reset the
                // flag.
                if (installChecked) {
                    installChecked = false;
                    an();
                }
                break;
            case 4://重试
                homeGameDownload.setText("重试");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_juhuang);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                break;
            case 5://打开
                homeGameDownload.setText("打开");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                if (del) {
                    del = false;
                    an();
                }
                break;
            case 6://继续
                homeGameDownload.setText("继续");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 下载功能
     */
    public void xiazai() {
        // The record is read again because the download state may have changed since the row was
        // last drawn.
        AppInfo latest = down(down);
        switch (latest.btnStatus) {
            case 0://下载
                // States 0 and 4 both need a fresh URL, and the lock allows only one request until
                // the handler answers. State 1 ignores the click.
                if (urlRequestLocked) {
                    urlRequestLocked = false;
                    Utils.getDownLoadUrl(handler, latest.id);
                }
                break;
            case 1://等待
                break;
            case 2://暂停
                PuseDownLoad(latest);
                break;
            case 3://安装
                InStall(latest);
                break;
            case 4://重试
                if (urlRequestLocked) {
                    urlRequestLocked = false;
                    Utils.getDownLoadUrl(handler, latest.id);
                }
                break;
            case 5://打开
                Open(latest);
                break;
            case 6://继续
                StartDownLoad(latest);
                break;
        }
    }

    /**
     * 刷新item
     *
     * @param info
     */
    public void Refresh(AppInfo info) {

        // Updates for any other game are ignored, since the holder shows only the game whose id it
        // last bound.
        if (info.id == id) {
            Status(info);
        }
    }

    /**
     * 开始下载
     *
     * @param info
     */
    public void StartDownLoad(AppInfo info) {
        // Each of the four actions below only forwards the record to the DownloadManager
        // singleton.
        DownloadManager.getInstance().down(info);
    }

    /**
     * 暂停下载
     *
     * @param info
     */
    public void PuseDownLoad(AppInfo info) {
        DownloadManager.getInstance().pause(info);
    }

    /**
     * 安装
     *
     * @param info
     */
    public void InStall(AppInfo info) {
        DownloadManager.getInstance().install(info);
    }

    /**
     * 打开游戏
     *
     * @param appInfo
     */
    public void Open(AppInfo appInfo) {
        DownloadManager.getInstance().open(appInfo);
    }

    /**
     * 检测是否下载或是安装
     */
    public void an() {
        // Does nothing until a record has been bound; otherwise it passes the freshly read record
        // to DownloadManager.isInstall.
        if (down != null) {
            AppInfo info = down(down);
            DownloadManager.getInstance().isInstall(info);
        }
    }

    @OnClick({R.id.delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                tanchu();
                break;
        }
    }

    //点击取消出的提示框
    public void tanchu() {
        // Back press and outside touches cannot dismiss the dialog. Only "确定" deletes; "返回" has no
        // listener, so it just closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle("删除")
                .setCancelable(false)
                .setMessage("你将要删除正在下载的项目！")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delete();
                    }
                })
                .setNegativeButton("返回", null)
                .show();
    }

    /**
     * 删除下载
     */
    public void delete() {
        // The cast holds because delete() is reached only from the delete icon, which is visible
        // only in DownloadActivity, or from the detail reply, which is requested only there. After
        // deleting, the list is reloaded.
        DownloadManager.getInstance().delete(down);
        DownloadActivity activity = (DownloadActivity) this.activity;
        activity.getDownLoadList();
    }

    public Activity getActivity() {
        return activity;
    }
}
