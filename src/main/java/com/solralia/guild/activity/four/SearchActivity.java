/*
 * Game search screen that joins saved history, a hot-term grid and a paged remote search. initView
 * binds the views, fills the history chips from the local database, asks Bmob for hot terms for
 * the grid, and sends list taps to the game detail screen. Every search, whether typed, from a
 * history chip or from a grid cell, goes through Sreach, which saves the term, resets paging and
 * posts page 1 to handler. Pulling up the list calls onLoadMord, which posts the next page to
 * mhandler. Both handlers append to Allapplist and give it to SreachAdapter, so results build up
 * across pages until the next search clears them.
 */
package com.solralia.guild.activity.four;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.solralia.Tools.DbUtils;
import com.solralia.Tools.Utils;
import com.solralia.bean.AppInfo;
import com.solralia.bean.SreachBean;
import com.solralia.guild.R;
import com.solralia.guild.adapter.MyAdapter;
import com.solralia.guild.adapter.SreachAdapter;
import com.solralia.guild.base.BaseFragmentActivity;
import com.solralia.guild.bmob.HotSearch;
import com.solralia.guild.bmob.Search;
import com.solralia.guild.view.FlowLayout;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SpringView;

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
 * 搜索界面
 */
public class SearchActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.show_hot)
    FlowLayout showHot;
    @BindView(R.id.sreach_listview)
    ListView sreachListview;
    @BindView(R.id.sreach_springview)
    SpringView sreachSpringview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.lishi_layout)
    LinearLayout lishiLayout;
    @BindView(R.id.sreach)
    TextView sreach;
    @BindView(R.id.delete)
    ImageView delete;
    private SreachAdapter sreachAdapter;
    private DbManager db;
    /**
     * The current search term, set by the search button and by Sreach, and read by onLoadMord when
     * it requests more pages.
     */
    private String s;
    /**
     * Page number sent as "p"; Sreach resets it to 1 and each load-more raises it before posting.
     */
    private int limit = 1;
    /**
     * Results of every page loaded for the current search; only Sreach clears it.
     */
    public ArrayList<AppInfo> Allapplist = new ArrayList<AppInfo>();
    private Search apple;
    private GridView gridView;
    MyAdapter adapter1;
    /**
     * Hot-term entries shown in the grid, most recently inserted first.
     */
    List<Search> fruitList1 = new ArrayList<Search>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_sreach);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        // Only a footer is set and onRefresh is empty, so only pulling up at the bottom has an
        // effect, through onLoadmore.
        sreachSpringview.setType(SpringView.Type.FOLLOW);
        sreachSpringview.setListener(onFreshListener);
        sreachSpringview.setFooter(new SimpleFooter(this));
        sreachAdapter = new SreachAdapter(this);
        sreachListview.setAdapter(sreachAdapter);
        gridView = (GridView) findViewById(R.id.gridview111);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 5 each search for the text of the tapped cell; taps on any later
                // position do nothing.
                switch (position) {
                    case 0:
                        TextView tv = (TextView) view.findViewById(R.id.tv_gridView_item);
                        String tba = tv.getText().toString();
                        Sreach(tba);
                        break;
                    case 1:
                        TextView tv1 = (TextView) view.findViewById(R.id.tv_gridView_item);
                        String tba1 = tv1.getText().toString();
                        Sreach(tba1);
                        break;
                    case 2:
                        TextView tv2 = (TextView) view.findViewById(R.id.tv_gridView_item);
                        String tba2 = tv2.getText().toString();
                        Sreach(tba2);
                        break;
                    case 3:
                        TextView tv3 = (TextView) view.findViewById(R.id.tv_gridView_item);
                        String tba3 = tv3.getText().toString();
                        Sreach(tba3);
                        break;
                    case 4:
                        TextView tv4 = (TextView) view.findViewById(R.id.tv_gridView_item);
                        String tba4 = tv4.getText().toString();
                        Sreach(tba4);
                        break;
                    case 5:
                        TextView tv5 = (TextView) view.findViewById(R.id.tv_gridView_item);
                        String tba5 = tv5.getText().toString();
                        Sreach(tba5);
                        break;
                }
            }
        });
        Display();
        initFruits();
        sreachListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the adapter's list so the tapped row maps to the game it shows; the id
                // goes to the detail screen as a string extra.
                List<AppInfo> list = sreachAdapter.getList();

                Intent intent = new Intent(SearchActivity.this, GameDetActivity.class);
                intent.putExtra("id", "" + list.get(position).id);
                startActivity(intent);
            }
        });
    }

    /**
     * 数据库
     */
    private void Display() {
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            // One chip per saved term, in the order findAll returns them; a null result leaves the
            // row empty.
            List<SreachBean> all = db.findAll(SreachBean.class);


            if (all != null) {

                for (int i = 0; i < all.size(); i++) {
                    final SreachBean sreachBean = all.get(i);


                    TextView textView = new TextView(x.app());
                    textView.setText(sreachBean.name);
                    textView.setBackgroundResource(R.drawable.zi_hui_bg);
                    textView.setTextColor(x.app().getResources().getColor(R.color.zi_hui));
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(Utils.dip2px(5));
                    textView.setPadding(Utils.dip2px(6), Utils.dip2px(2), Utils.dip2px(6), Utils.dip2px(2));
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each chip holds its own bean, so a tap repeats exactly that search.
                            Sreach(sreachBean.name);
                        }
                    });

                    // Chips are added only here, so a term that Sreach saves while the screen is
                    // open shows up only after Display runs again.
                    showHot.addView(textView);
                }

            }


        } catch (DbException e) {
            // A database error stops the loop, leaving the chips built so far, and is only logged.
            e.printStackTrace();
        }

    }

    /**
     * 刷新
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadmore() {
            onLoadMord();

        }
    };


    private void onLoadMord() {
        // Raised before posting, so the first load-more after a search asks for page 2.
        limit++;
        Map<String, String> map = new HashMap<String, String>();
        map.put("name", s);
        map.put("p", limit + "");
        map.put("version", "1");
        // Replies go to mhandler, which only appends, not to handler, which also switches the
        // visible layouts.
        HttpCom.POST(mhandler, "http://www.gamehub.example/app.php/Game/get_game_lists_by_name", map, false);
    }

    /**
     * 加载更多
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the footer spinner for every message, including codes that have no case below.
            sreachSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                //成功
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSSearchResult(msg.obj.toString(), errorText);
                    // A null or empty page means there are no more results: the list stays as it
                    // is and a toast is shown.
                    if (appInfos != null && appInfos.size() != 0) {
                        Allapplist.addAll(appInfos);
                        sreachAdapter.setList(Allapplist);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;


            }


        }
    };
    /**
     * 搜索结果
     */

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            sreachSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSSearchResult(msg.obj.toString(), errorText);
                    // An empty first page hides the history and the list and shows the error
                    // layout.
                    if (appInfos == null || appInfos.size() == 0) {
                        lishiLayout.setVisibility(View.GONE);
                        sreachSpringview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        lishiLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                        sreachSpringview.setVisibility(View.VISIBLE);

                        // Sreach cleared Allapplist before posting, so after this add it holds
                        // only page 1.
                        Allapplist.addAll(appInfos);
                        sreachAdapter.setList(Allapplist);
                    }

                    break;
                // Code 2 is the failure case: the error layout replaces the results, with a
                // network error text.
                case 2:
                    lishiLayout.setVisibility(View.GONE);
                    sreachSpringview.setVisibility(View.GONE);
                    errorText.setText("网络异常");
                    errorLayout.setVisibility(View.VISIBLE);

                    break;
            }
        }
    };


    @OnClick({R.id.sreach, R.id.delete, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                Delete();
                break;
            case R.id.back:
                finish();
                break;
            /**
             * 搜索点击
             */
            case R.id.sreach:
                // The typed text is stored in s here, and Sreach stores it again.
                s = gameName.getText().toString();
                Sreach(s);
                break;
        }
    }

    /**
     * 删除数据
     */
    private void Delete() {
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            // Deletes every saved term and clears the chips together, so the row and the table
            // stay in step.
            db.delete(SreachBean.class);
            showHot.removeAllViews();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * 搜索点击
     */
    public void Sreach(String s) {
        // Hides the keyboard before any check, so even an empty query closes it.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

        try {
            // Only an exactly empty string is refused; text made of spaces is searched.
            if (s.equals("")) {
                ToastUtil.showToast("请输入搜索内容");
            } else {
                limit = 1;
                // 加载更多时沿用本次搜索词
                this.s = s;
                // Clearing before the request drops the previous search's pages, so the first
                // reply starts a fresh list.
                Allapplist.clear();
                if (db == null) {
                    db = DbUtils.getDB();
                }
                List<SreachBean> all = db.findAll(SreachBean.class);
                SreachBean sreachBean = new SreachBean();
                sreachBean.name = s;
                // History ids are the current row count plus one, e.g. 3 saved terms give id 4;
                // Delete removes every row, so numbering then starts again at 1.
                if (all == null) {
                    sreachBean.id = 1;
                } else {
                    sreachBean.id = all.size() + 1;
                }
                db.saveOrUpdate(sreachBean);
                Map<String, String> map = new HashMap<String, String>();
                map.put("name", s);
                map.put("version", "1");
                map.put("p", limit + "");

                // The page 1 reply goes to handler, which also switches from the history view to
                // the results or error view.
                HttpCom.POST(handler, "http://www.gamehub.example/app.php/Game/get_game_lists_by_name", map, false);
            }
        } catch (DbException e) {
            // If the database throws, the error is only logged and the request is not sent,
            // because the post comes after the save.
            e.printStackTrace();
        }
    }

    /**
     * 热搜榜
     */
    private void initFruits() {
        BmobQuery<HotSearch> query = new BmobQuery<HotSearch>();
        query.addWhereEqualTo("name", "搜索页面");
//    返回50条数据
        query.setLimit(50);
//执行查询方法
        query.findObjects(new FindListener<HotSearch>() {
            @Override
            public void done(List<HotSearch> object, BmobException e) {
                // Runs when Bmob answers; on failure only a log line is written and the grid keeps
                // its current entries.
                if (e == null) {
                    Log.i("bmob", "查询成功：共" + object.size() + "条数据。");


                    // Each entry is inserted at index 0, so the grid shows the rows in reverse
                    // query order, and a new adapter over fruitList1 is built and attached on
                    // every pass.
                    for (HotSearch gameScore1 : object) {
                        apple = new Search(gameScore1.getNickname(), gameScore1.getImage());
                        if (apple != null) {
                            adapter1 = new MyAdapter(SearchActivity.this, R.layout.sreach_remen, fruitList1);
                            fruitList1.add(0, apple);
                            gridView.setAdapter(adapter1);
                        }
                    }
                } else {
                    Log.i("bmob", "失败：" + e.getMessage() + "," + e.getErrorCode());
                }
            }
        });

    }
}
