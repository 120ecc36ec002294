/*
 * Shows one game row in a list and drives its download button. refreshView fills the texts from an
 * AppInfo and reloads the saved download record for that game id. Status then turns the record's
 * btnStatus into the button text, the button colour and the progress area. A tap goes through
 * xiazai, which rereads the record and either asks for a download URL or hands the record to
 * DownloadManager. Inside DownloadActivity the row also fetches game details and shows a delete
 * button. Replies and progress updates are applied only while id still matches the game they
 * belong to.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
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
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.DownloadActivity;
import com.welrono.guild.base.BaseHolder;
import com.welrono.guild.manager.DownloadManager;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 作用：主页游戏类型生成工具
 */
public class HomeGameHolder extends BaseHolder<AppInfo> {

    /**
     * Obtained on the first refreshView and kept for later lookups by down().
     */
    private DbManager db;
    /**
     * Record for the game now shown: the saved one if the database has it, else the AppInfo passed
     * in. xiazai, the URL handler, an() and delete() all act on it.
     */
    private AppInfo down;
    /**
     * Game id this row shows now. The detail reply handler and Refresh compare against it, so
     * results for a game this reused row no longer shows are dropped.
     */
    private int id;
    private Activity activity;

    /**
     * an and del are set back to true only by status 0, so the check in an() runs once per entry
     * into status 3 or 5, not on every redraw.
     */
    private boolean an=true;//安装状态下只检查一次
    private boolean del =true;//打开状态下只检查一次
    /**
     * Cleared while a download URL request is in flight, so repeated taps in status 0 or 4 send
     * one request; the handler sets it back on either reply.
     */
    private boolean suo=true;//防抖
    /**
     * These views are assigned by ButterKnife.bind in initView, so initView must run before
     * refreshView.
     */
    @BindView(R.id.down_num)
    TextView downNum;
    @BindView(R.id.home_game_size)
    TextView homeGameSize;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.spend)
    TextView spend;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;
    @BindView(R.id.home_game_ratingBar)
    RatingBar homeGameRatingBar;
    @BindView(R.id.home_game_fanli)
    TextView homeGameFanli;
    @BindView(R.id.home_game_download)
    TextView homeGameDownload;
    @BindView(R.id.game_size)
    TextView gameSize;
    @BindView(R.id.down_layout)
    RelativeLayout downLayout;

    @Override
    protected void refreshView(AppInfo applist, int poi, Activity activity) {
        // The host is told apart by its runtime class name. Only DownloadActivity gets the delete
        // button and the detail request, and delete() relies on that when it casts activity.
        String classa = activity.getClass().toString();
        this.activity=activity;
        if (classa.equals("class com.welrono.guild.activity.four.DownloadActivity")) {
            delete.setVisibility(View.VISIBLE);//下载列表显示删除
            HashMap<String,String> map=new HashMap<>();
            map.put("game_id",applist.id+"");
            // Captured per request: the reply goes on to vhandler only if the row still shows this
            // game.
            final int requestId = applist.id;
            HttpCom.POST(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (requestId == id) {
                        vhandler.handleMessage(msg);
                    }
                }
            }, "http://www.gamebox.example/app.php/Game/get_game_detail",map,false);

        } else {
            //其他正常画面
            delete.setVisibility(View.GONE);
        }
        setdata(applist);
        if (db == null) {
            db = DbUtils.getDB();
        }
        //通过数据库获取数据
        down = down(applist);

        id = applist.id;
        // Status uses the saved record, so a game already downloading or installed shows its saved
        // state rather than the list data.
        Status(down);

    }

    public void setdata(AppInfo applist) {
        MCUtils.fillImage(homeGameIcon,applist.iconurl);
        String name = Utils.getJieQu(applist.name);
        homeGameName.setText(name);
        gameSize.setText(applist.size);
        downNum.setText("下载人数：" + applist.DownNum);
        // A missing rebate or exactly "0.00" hides the label with INVISIBLE, which keeps its space
        // in the row layout.
        if (applist.fanli == null || applist.fanli.equals("0.00")) {
            homeGameFanli.setVisibility(View.INVISIBLE);
        } else {
            homeGameFanli.setVisibility(View.VISIBLE);
            homeGameFanli.setText("返利" + applist.fanli + "%");
        }
        homeGameRatingBar.setRating(applist.rating);
        // The listener is replaced on each refresh; it calls xiazai, which works from the field
        // down, not from this applist.
        homeGameDownload.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        xiazai();
                    }
                });
        jianjie.setText(applist.features);
    }

    @Override
    protected View initView() {
        // Inflated with the application context from xUtils; the tag holds this holder so code
        // with only the row view can reach it.
        View view = LinearLayout.inflate(x.app(), R.layout.home_game_item, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

    //返回数据库信息
    public AppInfo down(AppInfo info) {
        AppInfo down = null;
        try {
            // Looks up the saved download record by game id. With none saved, the list item is
            // used; on a database error, null is returned.
            down = db.findById(AppInfo.class, info.id);
            if (down == null) {
                down = info;
            }
        } catch (DbException e) {
            e.printStackTrace();
            down = null;
        }
        return down;
    }

    public void Status(AppInfo info) {
        // Only cases 1 and 2 show the progress area and hide the description; cases 0 and 3 to 6
        // do the reverse.
        switch (info.btnStatus) {
            case 0://未下载
                del = true;
                an=true;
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
                progressbar.setProgress(0.0f);
                spend.setText("0kb/s");
                size.setText("0M/0M");
                break;
            case 2://下载中

                //计算百份比
                int schedule = (int) (info.progress * 100.0f / info.zsize + 0.5f);
                // schedule is rounded to the nearest whole percent: progress 512 of zsize 2048
                // gives 25.0 + 0.5, cast to 25, and 1 of 3 gives 33.83, cast to 33. With zsize 0
                // the float division gives NaN or Infinity, which the cast turns into 0 or
                // Integer.MAX_VALUE.
                progressbar.setProgress(schedule);
                homeGameDownload.setText("暂停");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                jianjie.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                String sizet = Utils.getSize(info.progress, info.zsize);
                spend.setText(info.spent);
                size.setText(sizet);
                break;
            case 3://安装
                homeGameDownload.setText("安装");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                // Checks install state once on entering this state; an stays false until status 0
                // is shown again.
                if(an){
                    an=false;
                    an();
                }
                break;
            case 4://重新
                homeGameDownload.setText("重试");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_juhuang);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                break;
            case 5://结束
                homeGameDownload.setText("打开");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                // Same one-time check for the open state, guarded by its own flag but also calling
                // an().
                if(del){
                    del=false;
                    an();
                }
                break;
            case 6://继续下载
                homeGameDownload.setText("继续");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    //下载点击
    public void xiazai() {
        // Rereads the record so the tap acts on the latest saved status, which may have changed
        // since the row was drawn.
        AppInfo applis = down(down);
        int status = applis.btnStatus;
        // A tap in status 1 matches no case and does nothing.
        switch (status) {
            case 0://未下载
                if(suo){
                    suo=false;
                    Utils.getDownLoadUrl(handler, applis.id);
                }
                break;
            case 2://下载中
                PuseDownLoad(applis);
                break;
            case 3://安装
                InStall(applis);
                break;
            case 4://重新
                if(suo){
                    suo=false;
                    Utils.getDownLoadUrl(handler, applis.id);
                }
                break;
            case 5://结束
                Open(applis);
                break;
            case 6://继续下载
                StartDownLoad(applis);
                break;
            default:
                break;
        }

    }

    /**
     * Receives the result of the download URL request: what 1 carries the reply text, what 2 a
     * network failure.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Re-enabled before parsing, so a reply with an empty URL still lets the user
                    // tap again.
                    suo=true;
                    String url = HttpUtils.DNSdownUrl(msg.obj.toString());
                    if (url != null && !url.equals("")) {
                        //从数据库中取得数据
                        down = down(down);
                        // down was reloaded from the database just above, so the URL is set on the
                        // latest record before DownloadManager gets it.
                        down.url = url;
                        StartDownLoad(down);
                        suo=true;
                    }
                    break;
                case 2:
                    suo=true;
                    ToastUtil.showToast("网络异常");
                    break;
            }

        }
    };

    /**
     * 更新界面
     *
     * @param info
     */
    public void Refresh(AppInfo info) {
        // Updates may be for any game; only one for the id this row shows now is drawn.
        if (info.id == id) {
            Status(info);
        }
    }

    //开始下载
    public void StartDownLoad(AppInfo application) {
        DownloadManager.getInstance().down(application);
    }

    //停止下载
    public void PuseDownLoad(AppInfo application) {
        DownloadManager.getInstance().pause(application);
    }

    //安装
    public void InStall(AppInfo application) {
        DownloadManager.getInstance().install(application);
    }

    //打开
    public void Open(AppInfo application) {
        DownloadManager.getInstance().open(application);
    }

    //检查安装状态
    public void an(){
        // Skips the check while no record is loaded; otherwise rereads it and passes the fresh
        // record to DownloadManager.isInstall.
        if(down!=null){
        AppInfo applis = down(down);
        DownloadManager.getInstance().isInstall(applis);}
    }

    @OnClick(R.id.delete)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                delete();
                break;
        }
    }
    //删除
    public void delete(){
        // The cast holds because the delete button and the detail request exist only when the host
        // is DownloadActivity; the list is then reloaded.
        DownloadManager.getInstance().delete(down);
        //刷新数据
        DownloadActivity activity1= (DownloadActivity) activity;
        activity1.getDownLoadList();
    }
    /**
     * 刷新数据
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    // A parsed game refreshes the row texts; if the reply does not parse into a
                    // game, the download record is deleted and the list reloaded.
                    AppInfo info = HttpUtils.DNSGameDel(message.obj.toString());
                    if(info!=null){
                        setdata(info);
                    }else {
                        delete();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
