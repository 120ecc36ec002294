/*
 * Shows a paged list of H5 games fetched from the server, with keyword search, pull-down refresh
 * and pull-up load-more. initView binds the views, installs the adapter and the SpringView
 * listener, and requests the first page through initdata. First-page replies arrive on handler,
 * which replaces the list. Load-more requests send their replies to mhandler, which appends to it.
 * gamelist, limit and searchName are shared by both paths. Tapping a row opens the login screen
 * when nobody is logged in, and otherwise opens the play screen with that row's id and name.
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

import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.H5GameAdapter;
import com.welrono.guild.base.BaseFragmentActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class H5GameActivity extends BaseFragmentActivity {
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
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private H5GameAdapter h5GameAdapter;
    /**
     * Backing list handed to the adapter: handler clears and refills it on a first-page reply, and
     * mhandler appends each later page to it.
     */
    ArrayList<AppInfo> gamelist = new ArrayList<>();
    /**
     * Keyword from the last search click: null until the first click, and an empty string if the
     * box was empty then, which refresh and load-more treat the same as no keyword.
     */
    private String searchName = null;
    /**
     * Page number sent as "p": initdata resets it to 1, onLoadmore raises it before each request
     * and mhandler lowers it again when that request fails, so after pages 1, 2 and 3 have loaded
     * it is 3.
     */
    private int limit = 1;
    private String id;

    @Override
    public void initView() {
        setContentView(R.layout.activity_h5game);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        id = getIntent().getStringExtra("id");
        title.setText("H5游戏");
        back.setVisibility(View.VISIBLE);
        /* 列表的适配器 */
        h5GameAdapter = new H5GameAdapter(this);
        gameList.setAdapter(h5GameAdapter);
        /* 下拉刷新与上拉加载 */
        springview.setType(SpringView.Type.FOLLOW);
        // JianTing serves both gestures: pull-down reloads page 1 and pull-up fetches the next
        // page.
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(this));
        springview.setFooter(new DefaultFooter(this));
        /* 数据拉取 */
        initdata(null);
        /*列表项的点击事件*/
        gameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                UserInfo loginUser = Utils.getLoginUser();
                                                if (loginUser == null) {
                                                    Intent intent = new Intent(H5GameActivity.this, LoginActivity.class);
                                                    startActivity(intent);
                                                } else {
                                                    // The position indexes the list the adapter
                                                    // currently holds, so it matches the row the user
                                                    // actually tapped.
                                                    List<AppInfo> list = h5GameAdapter.getList();
                                                    Intent intent = new Intent(H5GameActivity.this, H5GamePlayActivity.class);
                                                    // Both values are turned into strings because the
                                                    // play screen reads its extras with getStringExtra.
                                                    intent.putExtra("id", list.get(position).id + "");
                                                    intent.putExtra("name",list.get(position).name+"");
                                                    startActivity(intent);
                                                }
                                            }
                                        }


        );
    }

    /**
     * Requests page 1, filtered by name only when name is non-null, and always resets limit to 1
     * so the next pull-up asks for page 2. A search with an empty box passes "", which is sent as
     * an empty name parameter, while refresh sends no name in that case. The reply goes to
     * handler, which replaces the list.
     */
    private void initdata(String name) {
        HashMap<String, String> map = new HashMap<>();
        limit = 1;
        if (name != null) {
            map.put("name", name);
        }
        map.put("type", "1");
        map.put("version", "3");
        map.put("p", limit + "");
        HttpCom.POST(handler, "http://api.host.example/app.php/Game/get_game_lists_by_type", map, false);
    }

    /**
     * Wired to both views by the generated view binding, so each click reaches here through a
     * debouncing listener.
     */
    @OnClick({R.id.back, R.id.sreach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                /* 关闭界面 */
                finish();
                break;
            case R.id.sreach:

                /* 隐藏软件盘 */
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                /* 搜索 */
                searchName = gameName.getText().toString();
                initdata(searchName);
                break;
        }
    }

    /**
     * Handles first-page replies: what 1 carries the response body in obj, and what 2 means the
     * request failed.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Ends the refresh or load animation whatever the outcome, so the spinner never stays
            // up.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(msg.obj.toString());
                    // A null parse result swaps the list for the error layout and its placeholder
                    // text instead of showing an empty list.
                    if (appInfos == null) {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("尽请期待");
                    } else {
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        // Clearing before adding makes a new search or a refresh replace the old
                        // results instead of appending to them.
                        gamelist.clear();
                        gamelist.addAll(appInfos);
                        h5GameAdapter.setList(gamelist);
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
    /**
     * 对listview上拉下拉的监听
     */
    class JianTing implements SpringView.OnFreshListener {

        //下拉刷新
        @Override
        public void onRefresh() {
            // An empty keyword is treated like no search, so refresh asks for the unfiltered first
            // page.
            if (searchName != null && !searchName.equals("")) {
                initdata(searchName);
            } else {
                initdata(null);
            }
        }

        //加载更多
        @Override
        public void onLoadmore() {
            // Raised before the request: after the first page (limit 1) a pull-up asks for p=2.
            limit++;
            HashMap<String, String> map = new HashMap<>();
            map.put("p", limit + "");
            map.put("type", "1");
            map.put("version", "3");
            if (searchName != null && !searchName.equals("")) {
                map.put("name", searchName);
            }
            Log.e("请求参数", map.toString());
            // The reply goes to mhandler rather than handler so the new page is appended, not
            // swapped in.
            HttpCom.POST(mhandler, "http://api.host.example/app.php/Game/get_game_lists_by_type", map, false);

        }
    }

    /**
     * Handles load-more replies. It uses the same message codes as handler, but it appends on
     * success.
     */
    Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(msg.obj.toString());
                    // A null parse result is taken as the end of the list: a toast is shown and
                    // the rows already loaded stay.
                    if (appInfos == null) {               //说明已经到底了
                        ToastUtil.showToast("已经到底了~");
                    } else {
                        gamelist.addAll(appInfos);
                        h5GameAdapter.setList(gamelist);
                    }
                    break;
                case 2:
                    // Undoes the increment so the next pull-up retries the same page: if limit was
                    // 3 and page 3 failed, it drops to 2 and the next pull asks for 3 again.
                    limit--;
                    // A failed load-more hides the whole list behind the network error layout, the
                    // same as a failed first page.
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
}
