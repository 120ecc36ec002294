/*
 * Shows one row of a game ranking with a download button whose label, color and progress area
 * follow the game's stored download state. refreshView fills in the game details and the rank
 * label. It then swaps the passed AppInfo for the row saved in the database through down() and
 * draws it with Status(). Tapping the button re-reads that saved row and, by btnStatus, requests a
 * download address, pauses, installs, opens or resumes through the DownloadManager singleton.
 * Refresh lets outside code push a newer state for the same game id, and the handler starts the
 * download once an address arrives.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseHolder;
import com.welrono.guild.manager.DownloadManager;

import http.HttpUtils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class PaihangHolder extends BaseHolder<AppInfo> {
    @BindView(R.id.mingci)
    TextView mingci;
    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;
    @BindView(R.id.home_game_ratingBar)
    RatingBar homeGameRatingBar;
    @BindView(R.id.game_size)
    TextView gameSize;
    @BindView(R.id.down_num)
    TextView downNum;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.spend)
    TextView spend;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.down_layout)
    RelativeLayout downLayout;
    @BindView(R.id.home_game_download)
    TextView homeGameDownload;
    /**
     * Opened lazily by down() on its first lookup and reused afterwards.
     */
    private DbManager db;
    /**
     * The game as last read from the database; Refresh compares ids against it, and the button and
     * handler act on it.
     */
    private AppInfo down;
    /**
     * One-shot guard so an() runs only the first time this holder draws state 3, not on every
     * repeated refresh.
     */
    private boolean installPending = true;

    @Override
    protected void refreshView(AppInfo appInfo, int position, Activity activity) {
        Typeface tf = Typeface.createFromAsset(x.app().getAssets(), "font/ziti.TTF");
        MCUtils.fillImage(homeGameIcon, appInfo.iconurl);
        mingci.setTypeface(tf);
        // Addition happens before string concatenation, so position 0 shows 4 and position 5 shows
        // 9.
        mingci.setText(position + 4 + "");
        String jieQu = Utils.getJieQu(appInfo.name);
        homeGameName.setText(jieQu);
        homeGameRatingBar.setRating((float) appInfo.rating);
        gameSize.setText(appInfo.size);
        downNum.setText(appInfo.DownNum + "人下载");
        jianjie.setText(appInfo.features);
        // A fresh listener is set on each refresh; it calls xiazai, which works from the stored
        // record rather than this appInfo.
        homeGameDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiazai();
            }
        });
        // Prefers the stored record, so a game that is already downloading shows its saved
        // progress instead of the list data.
        down = down(appInfo);
        Status(down);
    }

    @Override
    protected View initView() {
        View view = View.inflate(x.app(), R.layout.holder_paihang, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

    public void Refresh(AppInfo appInfo) {
        // Only updates carrying this row's game id are drawn, so a reused holder ignores progress
        // reported for other games.
        if (appInfo.id == down.id) {
            Status(appInfo);
        }
    }

    /**
     * Same one-shot guard as installPending, but for state 5; the two flags are separate, so an()
     * can run once for each state.
     */
    private boolean del = true;

    /**
     * Asks DownloadManager to check the install state of the current game; before down is set,
     * nothing happens.
     */
    public void an() {
        if (down != null) {
            DownloadManager.getInstance().isInstall(down);
        }
    }

    /**
     * Returns the saved row with the same id when one exists, otherwise the given info unchanged,
     * and null on DbException; for example, list item id 7 with a saved row for 7 returns the
     * saved row and its btnStatus.
     */
    public AppInfo down(AppInfo info) {
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            int id = info.id;
            AppInfo info1 = db.findById(AppInfo.class, id);
            if (info1 != null) {
                info = info1;
            }
        } catch (DbException e) {
            e.printStackTrace();
            info = null;
        }
        return info;
    }

    /**
     * Maps btnStatus 0 to 6 onto button text, background, and which of the progress area or the
     * features text is visible; any other value leaves the views as they were.
     */
    public void Status(AppInfo info) {
        switch (info.btnStatus) {
            case 0:// 下载状态
                homeGameDownload.setText("下载");

                homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);

                break;
            case 1:// 等待状态
                homeGameDownload.setText("等待");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                jianjie.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                // Waiting resets the progress area to zero so figures from an earlier game in this
                // row do not linger.
                progressbar.setProgress(0);
                spend.setText("0kb/s");
                size.setText("0M/0M");
                break;
            case 2:// 下载中
                // Rounds to the nearest whole percent: 25 of 100 gives 25.0 + 0.5, cast to 25, and
                // 2999 of 10000 gives 29.99 + 0.5 = 30.49, cast to 30.
                int progress=(int)((info.progress*100f/info.zsize)+0.5f);
                progressbar.setProgress(progress);
                homeGameDownload.setText("暂停");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                jianjie.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                String size2 = Utils.getSize(info.progress, info.zsize);
                spend.setText(info.spent);
                size.setText(size2);
                break;
            case 3:// 安装
                homeGameDownload.setText("安装");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                if (installPending) {
                    installPending = false;
                    an();
                }
                break;
            case 4:// 出错
                homeGameDownload.setText("重试");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_juhuang);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                break;
            case 5:// 打开
                homeGameDownload.setText("打开");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                if (del) {
                    del = false;
                    an();
                }
                break;
            case 6:// 暂停
                homeGameDownload.setText("继续");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }
    }

    /**
     * Re-reads the saved record on each tap so the action matches the latest state, not the one
     * captured at refresh; state 1 has no action.
     */
    public void xiazai() {
        AppInfo info = down(down);
        switch (info.btnStatus) {
            case 0:// 下载
                // Requests a download address using this holder's handler, whose case 1 starts the
                // download once the address arrives.
                Utils.getDownLoadUrl(handler, info.id);

                break;
            case 2:// 下载中

                PuseDownLoad(info);
                break;
            case 3:// 安装
                InStall(info);
                break;
            case 4:// 出错

                // An errored download starts over the same way as state 0, by requesting a new
                // address.
                Utils.getDownLoadUrl(handler, info.id);

                break;
            case 5:// 打开
                Open(info);
                break;
            case 6:// 暂停
                StartDownLoad(info);
                break;
            default:
                break;

        }
    }

    /**
     * Created without a Looper argument, so it handles messages on the thread that built the
     * holder.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String xzurl = HttpUtils.DNSdownUrl(msg.obj.toString());
                    // A null or empty address leaves the download unstarted and shows no message.
                    if (xzurl != null && !xzurl.equals("")) {
                        // Re-reads the record before setting url, so any state saved since the tap
                        // is kept; the address goes onto that fresh copy before it reaches
                        // DownloadManager.
                        down = down(down);
                        down.url = xzurl;
                        StartDownLoad(down);
                    }

                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * 开始下载
     */
    public void StartDownLoad(AppInfo down_appinfo) {
        DownloadManager.getInstance().down(down_appinfo);
    }

    /**
     * 暂停下载
     */
    public void PuseDownLoad(AppInfo down_appinfo) {
        DownloadManager.getInstance().pause(down_appinfo);
    }

    /**
     * 安装
     */
    public void InStall(AppInfo down_appinfo) {
        DownloadManager.getInstance().install(down_appinfo);
    }

    /**
     * 打开
     */
    public void Open(AppInfo down_appinfo) {
        DownloadManager.getInstance().open(down_appinfo);
    }
}
