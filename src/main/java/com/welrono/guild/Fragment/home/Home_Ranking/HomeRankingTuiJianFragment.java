/*
 * Shows a game ranking page: the top three games get their own slots with an icon, a name and a
 * download button, and a list is filled only when more than three games come back. getGames posts
 * a request, and rackingHandler parses the JSON reply into listData and the three appInfo slots. A
 * download tap resolves the game through getApp and acts on its button status in Down. When no
 * download URL is known yet, one is fetched through chandler, which then starts the download. Each
 * download state change reaches RefreshStatus and ZhuangTai, which relabel whichever top button
 * has the same game id.
 */
package com.welrono.guild.Fragment.home.Home_Ranking;

import android.annotation.SuppressLint;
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.bean.RackingGameBean;
import com.welrono.bean.RefreshEventBean;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.GameDetActivity;
import com.welrono.guild.activity.four.RankingActivity;
import com.welrono.guild.adapter.HomeRankingAdapter;
import com.welrono.guild.manager.DownloadManager;
import com.welrono.guild.manager.DownloadObserver;
import com.welrono.guild.view.CustomViewPager;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mc.developmentkit.utils.ToastUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Being a DownloadObserver lets DownloadManager call onDownloadStateChanged once this fragment is
 * added as an observer in onResume.
 */
public class HomeRankingTuiJianFragment extends Fragment implements DownloadObserver {
    @BindView(R.id.error_layout)
    TextView errorLayout;
    @BindView(R.id.huangguan_1)
    ImageView huangguan1;
    @BindView(R.id.img_top1_gamaicon)
    ImageView imgTop1Gamaicon;
    @BindView(R.id.tv_top1_gamename)
    TextView tvTop1Gamename;
    @BindView(R.id.btn_top1_down)
    TextView btnTop1Down;
    @BindView(R.id.rl_ranking_top1)
    RelativeLayout rlRankingTop1;
    @BindView(R.id.huangguan_2)
    ImageView huangguan2;
    @BindView(R.id.img_top2_gamaicon)
    ImageView imgTop2Gamaicon;
    @BindView(R.id.tv_top2_gamename)
    TextView tvTop2Gamename;
    @BindView(R.id.btn_top2_down)
    TextView btnTop2Down;
    @BindView(R.id.rl_ranking_top2)
    RelativeLayout rlRankingTop2;
    @BindView(R.id.huangguan_3)
    ImageView huangguan3;
    @BindView(R.id.img_top3_gamaicon)
    ImageView imgTop3Gamaicon;
    @BindView(R.id.tv_top3_gamename)
    TextView tvTop3Gamename;
    @BindView(R.id.btn_top3_down)
    TextView btnTop3Down;
    @BindView(R.id.rl_ranking_top3)
    RelativeLayout rlRankingTop3;
    @BindView(R.id.ll_racking_top)
    LinearLayout llRackingTop;
    @BindView(R.id.list_ranking)
    ListView listRanking;
    @BindView(R.id.btn_more_ranking)
    LinearLayout btnMoreRanking;

    /**
     * Opened on first use in getApp and reused after that.
     */
    private DbManager db;
    /**
     * Must be set through setVp before onCreateView runs, because onCreateView calls it without a
     * null check.
     */
    private CustomViewPager vp;
    private String TAG = "HomeRankingTuiJianFragment";

    public void setVp(CustomViewPager vp) {
        this.vp = vp;
    }

