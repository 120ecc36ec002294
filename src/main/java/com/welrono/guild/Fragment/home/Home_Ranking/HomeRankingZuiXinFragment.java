/*
 * Shows a game ranking as three highlighted top slots plus a list, and drives each slot's download
 * button. getGames posts a request and passes rackingHandler, which parses the reply into
 * listData, fills the slots (and the list only when there are more than three games) and relabels
 * the buttons. A down-button click records the slot in pos and calls Down, which either acts
 * through the DownloadManager singleton or asks for a download URL that chandler receives and
 * starts. The fragment listens to DownloadManager and EventBus from onResume to onDestroy, so
 * state changes relabel buttons and refresh events reload data.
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
 * Implements DownloadObserver so that download state changes reported by DownloadManager reach
 * RefreshStatus for the three top slots.
 */
public class HomeRankingZuiXinFragment extends Fragment implements DownloadObserver {
    private String TAG = "HomeRankingZuiXinFragment";
    /**
     * Each top slot has an image, an icon, a name, a down button and a clickable container; slots
     * 1 to 3 show listData indexes 0 to 2.
     */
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

    /**
     * Gets rows only when a reply has more than three games, and its rows start at listData index
     * 0, so the top three appear here as well.
     */
    @BindView(R.id.list_ranking)
    ListView listRanking;
    /**
     * Created in onCreateView before the first request, because a reply with more than three games
     * hands it data; its start and delete follow onResume and onDestroy.
     */
    private HomeRankingAdapter rackingAdapter;
    @BindView(R.id.btn_more_ranking)
    LinearLayout btnMoreRanking;
    /**
     * Null until the first reply, which getApp treats as no data; each reply replaces it with a
     * new list.
     */
    private List<AppInfo> listData;
    /**
     * Shown when the server returns a code other than 1, hidden on success.
     */
    @BindView(R.id.error_layout)
    TextView errorLayout;
    private CustomViewPager vp;

    /**
     * Must be called before onCreateView, which calls vp.setObjectForPosition and fails on a null
     * vp.
     */
    public void setVp(CustomViewPager vp) {
        this.vp = vp;
    }

