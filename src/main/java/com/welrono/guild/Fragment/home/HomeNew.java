/*
 * Builds a home screen inside a fragment: a banner carousel, shortcut entries to search, discount,
 * category, ranking, server and download screens, a horizontal hot-game list and a three-tab
 * ranking pager. onCreateView inflates the layout once, wires the views in initViews, then starts
 * two POST requests whose replies arrive at the two Handler fields, which fill the carousel and
 * the hot list. The ranking tabs and the pager stay in step through setRankingBarType, which both
 * tab clicks and page changes call. Between onResume and onPause the fragment observes
 * DownloadManager and shows the number of active downloads in a badge.
 */
package com.welrono.guild.Fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.bean.GameHotBean;
import com.welrono.bean.TopTu;
import com.welrono.guild.Fragment.home.Home_Ranking.HomeRankingPagerAdapter;
import com.welrono.guild.R;
import com.welrono.guild.activity.MainActivity;
import com.welrono.guild.activity.four.ClassificationActivit;
import com.welrono.guild.activity.four.DiscountZoneActivity;
import com.welrono.guild.activity.four.DownloadActivity;
import com.welrono.guild.activity.four.GameDetActivity;
import com.welrono.guild.activity.four.RankingActivity;
import com.welrono.guild.activity.four.SearchActivity;
import com.welrono.guild.activity.four.StartServerActivity;
import com.welrono.guild.adapter.HomeHotGameRecyclerAdapter;
import com.welrono.guild.dialog.Aaialog;
import com.welrono.guild.manager.DownloadManager;
import com.welrono.guild.manager.DownloadnumObserver;
import com.welrono.guild.view.CustomViewPager;
import com.welrono.guild.view.NotifyingScrollView;
import com.google.gson.Gson;
import com.mc.developmentkit.callback.FlashViewListener;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FlashView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

/**
 * Implements DownloadnumObserver so DownloadManager can push changes in the download count to the
 * badge while this fragment is registered.
 */
public class HomeNew extends Fragment implements DownloadnumObserver {

    private final String TAG = "HomeFragment";
    private View rootView;
    private NotifyingScrollView scrollView;
    private RelativeLayout title;

    private FlashView flashView;
    private TextView textView_Seach, line_ranking_zuixinzl, line_ranking_remenzl, line_ranking_tuijianzl;
    private int juhuang, hui;
    private LinearLayout linnearLayout_zhekouzhuanqu, linnearLayout_fenlei, linnearLayout_ph, linnearLayout_kaifu;
    private ImageView imageView_MyInfo, title_download;
    /**
     * Replaced by a fresh list on every hot-game reply, so it holds only the latest response's
     * games.
     */
    private List<AppInfo> listGameInfos_hot;
    /**
     * Static, so it is shared by every instance; whichever instance ran initViews last owns the
     * view it points to.
     */
    public static TextView downloading_count;

    /**
     * HomeNew_ViewBinding assigns these fields when Butter Knife binds this fragment; initViews
     * also sets homeListHotgame, vpRanking and the three tab buttons directly by id.
     */
    @BindView(R.id.kf_viewpager)
    ViewPager kfViewpager;
    @BindView(R.id.home_list_hotgame)
    RecyclerView homeListHotgame;
    @BindView(R.id.line_ranking_zuixin)
    View lineRankingZuixin;
    @BindView(R.id.btn_ranking_zuixin)
    LinearLayout btnRankingZuixin;
    @BindView(R.id.line_ranking_tuijian)
    View lineRankingTuijian;
    @BindView(R.id.btn_ranking_tuijian)
    LinearLayout btnRankingTuijian;
    @BindView(R.id.line_ranking_remen)
    View lineRankingRemen;
    @BindView(R.id.btn_ranking_remen)
    LinearLayout btnRankingRemen;
    @BindView(R.id.vp_ranking)
    CustomViewPager vpRanking;

    /**
     * Null until the banner reply is parsed; its order matches the image URL list handed to
     * flashView, so a carousel click index selects the matching entry.
     */
    private List<TopTu> topTuInfos;
    private HomeHotGameRecyclerAdapter homeHotGameRecyclerAdapter;
    private HomeRankingPagerAdapter rankingPagerAdapter;

