/*
 * Shows one upcoming game-server entry with its icon, name, server, open date and time, and drives
 * that game's download. refreshView fills the views, opens the database handle and reloads the
 * stored AppInfo into down, so it must run before down() or xiazai, which use db. xiazai picks an
 * action from the stored btnStatus. When a download URL is needed, it asks Utils.getDownLoadUrl
 * and passes handler, and the handler's case 1 then starts DownloadManager's download. Pause,
 * install, open and start all go through the DownloadManager singleton.
 */
package com.solralia.guild.holder;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solralia.Tools.DbUtils;
import com.solralia.Tools.Utils;
import com.solralia.bean.AppInfo;
import com.solralia.guild.R;
import com.solralia.guild.base.BaseHolder;
import com.solralia.guild.manager.DownloadManager;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpUtils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class StartJJkfHolder extends BaseHolder<AppInfo> {
    @BindView(R.id.home_game_icon)
    FilletImageView icons;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time_shi)
    TextView timeShi;
    @BindView(R.id.time_nyr)
    TextView timeNyr;
    @BindView(R.id.qufu)
    TextView qufu;
    @BindView(R.id.desride)
    TextView desride;
    private AppInfo down;
    private int id;
    private boolean an = true;
    private DbManager db;
    private boolean del = true;
    /**
     * Created with the no-argument constructor, this Handler handles messages on the thread that
     * built the holder. Message 1 carries an address to resolve through HttpUtils.DNSdownUrl.
     * Message 2 shows a network-error toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String url = HttpUtils.DNSdownUrl(msg.obj.toString());
                    // A null or empty resolved URL drops the request silently. Otherwise down is
                    // read again from the database before url is set, so the download starts from
                    // the stored record.
                    if (url != null && !url.equals("")) {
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

    @Override
    protected void refreshView(AppInfo appInfo, int position, Activity activity) {
        String jieQu = Utils.getJieQu(appInfo.name);
        name.setText(jieQu);
        qufu.setText("区服：" + appInfo.kaifu);
        timeNyr.setText("开服时间: " + MCUtils.getDataYMD(appInfo.time));
        desride.setText(appInfo.desride);
        timeShi.setText(MCUtils.getData(appInfo.time, "HH:mm"));
        MCUtils.fillImage(icons, appInfo.home_game_icon);
        if (db == null) {
            db = DbUtils.getDB();
        }
        // down holds the stored record when one exists and otherwise appInfo itself. id is kept so
        // Refresh can ignore updates for other games.
        down = down(appInfo);
        id = appInfo.id;
        Status(down);
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_start_jijiang, null);
        ButterKnife.bind(this, inflate);
        inflate.setTag(this);
        return inflate;
    }

    /**
     * Looks the game up by id in the local database and falls back to the given object when no row
     * is stored. It returns null if the lookup throws, and it needs db to be set already.
     */
    public AppInfo down(AppInfo appInfo) {
        AppInfo down = null;
        try {
            down = db.findById(AppInfo.class, appInfo.id);
            if (down == null) {
                down = appInfo;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return down;
    }


    public void Status(AppInfo appInfo) {
    }

    /**
     * The state is read fresh from the database on each tap. States 0 and 4 both fetch a new
     * download URL, 2 pauses, 3 installs, 5 opens and 6 starts the download directly. Other values
     * do nothing.
     */
    public void xiazai() {
        AppInfo apk = down(down);
        switch (apk.btnStatus) {
            case 0:
                Utils.getDownLoadUrl(handler, apk.id);
                break;
            case 2:
                PuseDownLoad(apk);
                break;
            case 3:
                InStall(apk);
                break;
            case 4:
                Utils.getDownLoadUrl(handler, apk.id);
                break;
            case 5:
                Open(apk);
                break;
            case 6:
                StartDownLoad(apk);
                break;
        }
    }

    public void an() {
        if (down != null) {
            DownloadManager.getInstance().isInstall(down);
        }
    }


    /**
     * Updates whose id differs from the one shown are ignored.
     */
    public void Refresh(AppInfo appInfo) {
        if (appInfo.id == id) {
            Status(appInfo);
        }
    }

    //开始下载
    public void StartDownLoad(AppInfo appInfo) {
        DownloadManager.getInstance().down(appInfo);
    }

    //暂停下载
    public void PuseDownLoad(AppInfo appInfo) {
        DownloadManager.getInstance().pause(appInfo);
    }

    //安装
    public void InStall(AppInfo appInfo) {
        DownloadManager.getInstance().install(appInfo);
    }

    public void Open(AppInfo appInfo) {
        DownloadManager.getInstance().open(appInfo);
    }

}