    /**
     * Handles the rank list reply; only what == 1 is acted on, with msg.obj holding the JSON text.
     */
    @SuppressLint("HandlerLeak")
    Handler rackingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        Log.e(TAG + "人气列表返回数据：", msg.obj.toString());
                        RackingGameBean bean = new Gson().fromJson(msg.obj.toString(), RackingGameBean.class);
                        // A fresh list per reply means that after a failed code getApp returns
                        // null for every slot until a later reply succeeds.
                        listData = new ArrayList<>();
                        if (bean.getCode() == 1) {
                            listData.clear();
                            errorLayout.setVisibility(View.GONE);

                            // Integer.valueOf on id and download count throws on non-numeric text;
                            // the catch below then ends the loop, leaving listData with only the
                            // entries before the bad one.
                            for (int i = 0; i < bean.getData().size(); i++) {
                                AppInfo appInfo = new AppInfo();
                                appInfo.id = Integer.valueOf(bean.getData().get(i).getId());
                                appInfo.name = bean.getData().get(i).getGame_name();
                                appInfo.rating = (float) bean.getData().get(i).getGame_score();
                                appInfo.size = bean.getData().get(i).getGame_size();
                                appInfo.DownNum = Integer.valueOf(bean.getData().get(i).getDow_num());
                                appInfo.packname = bean.getData().get(i).getPack_name();
                                appInfo.iconurl = bean.getData().get(i).getIcon();
                                appInfo.fanli = bean.getData().get(i).getRatio();
                                appInfo.features = bean.getData().get(i).getFeatures();
                                appInfo.type = bean.getData().get(i).getGame_type_name();
                                appInfo.shoufa = bean.getData().get(i).getStart_time();
                                appInfo.canDownload = bean.getData().get(i).getXia_status();

                                listData.add(appInfo);
                            }
                            // Sizes 1 to 3 hide unused slots with INVISIBLE, which keeps their
                            // space, and give the list adapter no data.
                            switch (listData.size()) {
                                case 1:
                                    rlRankingTop1.setVisibility(View.VISIBLE);
                                    rlRankingTop2.setVisibility(View.INVISIBLE);
                                    rlRankingTop3.setVisibility(View.INVISIBLE);

                                    // Slot fields are set before RefreshStatus because ZhuangTai
                                    // matches the refreshed app against them by id.
                                    appInfo1 = listData.get(0);
                                    // getApp may return the stored database record for this id; if
                                    // it returns null, RefreshStatus catches the resulting
                                    // exception and logs it.
                                    RefreshStatus(getApp(0));
                                    // Loads through the application context from x.app() and shows
                                    // default_icon when loading fails.
                                    Glide.with(x.app()).load(listData.get(0).iconurl).error(R.mipmap.default_icon).into(imgTop1Gamaicon);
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
                                    Glide.with(x.app()).load(listData.get(0).iconurl).error(R.mipmap.default_icon).into(imgTop1Gamaicon);
                                    tvTop1Gamename.setText(Utils.getJieQu(listData.get(0).name));
                                    Glide.with(x.app()).load(listData.get(1).iconurl).error(R.mipmap.default_icon).into(imgTop2Gamaicon);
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
                                    Glide.with(x.app()).load(listData.get(0).iconurl).error(R.mipmap.default_icon).into(imgTop1Gamaicon);
                                    tvTop1Gamename.setText(Utils.getJieQu(listData.get(0).name));
                                    Glide.with(x.app()).load(listData.get(1).iconurl).error(R.mipmap.default_icon).into(imgTop2Gamaicon);
                                    tvTop2Gamename.setText(Utils.getJieQu(listData.get(1).name));
                                    Glide.with(x.app()).load(listData.get(2).iconurl).error(R.mipmap.default_icon).into(imgTop3Gamaicon);
                                    tvTop3Gamename.setText(Utils.getJieQu(listData.get(2).name));
                                    break;
                                default:
                                    // Size 0 also lands here and changes nothing, so the slots
                                    // keep the previous reply's content. Example: five games fill
                                    // the slots from indexes 0 to 2 and the list gets all five.
                                    if (listData.size() > 3) {
                                        Glide.with(x.app()).load(listData.get(0).iconurl).error(R.mipmap.default_icon).into(imgTop1Gamaicon);
                                        tvTop1Gamename.setText(Utils.getJieQu(listData.get(0).name));
                                        Glide.with(x.app()).load(listData.get(1).iconurl).error(R.mipmap.default_icon).into(imgTop2Gamaicon);
                                        tvTop2Gamename.setText(Utils.getJieQu(listData.get(1).name));
                                        Glide.with(x.app()).load(listData.get(2).iconurl).error(R.mipmap.default_icon).into(imgTop3Gamaicon);
                                        tvTop3Gamename.setText(Utils.getJieQu(listData.get(2).name));

                                        appInfo1 = listData.get(0);
                                        appInfo2 = listData.get(1);
                                        appInfo3 = listData.get(2);

                                        RefreshStatus(getApp(0));
                                        RefreshStatus(getApp(1));
                                        RefreshStatus(getApp(2));

                                        // The adapter receives its own copy, so replacing listData
                                        // on a later reply leaves its rows as they are until
                                        // setListData runs again.
                                        List<AppInfo> listItemData = new ArrayList<>();
                                        listItemData.addAll(listData);

                                        rackingAdapter.setListData(listItemData);
                                        listRanking.setAdapter(rackingAdapter);
                                        Utils.setListViewHeightBasedOnChildren(listRanking);
                                    }
                                    break;
                            }
                            // A new listener is set on each successful reply; it indexes listData
                            // by the clicked position, which lines up because the adapter holds
                            // every game in the same order.
                            listRanking.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    AppInfo appInfo = listData.get(position);
                                    Intent intent = new Intent(getActivity(), GameDetActivity.class);
                                    // The game id is sent as a String extra under the key id.
                                    intent.putExtra("id", appInfo.id + "");
                                    getActivity().startActivity(intent);
                                }
                            });
                        } else {
                            // Slots and list keep whatever an earlier reply showed; only the error
                            // view and the server's message appear.
                            errorLayout.setVisibility(View.VISIBLE);
                            ToastUtils.showShortToast(bean.getMsg());
                        }
                    } catch (Exception e) {
                        // Parse, number and view errors end here with only a log entry, so the
                        // screen stays as far as the code got.
                        Log.e(TAG + "最新游戏数据异常：", e.toString());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Games shown in slots 1 to 3; each stays null until a reply has at least that many games, and
     * keeps its value when a later reply is shorter.
     */
    private AppInfo appInfo1, appInfo2, appInfo3;
    // 下载链接请求未返回前为 false，防止重复请求
    private boolean suo = true, isShowing;
    /**
     * Slot index, 0 to 2, of the last down-button click; chandler reads it when the URL arrives,
     * so onClick sets it before calling Down.
     */
    private int pos;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.fragment_newhome_ranking, null);
        // Binding happens before getGames so the reply handler finds its views bound.
        ButterKnife.bind(this, view);
        rackingAdapter = new HomeRankingAdapter(getActivity(), 1);
        vp.setObjectForPosition(view, 0);
        getGames();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only records visibility; no reload happens here.
        if (isVisibleToUser) {
            isShowing = true;
        } else {
            isShowing = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @OnClick({R.id.rl_ranking_top2, R.id.btn_top2_down, R.id.rl_ranking_top1, R.id.btn_top1_down, R.id.rl_ranking_top3, R.id.btn_top3_down, R.id.btn_more_ranking})
    public void onClick(View view) {
        // Container clicks open the detail screen for a filled slot; down-button clicks set pos
        // first and pass the slot's AppInfo from getApp to Down, which ignores null.
        switch (view.getId()) {
            case R.id.rl_ranking_top2:
                if (appInfo2 != null) {
                    Intent intent = new Intent(getActivity(), GameDetActivity.class);
                    intent.putExtra("id", appInfo2.id + "");
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.btn_top2_down:
                AppInfo app2 = getApp(1);
                pos = 1;
                Down(app2);
                break;
            case R.id.rl_ranking_top1:
                if (appInfo1 != null) {
                    Intent intent = new Intent(getActivity(), GameDetActivity.class);
                    intent.putExtra("id", appInfo1.id + "");
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.btn_top1_down:
                AppInfo app1 = getApp(0);
                pos = 0;
                Down(app1);
                break;
            case R.id.rl_ranking_top3:
                if (appInfo3 != null) {
                    Intent intent = new Intent(getActivity(), GameDetActivity.class);
                    intent.putExtra("id", appInfo3.id + "");
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.btn_top3_down:
                AppInfo app3 = getApp(2);
                pos = 2;
                Down(app3);
                break;
            case R.id.btn_more_ranking:
                Intent intent = new Intent(getActivity(), RankingActivity.class);
                // RankingActivity gets type 2 as an int extra.
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
        }
    }

    @Subscribe
    public void refreshList(RefreshEventBean bean) {
        // A what of 0 or a hidden page skips the reload.
        if (isShowing && bean.what != 0) {
            getGames();
        }
    }

    private void getGames() {
        Map<String, String> map = new HashMap<>();
        // Parameters of the rank list request; rackingHandler is passed as the receiver, and its
        // case 1 parses the reply.
        map.put("recommend", "2");
        map.put("version", "1");
        HttpCom.POST(rackingHandler, "http://games.example/app.php/game/get_game_rank_lists", map, false);
    }

    // 根据游戏ID获取本地appInfo
    public AppInfo getApp(int position) {
        AppInfo appInfo = null;
        // Returns null with no data yet or an index outside 0 to size minus 1, for example
        // position 2 when only two games came back.
        if (listData == null || position < 0 || position >= listData.size()) {
            return null;
        }
        try {
            appInfo = listData.get(position);
            // The database handle is opened on first use and reused afterwards.
            if (db == null) {
                db = DbUtils.getDB();
            }
            // A stored record with this id replaces the list entry, taking only the icon URL from
            // the list entry; with no stored record the list entry itself is returned.
            AppInfo info = db.findById(AppInfo.class, appInfo.id);
            if (info != null) {
                info.iconurl = appInfo.iconurl;
                appInfo = info;
            }
        } catch (DbException e) {
            e.printStackTrace();
            Log.e("数据库appInfo异常", e.toString());
            // A database failure gives null, which Down ignores and RefreshStatus catches.
            appInfo = null;
        }
        return appInfo;
    }

    /**
     * Chooses an action from app.btnStatus: 0 and 4 request a download URL, 2 pauses, 3 installs,
     * 5 opens and 6 starts the download; 1 and any other value do nothing.
     */
    public void Down(AppInfo app) {
        if (app == null) {
            return;
        }
        switch (app.btnStatus) {
            case 0:
                // suo stays false until chandler gets either reply, so repeated clicks send only
                // one URL request; only chandler sets it back to true.
                if (suo) {
                    suo = false;
                    Utils.getDownLoadUrl(chandler, app.id);
                }
                break;
            case 2:
                PuseDownLoad(app);
                break;
            case 3:
                InStall(app);
                break;
            case 4:
                if (suo) {
                    suo = false;
                    Utils.getDownLoadUrl(chandler, app.id);
                }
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
     * This and the next three wrappers pass the app straight to the DownloadManager singleton.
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

    @SuppressLint("HandlerLeak")
    Handler chandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    AppInfo app;
                    String downLoadUrl = HttpUtils.DNSdownUrl(msg.obj.toString());
                    suo = true;
                    if (downLoadUrl != null && !"".equals(downLoadUrl)) {
                        // pos picks the slot whose game gets the URL, read again through getApp so
                        // the current stored state is used; a null or empty URL starts nothing.
                        app = getApp(pos);
                        app.url = downLoadUrl;
                        StartDownLoad(app);
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常，获取下载链接失败");
                    suo = true;
                    break;
            }
        }
    };

    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
        RefreshStatus(info);
    }

    /**
     * Turns btnStatus into a button label; a null app is caught and logged, and an unknown status
     * changes nothing.
     */
    public void RefreshStatus(AppInfo app) {
        try {
            switch (app.btnStatus) {
                case 0:
                    ZhuangTai(app, "下载游戏");
                    break;
                case 1:
                    ZhuangTai(app, "等待");
                    break;
                case 2:
                    // Rounds the percentage to nearest: progress 512 of zsize 1024 gives 50.0 +
                    // 0.5, cast to 50; 2 of 3 gives 66.67 + 0.5, cast to 67. With a float
                    // numerator a zsize of 0 does not throw but gives Infinity or NaN, which the
                    // cast turns into Integer.MAX_VALUE or 0.
                    int score = (int) (((float) app.progress) * 100 / app.zsize + 0.5f);
                    ZhuangTai(app, score + "%");
                    break;
                case 3:
                    ZhuangTai(app, "安装");
                    break;
                case 4:
                    ZhuangTai(app, "重试");
                    break;
                case 5:
                    ZhuangTai(app, "打开");
                    break;
                case 6:
                    ZhuangTai(app, "继续");
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG + "获取状态异常", e.toString());
        }
    }

    /**
     * Updates every slot whose game id equals app.id, so a repeated id relabels more than one
     * button. The enabled state comes from canDownload on the list entry at that slot, not from
     * app: 0 disables the button with home_ranking_top_down_not_bg, any other value enables it
     * with the slot's own background; the label is set either way.
     */
    public void ZhuangTai(AppInfo app, String content) {
        if (appInfo1 != null && app.id == appInfo1.id) {
            // Reads listData at this slot's index; if a shorter reply left appInfo2 or appInfo3
            // from an earlier one, get throws and RefreshStatus catches it.
            if (listData.get(0).canDownload == 0) {
                btnTop1Down.setBackgroundResource(R.drawable.home_ranking_top_down_not_bg);
                btnTop1Down.setTextColor(getActivity().getResources().getColor(R.color.bai));
                btnTop1Down.setEnabled(false);
            } else {
                btnTop1Down.setBackgroundResource(R.drawable.home_ranking_top1_down_bg);
                btnTop1Down.setTextColor(getActivity().getResources().getColor(R.color.commo_text_color));
                btnTop1Down.setEnabled(true);
            }
            btnTop1Down.setText(content);
        }
        if (appInfo2 != null && app.id == appInfo2.id) {
            if (listData.get(1).canDownload == 0) {
                btnTop2Down.setBackgroundResource(R.drawable.home_ranking_top_down_not_bg);
                btnTop2Down.setTextColor(getActivity().getResources().getColor(R.color.bai));
                btnTop2Down.setEnabled(false);
            } else {
                btnTop2Down.setBackgroundResource(R.drawable.home_ranking_top2_down_bg);
                btnTop2Down.setTextColor(getActivity().getResources().getColor(R.color.commo_text_color));
                btnTop2Down.setEnabled(true);
            }
            btnTop2Down.setText(content);
        }
        if (appInfo3 != null && app.id == appInfo3.id) {
            if (listData.get(2).canDownload == 0) {
                btnTop3Down.setBackgroundResource(R.drawable.home_ranking_top_down_not_bg);
                btnTop3Down.setTextColor(getActivity().getResources().getColor(R.color.bai));
                btnTop3Down.setEnabled(false);
            } else {
                btnTop3Down.setBackgroundResource(R.drawable.home_ranking_top3_down_bg);
                btnTop3Down.setTextColor(getActivity().getResources().getColor(R.color.commo_text_color));
                btnTop3Down.setEnabled(true);
            }
            btnTop3Down.setText(content);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws on a second register of the same subscriber, so registration is checked;
        // onResume can run many times while onDestroy unregisters once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Added on every resume and removed only in onDestroy.
        DownloadManager.getInstance().addObserver(this);
        if (rackingAdapter != null) {
            // start here pairs with delete in onDestroy.
            rackingAdapter.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        DownloadManager.getInstance().deleteObserver(this);
        if (rackingAdapter != null) {
            rackingAdapter.delete();
        }
    }

    /**
     * Opened by getApp through DbUtils.getDB and kept for the fragment's lifetime.
     */
    private DbManager db;

}
