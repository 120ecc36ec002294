/*
 * Shows a ranked game list for the category passed in the "key" argument. The first three entries
 * fill a fixed header with an icon, a name and a download button, and the full list goes to
 * PaiHangGameAdapter. initdata requests page 1 through handler, which replaces gameInfos; a
 * pull-up calls onLoadMord, which requests the next page through vhandler, which appends to
 * gameInfos. Header buttons choose an action from btnStatus: they either fetch a download URL
 * through chandler or pass the app to the DownloadManager singleton. That manager's state
 * callbacks update the button labels while the fragment is resumed, and the suo and pos fields
 * carry state across the URL lookup.
 */
package com.welrono.guild.Fragment;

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

import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.GameDetActivity;
import com.welrono.guild.adapter.PaiHangGameAdapter;
import com.welrono.guild.manager.DownloadManager;
import com.welrono.guild.manager.DownloadObserver;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class PaiHangFragment extends Fragment implements DownloadObserver {
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.twe)
    LinearLayout twe;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.icon3)
    ImageView icon3;
    @BindView(R.id.name3)
    TextView name3;
    @BindView(R.id.three)
    LinearLayout three;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Ranking category from the fragment arguments, sent as the "recommend" parameter on every
     * page request.
     */
    private String key;
    /**
     * Page number last requested. initdata resets it to 1 and onLoadMord increments it; a failed
     * load-more decrements it, so if page 3 fails, the next pull-up asks for page 3 again.
     */
    private int limit = 1;
    private PaiHangGameAdapter paiHangGameAdapter;
    /**
     * Pages accumulated so far; the header (indices 0 to 2), the adapter, the click handlers and
     * getApp all read from this list.
     */
    ArrayList<AppInfo> gameInfos = new ArrayList<AppInfo>();
    /**
     * Database handle, fetched lazily on the first getApp call.
     */
    private DbManager db;
    /**
     * True while no download URL lookup is in flight. Down clears it before calling
     * Utils.getDownLoadUrl, and chandler sets it again on either result, so repeated taps during
     * one lookup start only one request.
     */
    private boolean suo = true;
    @BindView(R.id.dowm2)
    TextView dowm2;
    @BindView(R.id.dowm1)
    TextView dowm1;
    @BindView(R.id.dowm3)
    TextView dowm3;
    /**
     * Apps currently shown in header slots 1 to 3, used by ZhuangTai to match state changes by id;
     * each stays null until Tou fills its slot.
     */
    private AppInfo appInfo1;
    private AppInfo appInfo2;
    private AppInfo appInfo3;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_paihang, null);
        // getArguments must be non-null and hold "key", so the fragment has to be created with
        // these arguments.
        key = getArguments().getString("key");
        // Binding has to come before initview and initdata, since both use the bound views.
        ButterKnife.bind(this, inflate);
        initview();
        initdata();
        return inflate;
    }

    private void initdata() {
        HashMap<String, String> map = new HashMap<>();
        // Resets paging so that a pull-to-refresh starts over from page 1.
        limit = 1;
        map.put("recommend", key);
        map.put("version", "1");
        map.put("p", "" + limit);
        // The response arrives in handler, which treats what 1 as a response body and what 2 as a
        // network failure.
        HttpCom.POST(handler, "http://www.guild-portal.example/app.php/game/get_game_rank_lists", map, false);
    }

    private void initview() {
        paiHangGameAdapter = new PaiHangGameAdapter(getActivity());
        listview.setAdapter(paiHangGameAdapter);
        // A pull-down calls onRefresh and a pull-up calls onLoadmore, both through
        // onFreshListener.
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<AppInfo> list = paiHangGameAdapter.getList();
                // the first three games are shown in the header
                AppInfo appInfo = list.get(position + 3);
                Jump(appInfo.id);
            }
        });
    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {

        @Override
        public void onRefresh() {
            initdata();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    /**
     * Works like initdata but advances the page and routes the response to vhandler, which appends
     * to the list instead of replacing it.
     */
    private void onLoadMord() {
        HashMap<String, String> map = new HashMap<>();
        limit++;
        map.put("recommend", key);
        map.put("version", "1");
        map.put("p", "" + limit);
        HttpCom.POST(vhandler, "http://www.guild-portal.example/app.php/game/get_game_rank_lists", map, false);
    }

    /**
     * Handles first-page responses. It first stops the spring animation, then either shows the
     * error layout with a "no data received" message or replaces gameInfos, redraws the header and
     * resets the adapter.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    String data = msg.obj.toString();
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(data);
                    if (appInfos == null || appInfos.size() == 0) {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("未请求到数据");
                    } else {
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        gameInfos.clear();
                        gameInfos.addAll(appInfos);
                        Refreshheader();
                        paiHangGameAdapter.setList(gameInfos);
                        // Recomputes the ListView height from its rows after each data change.
                        MCUtils.calculateListViewHeight(listview);
                    }
                    break;
                case 2:
                    // On network failure the list is hidden entirely instead of keeping the old
                    // rows.
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
    /**
     * Handles load-more responses. An empty page shows a "reached the bottom" toast and leaves
     * limit at the advanced value; a page with items is appended, and then the header and the
     * adapter are refreshed.
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    String data = msg.obj.toString();
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(data);
                    if (appInfos == null || appInfos.size() == 0) {
                        ToastUtil.showToast("已经到底了~");
                    } else {
                        gameInfos.addAll(appInfos);
                        Refreshheader();
                        paiHangGameAdapter.setList(gameInfos);
                        MCUtils.calculateListViewHeight(listview);
                    }
                    break;
                case 2:
                    // Undoes the page increment so that the failed page is requested again next
                    // time.
                    limit--;
                    break;
            }
        }
    };


    /**
     * Fills header slots from the start of gameInfos. Three or more entries fill all three slots;
     * one or two entries fill that many and hide the rest. With 0 entries the switch has no
     * matching case, so the header is left as it was.
     */
    public void Refreshheader() {
        if (gameInfos.size() >= 3) {
            one.setVisibility(View.VISIBLE);
            twe.setVisibility(View.VISIBLE);
            three.setVisibility(View.VISIBLE);
            // getApp prefers the stored AppInfo, so the header shows the saved download state.
            AppInfo app = getApp(0);
            Tou(app, 1);
            AppInfo app1 = getApp(1);
            Tou(app1, 2);
            AppInfo app3 = getApp(2);
            Tou(app3, 3);
        } else {
            switch (gameInfos.size()) {
                case 1:
                    one.setVisibility(View.VISIBLE);
                    twe.setVisibility(View.GONE);
                    three.setVisibility(View.GONE);
                    AppInfo app = getApp(0);
                    Tou(app, 1);
                    break;
                case 2:
                    one.setVisibility(View.VISIBLE);
                    twe.setVisibility(View.VISIBLE);
                    three.setVisibility(View.GONE);
                    AppInfo app3 = getApp(0);
                    Tou(app3, 1);
                    AppInfo app2 = getApp(1);
                    Tou(app2, 2);
                    break;
            }
        }
    }

    /**
     * Puts an app into header slot pos (1 to 3), keeps it in appInfo1, appInfo2 or appInfo3, and
     * sets that slot's button label from its btnStatus; any other pos does nothing.
     */
    public void Tou(AppInfo app, int pos) {
        switch (pos) {
            case 1:
                MCUtils.fillImage(icon1, app.iconurl);
                name1.setText(app.name);
                appInfo1=app;
                RefreshStatus(appInfo1);
                break;
            case 2:
                MCUtils.fillImage(icon2, app.iconurl);
                name2.setText(app.name);
                appInfo2=app;
                RefreshStatus(appInfo2);
                break;
            case 3:
                MCUtils.fillImage(icon3, app.iconurl);
                name3.setText(app.name);
                appInfo3=app;
                RefreshStatus(appInfo3);
                break;
        }
    }

    /**
     * Returns the item at index i, replaced by the database record with the same id when one
     * exists, so that btnStatus and progress reflect saved download state. It falls back to the
     * list item when no record is found and returns null on a database error; an index out of
     * range throws from gameInfos.get.
     */
    public AppInfo getApp(int i) {
        try {
            AppInfo appInfo = gameInfos.get(i);
            if (db == null) {
                db = DbUtils.getDB();
            }
            appInfo = db.findById(AppInfo.class, appInfo.id);
            if (appInfo == null) {
                appInfo = gameInfos.get(i);
            }
            return appInfo;
        } catch (DbException e) {
            e.printStackTrace();
            Log.e("数据库appInfo异常", e.toString());
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Download state callbacks are received only between onResume and onPause, and the adapter
        // is started and stopped in the same pair.
        DownloadManager.getInstance().addObserver(this);
        if (paiHangGameAdapter != null) {
            paiHangGameAdapter.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        DownloadManager.getInstance().deleteObserver(this);
        if (paiHangGameAdapter != null) {
            paiHangGameAdapter.delete();
        }
    }


    /**
     * Handles the download URL lookup started in Down. It always releases suo; on success, a
     * non-empty URL is set on the app at the header index saved in pos, and that download is
     * started.
     */
    Handler chandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String uri = msg.obj.toString();
                    String url = HttpUtils.DNSdownUrl(uri);
                    suo = true;
                    if (url != null && !url.equals("")) {
                        // Looks the app up again by pos instead of holding the tapped AppInfo, so
                        // the item is read from gameInfos and the database at response time.
                        AppInfo app = getApp(pos);
                        app.url = url;
                        StartDownLoad(app);
                    }
                    break;
                case 2:
                    suo = true;
                    break;
            }
        }
    };
    private int pos;

    /**
     * Tapping a header card opens its detail screen using the raw list item. Tapping a button
     * passes the database-merged item to Down and first stores its index in pos for chandler.
     */
    @OnClick({R.id.twe, R.id.dowm2, R.id.one, R.id.dowm1, R.id.three, R.id.dowm3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.one:
                AppInfo appInfo = gameInfos.get(0);
                Jump(appInfo.id);
                break;
            case R.id.dowm1:
                AppInfo app = getApp(0);
                pos=0;
                Down(app);
                break;
            case R.id.twe:
                AppInfo appInfo2 = gameInfos.get(1);
                Jump(appInfo2.id);
                break;
            case R.id.dowm2:
                AppInfo app2 = getApp(1);
                pos=1;
                Down(app2);
                break;
            case R.id.three:
                AppInfo appInfo3 = gameInfos.get(2);
                Jump(appInfo3.id);
                break;
            case R.id.dowm3:
                AppInfo app3 = getApp(2);
                pos=2;
                Down(app3);
                break;
        }
    }

    /**
     * The detail screen receives the game id as the string extra "id".
     */
    public void Jump(int i) {
        Intent intent = new Intent(getActivity(), GameDetActivity.class);
        intent.putExtra("id", "" + i);
        getActivity().startActivity(intent);
    }

    /**
     * Maps btnStatus to an action: 0 and 4 fetch a download URL, only when no lookup is in flight;
     * 6 starts the download, 2 pauses, 3 installs and 5 opens. Status 1 and any other value do
     * nothing.
     */
    public void Down(AppInfo app) {
        switch (app.btnStatus) {
            case 0:
                if (suo) {
                    suo = false;
                    Utils.getDownLoadUrl(chandler, app.id);
                }
                break;
            case 6:
                StartDownLoad(app);
                break;
            case 2:
                PuseDownLoad(app);
                break;
            case 3:
                InStall(app);
                break;
            case 5:
                Open(app);
                break;
            case 4:
                if (suo) {
                    suo = false;
                    Utils.getDownLoadUrl(chandler, app.id);
                }
                break;
        }
    }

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

    /**
     * Turns btnStatus into a button label. Status 2 shows the percentage progress*100/zsize,
     * rounded by adding 0.5 before truncation: progress 333 of zsize 1000 gives 33.3+0.5 = 33.8,
     * shown as 33%.
     */
    public void RefreshStatus(AppInfo app) {
        switch (app.btnStatus) {
            case 0:
                ZhuangTai(app, "下载");
                break;
            case 1:
                ZhuangTai(app, "等待");
                break;
            case 2:
                int progress = (int) (app.progress * 100.0f / app.zsize + 0.5f);
                ZhuangTai(app, progress + "%");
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
    }

    /**
     * Sets the label on every header button whose slot app has the same id as app, so one call can
     * update several slots when ids repeat; apps outside the header change nothing.
     */
    public void ZhuangTai(AppInfo app, String s) {
            if (appInfo1!=null){
                if (app.id == appInfo1.id) {
                    dowm1.setText(s);
                }

            }

            if (appInfo2!=null){
                if (app.id == appInfo2.id) {
                    dowm2.setText(s);
                }

            }

            if (appInfo3!=null){
                if (app.id == appInfo3.id) {
                    dowm3.setText(s);
                }

            }
    }


    /**
     * Called by DownloadManager while this fragment is registered; only the header labels are
     * refreshed here.
     */
    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
        RefreshStatus(info);
    }

}
