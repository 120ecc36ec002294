/*
 * Shows one list row for an AppInfo (shortened name, kaifu text, date and HH:mm time) and a
 * download button whose look follows the app's btnStatus. refreshView reloads the record from the
 * local database through down(), keeps it and its id in fields, and calls Status to draw the
 * button. Refresh lets outside code push a newer record, which is drawn only when its id matches
 * the stored id. A click re-reads the record and, by btnStatus, pauses, installs, opens or starts
 * the download through DownloadManager, or asks for a download URL whose reply arrives on handler
 * and then starts the download.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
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

public class StartJJkfHolder extends BaseHolder<AppInfo> {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time_shi)
    TextView timeShi;
    @BindView(R.id.time_nyr)
    TextView timeNyr;
    @BindView(R.id.qufu)
    TextView qufu;
    @BindView(R.id.down_tu)
    ImageView downTu;
    @BindView(R.id.down_zi)
    TextView downZi;
    @BindView(R.id.down_layout)
    RelativeLayout downLayout;
    /**
     * Obtained lazily in refreshView; down() queries it, so refreshView must run before a click or
     * a handler message.
     */
    private DbManager db;
    /**
     * Record this row stands for, replaced on each refresh and again just before a download
     * starts; null if the last database lookup failed.
     */
    private AppInfo down;
    private int id;
    /**
     * One-shot guards: canInstall lets state 3 call an() once and del lets state 5 call it once,
     * so redraws in the same state do not repeat the call; only drawing state 0 sets both back to
     * true.
     */
    private boolean canInstall = true;
    private boolean del = true;


    @Override
    protected void refreshView(AppInfo data, int position, Activity activity) {
        String name1 = Utils.getJieQu(data.name);
        name.setText(name1);
        qufu.setText(data.kaifu);
        timeNyr.setText(MCUtils.getDataYMD(data.time));
        timeShi.setText(MCUtils.getData(data.time, "HH:mm"));

        // Must be set before down() runs on the next line.
        if (db == null) {
            db = DbUtils.getDB();
        }
        down = down(data);
        id = data.id;
        Status(down);


    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_start_jijiang, null);
        ButterKnife.bind(this, inflate);
        inflate.setTag(this);
        return inflate;
    }


    @OnClick(R.id.down_layout)
    public void onClick() {

        xiazai();
    }

    /**
     * Returns the stored row with the same id when one exists, so its btnStatus and progress
     * replace the values passed in; returns the argument unchanged when no row is stored, and null
     * when the query throws.
     */
    public AppInfo down(AppInfo app) {
        try {
            AppInfo down = db.findById(AppInfo.class, app.id);
            if (down != null) {
                app = down;
            }
        } catch (DbException e) {
            e.printStackTrace();
            app = null;
        }
        return app;
    }

    //状态变化的时候刷新界面
    public void Status(AppInfo app) {

        int state = app.btnStatus;

        // Values outside 0 to 6 match no case and leave the button as it was.
        switch (state) {

            case 1:
                downZi.setText("等待");
                downTu.setVisibility(View.GONE);
                downZi.setVisibility(View.VISIBLE);
                break;
            case 2:

                // Rounds to the nearest percent by adding 0.5 before the int cast, e.g. progress
                // 1023 of zsize 2048 gives 49.95 + 0.5, which truncates to 50.
                int progress = (int) (app.progress * 100f / app.zsize + 0.5f);
                downZi.setText(progress + "%");
                downTu.setVisibility(View.GONE);
                downZi.setVisibility(View.VISIBLE);
                break;
            case 3:
                downZi.setText("安装");
                downTu.setVisibility(View.GONE);
                downZi.setVisibility(View.VISIBLE);
                if (canInstall) {
                    canInstall = false;
                    an();

                }
                break;
            case 4:
                downZi.setText("重试");
                downTu.setVisibility(View.GONE);
                downZi.setVisibility(View.VISIBLE);
                break;
            case 5:
                downZi.setText("打开");
                downTu.setVisibility(View.GONE);
                downZi.setVisibility(View.VISIBLE);
                if (del) {
                    del = false;
                    an();
                }
                break;
            case 6:
                downTu.setBackgroundResource(R.drawable.kaishi);
                downZi.setVisibility(View.GONE);
                downTu.setVisibility(View.VISIBLE);
                break;

            // Re-arms both one-shot flags so a later pass through states 3 or 5 calls an() again.
            case 0:
                del = true;
                canInstall = true;
                downTu.setBackgroundResource(R.drawable.xiazai);
                downZi.setVisibility(View.GONE);
                downTu.setVisibility(View.VISIBLE);
                break;
        }


    }


    public void xiazai() {
        //得到当前状态
        AppInfo process = down(down);
        switch (process.btnStatus) {
            case 1:
                break;
            case 2:
                PuseDownLoad(process);
                break;
            case 3:
                InStall(process);
                break;
            case 4:
                // States 4 and 0 both fetch a fresh URL; the download itself starts only when
                // handler receives the reply.
                Utils.getDownLoadUrl(handler, process.id);
                break;
            case 5:
                Open(process);
                break;
            case 6:
                StartDownLoad(process);
                break;
            case 0:

                Utils.getDownLoadUrl(handler, process.id);
                break;
        }

    }

    //触发安装
    public void an() {
        if (down != null) {
            DownloadManager.getInstance().isInstall(down);
        }

    }

    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * builds the holder. what 1 carries the raw URL in obj, which is passed through
     * HttpUtils.DNSdownUrl; a null or empty result is dropped without a message. what 2 only shows
     * a network-error toast.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    String url = HttpUtils.DNSdownUrl(msg.obj.toString());
                    if (url != null && !url.equals("")) {
                        // Re-reads the record so the download starts from the stored state, then
                        // attaches the resolved URL before handing it to DownloadManager.
                        down = down(down);
                        down.url = url;
                        StartDownLoad(down);
                    }
                    break;
                case 2:

                    ToastUtil.showToast("网络异常");
                    break;
            }

        }

    };

    public void Refresh(AppInfo app) {

        // Updates for other apps are ignored; the passed object is drawn as is, without re-reading
        // the database or replacing the stored record.
        if (app.id == id) {

            Status(app);
        }
    }

    /**
     * These four methods only forward the record to the DownloadManager singleton.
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
}
