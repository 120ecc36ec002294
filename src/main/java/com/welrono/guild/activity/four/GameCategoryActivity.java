/*
 * Lists the games of one category, given by the "id" and "name" intent extras, with search by
 * name, pull-to-refresh and load-more paging. initdata resets the page to 1 and posts the first
 * page; handler parses the reply and replaces the list. onLoadmore raises the page and posts to
 * mhandler, which appends instead. Both handlers treat what 1 as success, with the response body
 * in obj, and what 2 as failure. searchText is set by the search button and reused by refresh and
 * load-more, and tapping a row opens GameDetActivity with that game's id.
 */
package com.welrono.guild.activity.four;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.FenGameAdapter;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameCategoryActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sreach)
    ImageView sreach;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.gameList)
    ListView gameList;
    @BindView(R.id.springview)
    SpringView springview;

    /**
     * Both handlers fill this one list, and the adapter is handed the same list each time.
     */
    ArrayList<AppInfo> gamelist = new ArrayList<>();
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private String id;
    private FenGameAdapter fenGameAdapter;
    /**
     * Null until the first search. An empty string counts as no search for refresh and load-more.
     */
    private String searchText = null;
    /**
     * The 1-based page number sent as "p". initdata resets it, onLoadmore raises it, and a failed
     * load-more rolls it back.
     */
    private int limit = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        String name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        if (name != null) {
            title.setText(name);
        }
        back.setVisibility(View.VISIBLE);
        fenGameAdapter = new FenGameAdapter(this);
        gameList.setAdapter(fenGameAdapter);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(this));
        springview.setFooter(new DefaultFooter(this));
        // The first load sends no name filter.
        initdata(null);
        gameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<AppInfo> list = fenGameAdapter.getList();
                Intent intent = new Intent(GameCategoryActivity.this, GameDetActivity.class);
                // The id is taken from the adapter's current list at the tapped position and
                // passed as the string extra "id", which GameDetActivity reads.
                intent.putExtra("id", "" + list.get(position).id);
                startActivity(intent);
            }
        });

    }

    private void initdata(String name) {
        HashMap<String, String> map = new HashMap<>();
        // Each new query starts over at page 1, so the next load-more asks for page 2.
        limit = 1;
        // The two branches send the same fields except "name".
        if (name != null) {
            map.put("type", id);
            map.put("name", name);
            map.put("p", limit + "");
            map.put("version", "1");
            HttpCom.POST(handler, "http://www.gamecenter.example/app.php/Game/get_game_lists_by_type", map, false);
        } else {
            map.put("type", id);
            map.put("version", "1");
            map.put("p", limit + "");
            HttpCom.POST(handler, "http://www.gamecenter.example/app.php/Game/get_game_lists_by_type", map, false);
        }
    }

    @OnClick({R.id.back, R.id.sreach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sreach:
                //关闭输入面板
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //隐藏键盘
                // An empty box yields "" rather than null, so initdata takes the name branch and
                // sends an empty name.
                searchText = gameName.getText().toString();
                initdata(searchText);
                break;
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the refresh or load animation whatever the result.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    // A null parse result is shown as the "no data" panel instead of the list.
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(msg.obj.toString());
                    if (appInfos != null) {
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        // Clearing before addAll makes a refresh or new search replace all earlier
                        // pages instead of adding to them.
                        gamelist.clear();
                        gamelist.addAll(appInfos);
                        fenGameAdapter.setList(gamelist);
                    } else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("未请求到数据");
                    }

                    break;
                case 2:
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;

            }
        }
    };

    class JianTing implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            // A refresh repeats the current search term if there is one, otherwise the unfiltered
            // list.
            if (searchText != null && !searchText.equals("")) {
                initdata(searchText);
            } else {
                initdata(null);
            }
        }

        @Override
        public void onLoadmore() {
            // The page is raised before the request. After the first page, limit is 1, so this
            // call sends p=2.
            limit++;
            HashMap<String, String> map = new HashMap<>();
            map.put("p", limit + "");
            map.put("type", id);
            map.put("version", "1");
            if (searchText != null && !searchText.equals("")) {
                map.put("name", searchText);
            }
            Log.e("请求参数", map.toString());
            HttpCom.POST(mhandler, "http://www.gamecenter.example/app.php/Game/get_game_lists_by_type", map, false);

        }
    }

    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(msg.obj.toString());
                    if (appInfos != null) {
                        // Appends the next page. When the parse gives null, a toast says the end
                        // was reached but limit stays raised, so after p=3 returns nothing the
                        // next load-more sends p=4.
                        gamelist.addAll(appInfos);
                        fenGameAdapter.setList(gamelist);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    // Rolling back the page makes the next load-more ask for the same page again.
                    // The list is hidden behind the network-error panel, as on a first-load
                    // failure.
                    limit--;
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;

            }
        }
    };
}
