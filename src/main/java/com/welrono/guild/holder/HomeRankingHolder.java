/*
 * Shows one ranked game row from an AppInfo and drives its download button through every download
 * state. refreshView fills the icon and text, loads the stored download record for the same id
 * with down(), and passes it to Status, which maps btnStatus 0–6 to the button label, background
 * and which of the progress panel or hint panel is visible. A click goes to xiazai, which re-reads
 * the record and requests a download URL, pauses, installs, opens or resumes through the
 * DownloadManager singleton. URL requests answer through handler, which starts the download or
 * retries on a timeout. refreshView must run first, since Refresh, xiazai and handler rely on the
 * db and down it sets.
 */
package com.welrono.guild.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.GlideRoundTransform;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.DownloadActivity;
import com.welrono.guild.base.BaseHolder;
import com.welrono.guild.manager.DownloadManager;
import com.welrono.guild.view.NetworkTypeDialog;
import com.bumptech.glide.Glide;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpUtils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class HomeRankingHolder extends BaseHolder<AppInfo> {
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.starttime)
    TextView starttimes;
    @BindView(R.id.tv_game_size)
    TextView tvGameSize;
    @BindView(R.id.tv_game_type)
    TextView tvGameType;
    @BindView(R.id.btn_down)
    TextView homeGameDownload;
    @BindView(R.id.layout_hint)
    LinearLayout layoutHint;
    @BindView(R.id.down_progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.down_spend)
    TextView spend;
    @BindView(R.id.down_hint)
    TextView size;
    @BindView(R.id.down_layout)
    RelativeLayout downLayout;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    private Activity activity;
    private AppInfo down;
    private DbManager db;
    private static Boolean isShowing = false;
    private NetworkTypeDialog networkTypeDialog;
    /**
     * Lets the install check in state 3 run once; set back to true only when the row returns to
     * state 0.
     */
    private boolean an = true;
    /**
     * Same one-shot gate as an, but for the check made on entering state 5.
     */
    private boolean del = true;
    private boolean suo = true;
    private int canDownload = 0;


    @Override
    protected void refreshView(final AppInfo appInfo, final int position, final Activity activity) {
        // Glide loads the icon with a rounded-corner transform and shows default_icon if loading
        // fails.
        Glide.with(x.app()).load(appInfo.iconurl).transform(new GlideRoundTransform(x.app())).error(R.mipmap.default_icon).into(imgIcon);
        String jiequ = Utils.getJieQu(appInfo.name);
        tvGameName.setText(jiequ);
        starttimes.setText(appInfo.shoufa);
        // TextUtils.isEmpty treats null and "" alike, so a missing type shows the "全部" label and a
        // missing size shows "0M".
        if (!TextUtils.isEmpty(appInfo.type)) {
            tvGameType.setText("类型：" + appInfo.type);
        } else {
            tvGameType.setText("类型：全部");
        }
        if (!TextUtils.isEmpty(appInfo.size)) {
            tvGameSize.setText("大小：" + appInfo.size);
        } else {
            tvGameSize.setText("大小：0M");
        }
        // The listener is set again on every bind, and xiazai reads the holder's current down, so
        // a reused row acts on the game it now shows.
        homeGameDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiazai();
            }
        });
        this.activity = activity;
        // The database handle is fetched once per holder and kept across rebinds.
        if (db == null) db = DbUtils.getDB();
        // A saved record with this id replaces the list item, so the button reflects download
        // progress stored earlier rather than the fresh list data.
        down = down(appInfo);
        Status(down);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.item_home_ranking, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

    /**
     * Only an update whose id matches this row's record changes the view; updates for other games
     * leave it untouched.
     */
    public void Refresh(AppInfo appInfo) {
        if (appInfo.id == down.id) {
            Status(appInfo);
        }
    }

    /**
     * 检查安装
     */
    public void an() {
        if (down != null) {
            DownloadManager.getInstance().isInstall(down);
        }
    }

    /**
     * Values outside 0–6 match no case and leave the row as it was.
     */
    public void Status(AppInfo appInfo) {
        switch (appInfo.btnStatus) {
            case 0:
                // Resetting both gates means that after the row is back at "下载", the next install
                // or open state runs the install check again.
                del = true;
                an = true;
                //下载
                homeGameDownload.setText("下载");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                downLayout.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
                break;
            case 1:
                //等待
                homeGameDownload.setText("等待");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                layoutHint.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                progressbar.setProgress(0);
                spend.setText("0kb/s");
                size.setText("0M/0M");
                break;
            case 2:
                //暂停
                int progress = (int) (appInfo.progress * 100.0f / appInfo.zsize + 0.5f);
                progressbar.setProgress(progress);
                homeGameDownload.setText("暂停");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                layoutHint.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                String s = Utils.getSize(appInfo.progress, appInfo.zsize);
                spend.setText(appInfo.spent);
                size.setText(s);
                break;
            case 3:
                //安装
                homeGameDownload.setText("安装");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                downLayout.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
                // Repeated refreshes while in the install state call an() only on the first one.
                if (an) {
                    an = false;
                    an();
                }
                break;
            case 4:
                //重试
                homeGameDownload.setText("重试");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_juhuang);
                downLayout.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
                break;
            case 5:
                //打开
                homeGameDownload.setText("打开");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                downLayout.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
                // As with state 3, the check on entering the open state runs once until state 0
                // resets del.
                if (del) {
                    del = false;
                    an();
                }
                break;
            case 6:
                //继续
                homeGameDownload.setText("继续");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                downLayout.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Reads the record from the database again so the click acts on the latest saved status, not
     * the one shown at bind time. State 1 (waiting) has no action; states 0 and 4 both ask for a
     * fresh URL.
     */
    public void xiazai() {
        AppInfo app = down(down);
        switch (app.btnStatus) {
            case 0:
                Utils.getDownLoadUrl(handler, app.id);
                break;
            case 2:
                PuseDownLoad(app);
                break;
            case 3:
                InStall(app);
                break;
            case 4:
                Utils.getDownLoadUrl(handler, app.id);
                break;
            case 5:
                Open(app);
                break;
            case 6:
                StartDownLoad(app);
                break;
        }
    }

    /**
     * The no-argument Handler attaches to the looper of the thread that builds the holder, so
     * handleMessage runs there. what 1 carries the raw URL in obj, what 2 an error description.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //下载文件路径
                    String url = HttpUtils.DNSdownUrl(msg.obj.toString());
                    // A null or empty result from DNSdownUrl skips starting the download and
                    // leaves the row unchanged.
                    if (url != null && !"".equals(url)) {
                        // The record is re-read before the URL is stored, so the download starts
                        // from the latest saved fields plus the new url.
                        down = down(down);
                        down.url = url;
                        StartDownLoad(down);
                        suo = true;
                    }
                    break;
                case 2:
                    // Only a socket timeout repeats the request for the same id; each further
                    // timeout repeats it again, and any other error shows a toast.
                    if ("java.net.SocketTimeoutException".equals(msg.obj.toString())) {
                        Utils.getDownLoadUrl(handler, down.id);
                    } else {
                        ToastUtil.showToast("网络异常");
                    }
                    break;
            }
        }
    };

    /**
     * 开始下载
     */
    public void StartDownLoad(AppInfo appInfo) {
        DownloadManager.getInstance().down(appInfo);
    }

    /**
     * 暂停下载
     */
    public void PuseDownLoad(AppInfo appInfo) {
        DownloadManager.getInstance().pause(appInfo);
    }

    /**
     * 安装
     */
    public void InStall(AppInfo appInfo) {
        DownloadManager.getInstance().install(appInfo);
    }

    /**
     * 打开
     */
    public void Open(AppInfo appInfo) {
        DownloadManager.getInstance().open(appInfo);
    }

    /**
     * 删除
     */
    public void delete() {
        // The cast requires the holder to be bound from a DownloadActivity; from any other
        // activity it throws ClassCastException. The download list is reloaded after the delete.
        DownloadManager.getInstance().delete(down);
        DownloadActivity activity1 = (DownloadActivity) activity;
        activity1.getDownLoadList();
    }

    /**
     * 数据库中查找下载信息
     */
    public AppInfo down(AppInfo appInfo) {
        try {
            AppInfo db_app = db.findById(AppInfo.class, appInfo.id);
            if (db_app != null) {
                appInfo = db_app;
            }
        } catch (DbException e) {
            e.printStackTrace();
            appInfo = null;
        }

        return appInfo;
    }

    /**
     * 确定
     */
    class btnOk implements View.OnClickListener {

        /**
         * Confirming does the same action as a button click, then closes the network-type dialog.
         */
        @Override
        public void onClick(View view) {
            xiazai();
            networkTypeDialog.dismiss();
        }
    }

    /**
     * 取消
     */
    class btnQX implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            networkTypeDialog.dismiss();
        }
    }
}
