/*
 * Searches a remote game list by name, keeps a local history of search terms, and pages through
 * the results. The search button or a history tag calls Sreach, which resets paging, saves the
 * term to the SreachBean table and posts page 1; handler then switches the screen between the
 * history, result list and error panes. Pulling up on the spring view calls onLoadMord, which
 * posts the next page to mhandler, and mhandler only appends to the list. Both handlers share
 * Allapplist, limit and keyword, so a new search must clear the list and reset limit before its
 * request goes out.
 */
package com.welrono.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SpringView;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.bean.SreachBean;
import com.welrono.guild.R;
import com.welrono.guild.adapter.MyGameListAdapter;
import com.welrono.guild.base.BaseFragmentActivity;
import com.welrono.guild.view.FlowLayout;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class SearchActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.show_hot)
    FlowLayout showHot;
    @BindView(R.id.delete)
    ImageView delete;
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
    private DbManager db;
    private MyGameListAdapter sreachAdapter;
    /**
     * Current page number, sent as "p". It starts at 1, onLoadMord raises it before each load-more
     * request, and mhandler lowers it again when that request fails, so the same page is asked for
     * on the next pull.
     */
    private int limit = 1;//页数
    /**
     * Results from every page of the current keyword. Sreach clears it, and both handlers append
     * to it and hand the whole list to the adapter.
     */
    public ArrayList<AppInfo> Allapplist = new ArrayList<>();


    /**
     * Pulling down does nothing here; only pulling up at the footer asks for another page.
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
    /**
     * Term of the current search, reused by onLoadMord so later pages match the first one. Sreach
     * sets it, so a tap on a history tag updates it too.
     */
    private String keyword;


    /**
     * Receives the reply to a first-page search: what 1 carries the reply text in obj, and what 2
     * means the request failed. The spring view's loading state is ended first in either case.
     * Results replace the history pane with the list; an empty or unparsed reply shows the error
     * pane instead, and the parser is given errorText along with the reply.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            sreachSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1://请求成功
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSSearchResult(msg.obj.toString(), errorText);
                    if (appInfos != null && appInfos.size() != 0) {
                        lishiLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                        sreachSpringview.setVisibility(View.VISIBLE);
                        Allapplist.addAll(appInfos);
                        sreachAdapter.setList(Allapplist);
                    } else {

                        lishiLayout.setVisibility(View.GONE);
                        sreachSpringview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);

                    }
                    break;
                case 2://请求失败
                    lishiLayout.setVisibility(View.GONE);
                    sreachSpringview.setVisibility(View.GONE);
                    // A failure overwrites errorText with a network-error message before the error
                    // pane is shown.
                    errorText.setText("网络异常");
                    errorLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };


    /**
     * Receives load-more replies. It never changes which pane is visible; it only appends. An
     * empty page shows an end-of-list toast. A failure takes back the limit++ from onLoadMord, so
     * with limit 3 failing it returns to 2 and the next pull asks for 3 again.
     */
    Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {
            sreachSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1://请求成功
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSSearchResult(msg.obj.toString(), errorText);
                    if (appInfos != null && appInfos.size() != 0) {
                        Allapplist.addAll(appInfos);
                        sreachAdapter.setList(Allapplist);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    limit--;
                    break;
            }
        }
    };


    @Override
    public void initView() {
        setContentView(R.layout.activity_sreach);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        sreachSpringview.setType(SpringView.Type.FOLLOW);
        sreachSpringview.setListener(onFreshListener);
        SimpleFooter ma = new SimpleFooter(this);// 底部加载
        sreachSpringview.setFooter(ma);

        //所有适配器处理
        sreachAdapter=new MyGameListAdapter(this);
        sreachListview.setAdapter(sreachAdapter);
        Display();
        sreachListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<AppInfo> list = sreachAdapter.getList();
                Intent intent = new Intent(SearchActivity.this, GameDetActivity.class);
                intent.putExtra("id", "" + list.get(position).id);
                startActivity(intent);
            }
        });
    }

    /**
     * Adds one tag to showHot for each saved search term, in the order the table returns them; a
     * null result adds none. A tap on a tag reruns that term through Sreach. The database is
     * opened lazily here, in Delete or in Sreach, whichever runs first. A DbException is only
     * printed, so the tags may be left partly built.
     */
    private void Display() {
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }

            List<SreachBean> beans = db.findAll(SreachBean.class);
            if (beans != null) {
                for (int i = 0; i < beans.size(); i++) {
                    final SreachBean sreachBean = beans.get(i);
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
                            Sreach(sreachBean.name);

                        }
                    });
                    showHot.addView(textView);
                }
            }

        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    /**
     * limit is raised before the map is built, so after the first page (limit 1) this asks for p=2
     * with the same name and version as the first request; the reply goes to mhandler, not
     * handler.
     */
    private void onLoadMord() {
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("name", keyword);
        map.put("p", limit + "");
        map.put("version", "1");
        HttpCom.POST(mhandler, "http://www.gamecenter.example/app.php/Game/get_game_lists_by_name", map, false);

    }


    /**
     * The search button takes the text from the EditText as it stands; an empty string is turned
     * away inside Sreach with a toast.
     */
    @OnClick({R.id.delete, R.id.back, R.id.sreach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                Delete();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.sreach:
                keyword=gameName.getText().toString();
                Sreach(keyword);
                break;


        }
    }

    /**
     * Removes every saved search term and every tag at once. The result list and Allapplist are
     * left as they are.
     */
    private void Delete() {
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            db.delete(SreachBean.class);
            showHot.removeAllViews();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * The keyboard is hidden first, even when the input is then rejected. An empty name shows a
     * toast and sends nothing. Otherwise keyword, limit and Allapplist are reset before the
     * request, so handler appends to an empty list. The new history row gets id 1 when findAll
     * returns null, and otherwise the row count plus 2: three saved terms give id 5, and an empty
     * list gives id 2. saveOrUpdate replaces a row that already has that id. The tag is not added
     * to showHot here, so the new term appears only when Display next runs.
     */
    public void Sreach(String name) {
        InputMethodManager manager = ((InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE));
        if (manager != null) {
            manager.hideSoftInputFromWindow(getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
        try {
            if (name.equals("")) {
                ToastUtil.showToast("请输入搜索内容");
            } else {
                keyword = name;
                limit = 1;
                Allapplist.clear();
                if (db == null) {
                    db = DbUtils.getDB();
                }
                List<SreachBean> beans = db.findAll(SreachBean.class);
                SreachBean sreachBean = new SreachBean();
                sreachBean.name = name;
                if (beans == null) {
                    sreachBean.id = 1;
                } else {
                    sreachBean.id = beans.size() + 2;
                }
                db.saveOrUpdate(sreachBean);

                Map<String, String> map = new HashMap<>();
                map.put("name", name);
                map.put("version", "1");
                map.put("p", limit + "");
                HttpCom.POST(handler, "http://www.gamecenter.example/app.php/Game/get_game_lists_by_name", map, false);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }


    }

}