    /**
     * Rebuilt from scratch on every successful reply; getApp, ZhuangTai and the item click handler
     * all index into it.
     */
    private List<AppInfo> listData;
    /**
     * Kept in step with the user visible hint, so refreshList reloads only while this page is on
     * screen.
     */
    private boolean isShowing;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed, so the layout is inflated without container layout params.
        View view = inflater.inflate(R.layout.fragment_newhome_ranking, null);
        ButterKnife.bind(this, view);
        rackingAdapter = new HomeRankingAdapter(getActivity(), 1);
        // Registers this page's view with the pager at position 1, then starts loading right away.
        vp.setObjectForPosition(view, 1);
        getGames();
        return view;
    }

    private HomeRankingAdapter rackingAdapter;

    /**
     * The flag is stored before calling super so that refreshList sees the new visibility.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            isShowing = true;
        } else {
            isShowing = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * The top rows open the game detail page, the three down buttons act on slots 0 to 2, and the
     * more button opens the full ranking.
     */
    @OnClick({R.id.rl_ranking_top2, R.id.btn_top2_down, R.id.rl_ranking_top1, R.id.btn_top1_down, R.id.rl_ranking_top3, R.id.btn_top3_down, R.id.btn_more_ranking})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_ranking_top2:
                if (appInfo2 != null) {
                    intent = new Intent(getActivity(), GameDetActivity.class);
                    // The game id goes into the intent as a String extra, not an int.
                    intent.putExtra("id", appInfo2.id + "");
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rl_ranking_top1:
                if (appInfo1 != null) {
                    intent = new Intent(getActivity(), GameDetActivity.class);
                    intent.putExtra("id", appInfo1.id + "");
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rl_ranking_top3:
                if (appInfo3 != null) {
                    intent = new Intent(getActivity(), GameDetActivity.class);
                    intent.putExtra("id", appInfo3.id + "");
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.btn_top1_down:
                AppInfo app1 = getApp(0);
                // pos records the tapped slot before Down, because chandler reads it later to find
                // the app for a fetched URL.
                pos = 0;
                Down(app1);
                break;
            case R.id.btn_top2_down:
                AppInfo app2 = getApp(1);
                pos = 1;
                Down(app2);
                break;
            case R.id.btn_top3_down:
                AppInfo app3 = getApp(2);
                pos = 2;
                Down(app3);
                break;
            case R.id.btn_more_ranking:
                intent = new Intent(getActivity(), RankingActivity.class);
                // Unlike the detail page's String id, the ranking page gets an int extra named
                // type.
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
        }
    }

    /**
     * Any refresh event with a nonzero what reloads the ranking, but only while this page is
     * visible.
     */
    @Subscribe
    public void refreshList(RefreshEventBean bean) {
        if (isShowing && bean.what != 0) {
            getGames();
        }
    }

    @SuppressLint("HandlerLeak")
    Handler rackingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        Log.e(TAG + "最新列表返回数据：", msg.obj.toString());
                        Gson gson = new Gson();
                        // A parse failure, a missing field or a non-numeric id or download count
                        // throws here or below. The catch at the end only logs it, so the screen
                        // keeps whatever was already set.
                        RackingGameBean bean = gson.fromJson(msg.obj.toString(), RackingGameBean.class);
                        listData = new ArrayList<>();
                        // Code 1 means success. Any other code shows the error view and toasts the
                        // server's message.
                        if (bean.getCode() == 1) {
                            listData.clear();
                            errorLayout.setVisibility(View.GONE);
                            for (int i = 0; i < bean.getData().size(); i++) {
                                AppInfo appLift = new AppInfo();
                                // The id and download count arrive as strings and are parsed with
                                // Integer.valueOf.
                                appLift.id = Integer.valueOf(bean.getData().get(i).getId());
                                appLift.name = bean.getData().get(i).getGame_name();
                                appLift.rating = (float) bean.getData().get(i).getGame_score();
                                appLift.size = bean.getData().get(i).getGame_size();
                                appLift.DownNum = Integer.valueOf(bean.getData().get(i).getDow_num());
                                appLift.packname = bean.getData().get(i).getPack_name();
                                appLift.iconurl = bean.getData().get(i).getIcon();
                                appLift.fanli = bean.getData().get(i).getRatio();
                                appLift.features = bean.getData().get(i).getFeatures();
                                appLift.type = bean.getData().get(i).getGame_type_name();
                                appLift.shoufa = bean.getData().get(i).getStart_time();
                                appLift.canDownload = bean.getData().get(i).getXia_status();

                                listData.add(appLift);
                            }
                            // The list size decides how many top slots are shown. For 1 or 2 games
                            // the unused slots are made INVISIBLE, not GONE, so the row keeps its
                            // layout.
                            switch (listData.size()) {
                                case 1:
                                    rlRankingTop1.setVisibility(View.VISIBLE);
                                    rlRankingTop2.setVisibility(View.INVISIBLE);
                                    rlRankingTop3.setVisibility(View.INVISIBLE);
                                    appInfo1 = listData.get(0);
                                    // getApp is used rather than the raw entry so the button shows
                                    // any download state already saved in the database.
                                    RefreshStatus(getApp(0));
                                    Glide.with(x.app())
                                            .load(listData.get(0).iconurl)
                                            .error(R.mipmap.default_icon)
                                            .into(imgTop1Gamaicon);
                                    tvTop1Gamename.setText(Utils.getJieQu(listData.get(0).name));
                                    break;
                                case 2:
                                    rlRankingTop1.setVisibility(View.VISIBLE);
                                    rlRankingTop2.setVisibility(View.VISIBLE);
                                    rlRankingTop3.setVisibility(View.INVISIBLE);

                                    appInfo1 = listData.get(0);
                                    appInfo2 = listData.get(1);
                                    RefreshStatus(getApp(0));
                                    RefreshStatus(getApp(1));

                                    Glide.with(x.app())
                                            .load(listData.get(0).iconurl)
                                            .error(R.mipmap.default_icon)
                                            .into(imgTop1Gamaicon);
                                    tvTop1Gamename.setText(Utils.getJieQu(listData.get(0).name));
                                    Glide.with(x.app())
                                            .load(listData.get(1).iconurl)
                                            .error(R.mipmap.default_icon)
                                            .into(imgTop2Gamaicon);
                                    tvTop2Gamename.setText(Utils.getJieQu(listData.get(1).name));
                                    break;
                                case 3:
                                    rlRankingTop1.setVisibility(View.VISIBLE);
                                    rlRankingTop2.setVisibility(View.VISIBLE);
                                    rlRankingTop3.setVisibility(View.VISIBLE);

                                    appInfo1 = listData.get(0);
                                    appInfo2 = listData.get(1);
                                    appInfo3 = listData.get(2);
                                    RefreshStatus(getApp(0));
                                    RefreshStatus(getApp(1));
                                    RefreshStatus(getApp(2));

                                    Glide.with(x.app())
                                            .load(listData.get(0).iconurl)
                                            .error(R.mipmap.default_icon)
                                            .into(imgTop1Gamaicon);
                                    tvTop1Gamename.setText(Utils.getJieQu(listData.get(0).name));
                                    Glide.with(x.app())
                                            .load(listData.get(1).iconurl)
                                            .error(R.mipmap.default_icon)
                                            .into(imgTop2Gamaicon);
                                    tvTop2Gamename.setText(Utils.getJieQu(listData.get(1).name));
                                    Glide.with(x.app())
                                            .load(listData.get(2).iconurl)
                                            .error(R.mipmap.default_icon)
                                            .into(imgTop3Gamaicon);
                                    tvTop3Gamename.setText(Utils.getJieQu(listData.get(2).name));
                                    break;
                                default:
                                    // An empty list also lands here and changes nothing, because
                                    // this branch needs more than three entries.
                                    if (listData.size() > 3) {
                                        Glide.with(x.app())
                                                .load(listData.get(0).iconurl)
                                                .error(R.mipmap.default_icon)
                                                .into(imgTop1Gamaicon);
                                        tvTop1Gamename.setText(Utils.getJieQu(listData.get(0).name));

                                        Glide.with(x.app())
                                                .load(listData.get(1).iconurl)
                                                .error(R.mipmap.default_icon)
                                                .into(imgTop2Gamaicon);
                                        tvTop2Gamename.setText(Utils.getJieQu(listData.get(1).name));

                                        Glide.with(x.app())
                                                .load(listData.get(2).iconurl)
                                                .error(R.mipmap.default_icon)
                                                .into(imgTop3Gamaicon);
                                        tvTop3Gamename.setText(Utils.getJieQu(listData.get(2).name));

                                        appInfo1 = listData.get(0);
                                        appInfo2 = listData.get(1);
                                        appInfo3 = listData.get(2);
                                        RefreshStatus(getApp(0));
                                        RefreshStatus(getApp(1));
                                        RefreshStatus(getApp(2));


                                        // The adapter gets a copy of all entries, the top three
                                        // included. The list height is then fixed so the whole
                                        // list shows inside its scrolling parent.
                                        List<AppInfo> listItemData = new ArrayList<>();
                                        listItemData.addAll(listData);
                                        rackingAdapter.setListData(listItemData);
                                        listRanking.setAdapter(rackingAdapter);
                                        Utils.setListViewHeightBasedOnChildren(listRanking);
                                    }
                                    break;
                            }
                            // The tapped position is looked up directly in listData to find the
                            // game id for the detail page.
                            listRanking.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    AppInfo appInfo = listData.get(position);
                                    Intent intent = new Intent(getActivity(), GameDetActivity.class);
                                    intent.putExtra("id", appInfo.id + "");
                                    getActivity().startActivity(intent);
                                }
                            });
                        } else {
                            errorLayout.setVisibility(View.VISIBLE);
                            ToastUtils.showShortToast(bean.getMsg());
                        }
                    } catch (Exception e) {
                        Log.e(TAG + "推荐游戏数据异常：", e.toString());
                    }
                    break;
            }
        }
    };

    /**
     * The reply comes back to rackingHandler.
     */
    private void getGames() {
        Map<String, String> xMap = new HashMap<>();
        xMap.put("recommend", "3");
        xMap.put("version", "1");
        HttpCom.POST(rackingHandler,
                "http://www.game-hub.example/app.php/game/get_game_rank_lists",
                xMap,
                false);
    }

    // 防止重复请求下载链接
    private boolean suo = true;

    @SuppressLint("HandlerLeak")
    Handler chandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The raw reply goes through HttpUtils.DNSdownUrl. A null or empty result
                    // starts nothing.
                    String u = HttpUtils.DNSdownUrl(msg.obj.toString());
                    suo = true;
                    if (u != null && !"".equals(u)) {
                        // The app is looked up again by the saved pos, so it matches the slot
                        // whose button started the request.
                        AppInfo xx = getApp(pos);
                        xx.url = u;
                        StartDownLoad(xx);
                    }
                    break;
                case 2:
                    suo = true;
                    ToastUtil.showToast("网络异常，获取下载链接失败");
                    break;
            }
        }
    };
    /**
     * These hold the entries shown in top slots 1 to 3; ZhuangTai matches download events against
     * their ids.
     */
    private AppInfo appInfo1;
    private AppInfo appInfo2;
    private AppInfo appInfo3;

    /**
     * Returns null when listData is not loaded or pos is out of range. Otherwise it prefers the
     * saved database record, since that holds download progress and status, and copies the list's
     * current icon URL onto it. If there is no record it returns the list entry itself, and if the
     * database throws it returns null.
     */
    public AppInfo getApp(int pos) {
        AppInfo app = null;
        if (listData == null || pos < 0 || pos >= listData.size()) {
            return null;
        }
        try {
            AppInfo appInfo = listData.get(pos);
            if (db == null) {
                db = DbUtils.getDB();
            }
            app = db.findById(AppInfo.class, appInfo.id);
            if (app == null) {
                app = appInfo;
            } else {
                app.iconurl = appInfo.iconurl;
            }
        } catch (DbException e) {
            e.printStackTrace();
            Log.e("数据库appInfo异常", e.toString());
        }
        return app;
    }

    private int pos;

    /**
     * Acts on btnStatus: 1 does nothing, 2 pauses, 6 resumes, 3 installs and 5 opens. 0 and 4
     * first fetch a download URL, and the download starts once chandler receives it. A null app,
     * for example a slot with no game, is ignored.
     */
    public void Down(AppInfo appInfo) {
        if (appInfo == null) {
            return;
        }
        switch (appInfo.btnStatus) {
            case 1://等待
                break;
            case 2://下载中 点击之后为 暂停
                PuseDownLoad(appInfo);
                break;
            case 6://暂停 点击之后为 继续
                StartDownLoad(appInfo);
                break;
            case 3://完成(未安装)   安装
                InStall(appInfo);
                break;
            case 5://已安装   打开
                Open(appInfo);
                break;
            case 0://开始  点击之后获取下载链接
                // suo is cleared before the request and set again by chandler, so repeated taps
                // while a URL request is pending send no more requests.
                if (suo) {
                    suo = false;
                    Utils.getDownLoadUrl(chandler, appInfo.id);
                }
                break;
            case 4://错误  点击之后为 重试
                if (suo) {
                    suo = false;
                    Utils.getDownLoadUrl(chandler, appInfo.id);
                }
                break;
        }
    }

    /**
     * These four methods each pass one action for the app to the shared DownloadManager.
     */
    public void StartDownLoad(AppInfo appInfo) {
        DownloadManager.getInstance().down(appInfo);
    }

    public void PuseDownLoad(AppInfo appInfo) {
        DownloadManager.getInstance().pause(appInfo);
    }

    public void InStall(AppInfo appInfo) {
        DownloadManager.getInstance().install(appInfo);
    }

    public void Open(AppInfo appInfo) {
        DownloadManager.getInstance().open(appInfo);
    }

    /**
     * Called for every app the manager tracks; ZhuangTai ignores apps that are not in a top slot.
     */
    @Override
    public void onDownloadStateChanged(DownloadManager dManager, AppInfo appInfo) {
        RefreshStatus(appInfo);
    }


    /**
     * Turns btnStatus into a button label and hands it to ZhuangTai. Any exception, such as a null
     * app from getApp, is logged and ignored.
     */
    public void RefreshStatus(AppInfo id) {
        try {
            switch (id.btnStatus) {
                case 1://等待
                    ZhuangTai(id, "等待");
                    break;
                case 2://下载中
                    // Gives the percentage rounded to the nearest whole number: progress 1 of
                    // zsize 3 gives 100/3 = 33.3, plus 0.5 gives 33.8, which truncates to 33%.
                    float v = id.progress * 100.0f;
                    int i = (int) ((v / id.zsize) + 0.5f);
                    ZhuangTai(id, i + "%");
                    break;
                case 6://暂停
                    ZhuangTai(id, "继续");
                    break;
                case 3://完成(未安装)
                    ZhuangTai(id, "安装");
                    break;
                case 5://已安装
                    ZhuangTai(id, "打开");
                    break;
                case 0://开始
                    ZhuangTai(id, "下载游戏");
                    break;
                case 4://错误
                    ZhuangTai(id, "重试");
                    break;
            }
        } catch (Exception a) {
            Log.e(TAG + "获取状态异常", a.toString());
        }
    }

    /**
     * Updates each top button whose slot holds the same game id. A game whose canDownload is 0
     * gets the disabled style, but it still receives the label text.
     */
    public void ZhuangTai(AppInfo id, String zhuangtai) {
        if (appInfo1 != null) {
            if (id.id == appInfo1.id) {
                // The download flag is read from listData at the slot's index, not from the app
                // passed in.
                if (listData.get(0).canDownload == 0) {
                    btnTop1Down.setBackgroundResource(R.drawable.home_ranking_top_down_not_bg);
                    btnTop1Down.setTextColor(getActivity().getResources().getColor(R.color.bai));
                    btnTop1Down.setEnabled(false);
                } else {
                    btnTop1Down.setBackgroundResource(R.drawable.home_ranking_top1_down_bg);
                    btnTop1Down.setTextColor(getActivity().getResources().getColor(R.color.commo_text_color));
                    btnTop1Down.setEnabled(true);
                }
                btnTop1Down.setText(zhuangtai);
            }
        }
        if (appInfo2 != null) {
            if (id.id == appInfo2.id) {
                if (listData.get(1).canDownload == 0) {
                    btnTop2Down.setBackgroundResource(R.drawable.home_ranking_top_down_not_bg);
                    btnTop2Down.setTextColor(getActivity().getResources().getColor(R.color.bai));
                    btnTop2Down.setEnabled(false);
                } else {
                    btnTop2Down.setBackgroundResource(R.drawable.home_ranking_top2_down_bg);
                    btnTop2Down.setTextColor(getActivity().getResources().getColor(R.color.commo_text_color));
                    btnTop2Down.setEnabled(true);
                }
                btnTop2Down.setText(zhuangtai);
            }
        }
        if (appInfo3 != null) {
            if (id.id == appInfo3.id) {
                if (listData.get(2).canDownload == 0) {
                    btnTop3Down.setBackgroundResource(R.drawable.home_ranking_top_down_not_bg);
                    btnTop3Down.setTextColor(getActivity().getResources().getColor(R.color.bai));
                    btnTop3Down.setEnabled(false);
                } else {
                    btnTop3Down.setBackgroundResource(R.drawable.home_ranking_top3_down_bg);
                    btnTop3Down.setTextColor(getActivity().getResources().getColor(R.color.commo_text_color));
                    btnTop3Down.setEnabled(true);
                }
                btnTop3Down.setText(zhuangtai);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check keeps onResume calls after the first from registering this fragment with
        // EventBus again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Observer and EventBus registration are undone only in onDestroy, so download and refresh
        // events still arrive while the fragment is paused.
        DownloadManager.getInstance().addObserver(this);
        if (rackingAdapter != null) {
            rackingAdapter.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DownloadManager.getInstance().deleteObserver(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