    ViewGroup parent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated tree is kept across view recreation, so the layout is inflated only on the
        // first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_homenew, null);
        }

        // A reused rootView may still be attached to the container from the previous view; a View
        // can have only one parent, so it is detached before being returned again.
        parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        tou1 = (ImageView) rootView.findViewById(R.id.tou1);
        Utils.initActionBarPosition(getActivity(), tou1);
        // Views must be wired before the requests start, because both reply handlers write into
        // flashView and homeListHotgame; each call re-sends both requests.
        initViews(rootView);
        initLunBo();
        getHotGame();

        return rootView;
    }

    private ImageView tou1;

    /**
     * Looks up every view by id, attaches the shared click and carousel listeners, and ends with
     * setRacking, which needs vpRanking assigned just above it.
     */
    private void initViews(View v) {

        flashView = (FlashView) v.findViewById(R.id.flash_view);
        flashView.setOnPageClickListener(flashViewListener);

        imageView_MyInfo = (ImageView) v.findViewById(R.id.my_info);
        imageView_MyInfo.setOnClickListener(onClickListener);

        downloading_count = (TextView) v.findViewById(R.id.downloading_count);

        textView_Seach = (TextView) v.findViewById(R.id.search_text);
        textView_Seach.setOnClickListener(onClickListener);
        linnearLayout_zhekouzhuanqu = (LinearLayout) v.findViewById(R.id.zhekouzhuanqu);
        linnearLayout_zhekouzhuanqu.setOnClickListener(onClickListener);
        linnearLayout_fenlei = (LinearLayout) v.findViewById(R.id.center_fenlei);
        linnearLayout_fenlei.setOnClickListener(onClickListener);

        title_download = (ImageView) v.findViewById(R.id.title_download);
        title_download.setOnClickListener(onClickListener);

        linnearLayout_ph = (LinearLayout) v.findViewById(R.id.center_pai_hang);
        linnearLayout_ph.setOnClickListener(onClickListener);
        linnearLayout_kaifu = (LinearLayout) v.findViewById(R.id.center_kai_fu);
        linnearLayout_kaifu.setOnClickListener(onClickListener);


        homeListHotgame = (RecyclerView) v.findViewById(R.id.home_list_hotgame);
        vpRanking = (CustomViewPager) v.findViewById(R.id.vp_ranking);

        btnRankingZuixin = (LinearLayout) v.findViewById(R.id.btn_ranking_zuixin);
        btnRankingZuixin.setOnClickListener(onClickListener);
        btnRankingTuijian = (LinearLayout) v.findViewById(R.id.btn_ranking_tuijian);
        btnRankingTuijian.setOnClickListener(onClickListener);
        btnRankingRemen = (LinearLayout) v.findViewById(R.id.btn_ranking_remen);
        btnRankingRemen.setOnClickListener(onClickListener);
        line_ranking_zuixinzl = (TextView) v.findViewById(R.id.line_ranking_zuixinzl);
        line_ranking_remenzl = (TextView) v.findViewById(R.id.line_ranking_remenzl);
        line_ranking_tuijianzl = (TextView) v.findViewById(R.id.line_ranking_tuijianzl);

        scrollView = (NotifyingScrollView) v.findViewById(R.id.scrollView_home);
        setRacking();
    }


    private void initLunBo() {


        Map<String, String> zc = new HashMap<String, String>();

        // Sends an empty parameter map; the reply goes to handler, which fills the carousel.
        HttpCom.POST(handler, "http://www.guildapp.example/app.php/Adv/get_slider", zc, false);

    }

    /**
     * Maps a tab number to a highlighted tab and a pager page: 1 highlights zuixin and shows page
     * 0, 2 highlights tuijian and shows page 1, 3 highlights remen and shows page 2. The chosen
     * tab gets the juhuang colour and btn_newhome_more background, the other two get zi_hui and
     * btn_newhome_morezl. Any other value changes nothing.
     */
    private void setRankingBarType(int what) {
        Log.e("HomeFragment", "====================================>>>>>>: " + what);
        switch (what) {
            case 1:
                juhuang = x.app().getResources().getColor(R.color.juhuang);
                hui = x.app().getResources().getColor(R.color.zi_hui);
                line_ranking_zuixinzl.setTextColor(juhuang);
                line_ranking_zuixinzl.setBackgroundResource(R.drawable.btn_newhome_more);
                line_ranking_remenzl.setTextColor(hui);
                line_ranking_remenzl.setBackgroundResource(R.drawable.btn_newhome_morezl);
                line_ranking_tuijianzl.setTextColor(hui);
                line_ranking_tuijianzl.setBackgroundResource(R.drawable.btn_newhome_morezl);
                vpRanking.setCurrentItem(0);
                break;
            case 2:
                juhuang = x.app().getResources().getColor(R.color.juhuang);
                hui = x.app().getResources().getColor(R.color.zi_hui);
                line_ranking_zuixinzl.setTextColor(hui);
                line_ranking_zuixinzl.setBackgroundResource(R.drawable.btn_newhome_morezl);
                line_ranking_remenzl.setTextColor(hui);
                line_ranking_remenzl.setBackgroundResource(R.drawable.btn_newhome_morezl);
                line_ranking_tuijianzl.setTextColor(juhuang);
                line_ranking_tuijianzl.setBackgroundResource(R.drawable.btn_newhome_more);
                vpRanking.setCurrentItem(1);
                break;
            case 3:
                juhuang = x.app().getResources().getColor(R.color.juhuang);
                hui = x.app().getResources().getColor(R.color.zi_hui);
                line_ranking_zuixinzl.setTextColor(hui);
                line_ranking_zuixinzl.setBackgroundResource(R.drawable.btn_newhome_morezl);
                line_ranking_remenzl.setTextColor(juhuang);
                line_ranking_remenzl.setBackgroundResource(R.drawable.btn_newhome_more);
                line_ranking_tuijianzl.setTextColor(hui);
                line_ranking_tuijianzl.setBackgroundResource(R.drawable.btn_newhome_morezl);
                vpRanking.setCurrentItem(2);
                break;
        }
    }


    /**
     * Requests the recommended game list; the reply is handled by hotHandler.
     */
    private void getHotGame() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("recommend", "1");
        map.put("version", "1");//版本号
        HttpCom.POST(hotHandler, "http://www.guildapp.example/app.php/game/get_game_rank_lists", map, false);

    }


    /**
     * The adapter uses the child fragment manager, so the ranking pages are nested fragments of
     * this one; the page listener keeps the tab highlight in step when the user swipes.
     */
    private void setRacking() {
        rankingPagerAdapter = new HomeRankingPagerAdapter(getChildFragmentManager(), vpRanking);
        vpRanking.setAdapter(rankingPagerAdapter);
        vpRanking.addOnPageChangeListener(onRackingPagerChangerListener);
        vpRanking.setCurrentItem(0);
    }

    /**
     * These four methods pass the AppInfo straight to the DownloadManager singleton for start,
     * pause, install and open.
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

    private FlashViewListener flashViewListener = new FlashViewListener() {
        @Override
        public void onClick(int i) {
            // 轮播图片点击事件：跳转游戏详情或弹出对话框
            try {
                // The game id is compared with the literal text "null", not with a null reference;
                // such banners open the dialog instead of a detail screen.
                if (topTuInfos.get(i).gameid.equals("null")) {
                    Aaialog aaialog = new Aaialog(getActivity());
                    aaialog.show();
                } else {


                    Intent intent = new Intent();
                    intent.setClass(getActivity(), GameDetActivity.class);
                    intent.putExtra("id", topTuInfos.get(i).gameid);
                    startActivity(intent);
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), "参数异常", Toast.LENGTH_SHORT).show();
            }

        }
    };


    /**
     * The observer is added here and removed in onPause, so badge updates arrive only while the
     * fragment is resumed; the current count is read once so the badge is right before any
     * callback.
     */
    @Override
    public void onResume() {
        // 在resume里面注册观察者
        DownloadManager.getInstance().addnumObserver(this);
        //获取下载线程数量
        int num = DownloadManager.getInstance().getNum();
        // A count of 0 hides the badge and clears its text; any other count shows it, e.g. 3 shows
        // "3".
        if (num == 0) {
            downloading_count.setVisibility(View.GONE);
            downloading_count.setText("");
        } else {
            downloading_count.setVisibility(View.VISIBLE);
            downloading_count.setText("" + num);
        }
        super.onResume();
    }

    @Override
    public void onDownloadnumChanged(int i) {
        // Unlike onResume, a zero count only hides the badge and leaves the old text in place.
        if (i == 0) {
            downloading_count.setVisibility(View.GONE);
        } else {
            downloading_count.setVisibility(View.VISIBLE);
            downloading_count.setText("" + i);
        }
    }

    @Override
    public void onPause() {
        DownloadManager.getInstance().deletenumObserver(this);
        super.onPause();
    }

    /**
     * Created with the default constructor, so it runs on the looper of the thread that builds the
     * fragment; what 1 carries the banner reply text in obj and what 2 marks a network error.
     */
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:  //轮播图

                    // The parsed list replaces topTuInfos even when it is null, which leaves the
                    // carousel showing whatever it had before.
                    topTuInfos = HttpUtils.DNSTopTu(msg.obj.toString());
                    if (topTuInfos != null) {
                        ArrayList<String> urls = new ArrayList<String>();
                        for (int i = 0; i < topTuInfos.size(); i++) {
                            urls.add(topTuInfos.get(i).url);
                        }
                        flashView.setImageUris(urls);

                        flashView.setEffect(2);
                    } else {
                        Log.e("当前没有轮播图广告", "true");
                    }


                    break;
                case 2: // 网络异常
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }


    };

    /**
     * One listener serves every clickable view and picks the action by view id; ids not listed do
     * nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), RankingActivity.class);
            switch (v.getId()) {
                case R.id.search_text:
                    startActivity(new Intent(getActivity(), SearchActivity.class));
                    break;
                case R.id.btn_ranking_zuixin:
                    setRankingBarType(1);
                    break;
                case R.id.btn_ranking_tuijian:
                    setRankingBarType(2);
                    break;
                case R.id.btn_ranking_remen:
                    setRankingBarType(3);
                    break;
                case R.id.zhekouzhuanqu:
                    startActivity(new Intent(getActivity(), DiscountZoneActivity.class));
                    break;
                case R.id.center_fenlei:
                    startActivity(new Intent(getActivity(), ClassificationActivit.class));
                    break;
                case R.id.center_pai_hang:
                    startActivity(new Intent(getActivity(), RankingActivity.class));
                    break;
                case R.id.center_kai_fu:
                    startActivity(new Intent(getActivity(), StartServerActivity.class));//youxikaifu
                    break;
                case R.id.my_info:
                    // The cast requires the fragment to be hosted by MainActivity; any other host
                    // throws ClassCastException here. Checking rb_mcenter switches the host to its
                    // member-centre tab.
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.rb_mcenter.setChecked(true);
                    break;
                case R.id.title_download:
                    startActivity(new Intent(getActivity(), DownloadActivity.class));
                    break;
            }

        }
    };

    // 热门游戏
    Handler hotHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        Log.e("HomeFragment热门游戏列表返回数据：", msg.obj.toString());
                        Gson gson = new Gson();
                        // The whole reply is parsed with Gson; only code 1 fills the list, any
                        // other code leaves an empty list and the current adapter untouched.
                        GameHotBean mGameHotBean = gson.fromJson(msg.obj.toString(), GameHotBean.class);
                        listGameInfos_hot = new ArrayList<AppInfo>();
                        if (mGameHotBean.getCode() == 1) {
                            for (int i = 0; i < mGameHotBean.getData().size(); i++) {
                                AppInfo appInfo = new AppInfo();
                                // id and download count are parsed from strings with
                                // Integer.valueOf; a non-numeric value throws
                                // NumberFormatException, which the catch below logs, skipping the
                                // adapter update.
                                appInfo.id = Integer.valueOf(mGameHotBean.getData().get(i).getId());
                                appInfo.name = mGameHotBean.getData().get(i).getGame_name();
                                appInfo.rating = (float) mGameHotBean.getData().get(i).getGame_score();
                                appInfo.size = mGameHotBean.getData().get(i).getGame_size();
                                appInfo.DownNum = Integer.valueOf(mGameHotBean.getData().get(i).getDow_num());
                                appInfo.packname = mGameHotBean.getData().get(i).getPack_name();
                                appInfo.iconurl = mGameHotBean.getData().get(i).getIcon();
                                appInfo.fanli = mGameHotBean.getData().get(i).getRatio();
                                appInfo.features = mGameHotBean.getData().get(i).getFeatures();
                                appInfo.canDownload = mGameHotBean.getData().get(i).getXia_status();
                                listGameInfos_hot.add(appInfo);
                            }
                            // Each successful reply builds a new adapter and a one-row horizontal
                            // grid, replacing any previous one.
                            homeHotGameRecyclerAdapter = new HomeHotGameRecyclerAdapter(getActivity());
                            homeListHotgame.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
                            homeListHotgame.setAdapter(homeHotGameRecyclerAdapter);
                            //解决NestedScrollView冲突
                            homeListHotgame.setNestedScrollingEnabled(false);


                            homeHotGameRecyclerAdapter.setData(listGameInfos_hot);
                        }

                    } catch (Exception e) {
                        // Only logs; the list shown on screen stays as it was.
                        Log.e("HomeFragment热门游戏数据异常：", e.toString());
                    }
                    break;
            }
        }
    };


    /**
     * Only onPageSelected does work: page i maps to tab i + 1, e.g. swiping to page 2 calls
     * setRankingBarType(3), which highlights remen and sets the already current page 2.
     */
    private ViewPager.OnPageChangeListener onRackingPagerChangerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            setRankingBarType(i + 1);
            // Passes the newly selected page index to the pager's resetHeight.
            vpRanking.resetHeight(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };


}
