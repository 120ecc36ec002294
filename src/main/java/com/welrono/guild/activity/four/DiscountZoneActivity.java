/*
 * Shows a paged, searchable list of discount games with pull-to-refresh and load-more. initView
 * binds the views, creates the adapter and pull view, then requests page 1. Fresh loads (start,
 * refresh, search) post through initdata, and their replies go to handler, which replaces the
 * list. Load-more posts through onLoadMord, and its replies go to mhandler, which appends. Both
 * paths share the page counter limit, the search keyword and the backing list gameInfos; in both
 * handlers what 1 carries a body to parse and what 2 a network failure.
 */
package com.welrono.guild.activity.four;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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

import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.DiscountListAdapter;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountZoneActivity extends BaseFragmentActivity {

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
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Null until the first search. Afterwards it holds the box text, possibly "", and every later
     * refresh and load-more reuses it.
     */
    private String keyword;
    private DiscountListAdapter discountListAdapter;
    /**
     * Current page number. initdata resets it to 1 and onLoadMord raises it before posting.
     * mhandler lowers it on a network failure, so a failed request for page 3 leaves it at 2 and
     * the next load-more asks for page 3 again.
     */
    private int limit = 1;
    /**
     * The one list handed to the adapter: cleared and refilled on a fresh load, appended to on
     * load-more.
     */
    ArrayList<AppInfo> gameInfos = new ArrayList<AppInfo>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_discount);
        // Binding must come first, because every later step touches the bound views.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("折扣专区");
        back.setVisibility(View.VISIBLE);
        // Must run before initdata, since a reply can reach handler, which uses
        // discountListAdapter and springview.
        initSpringViewStyle();
        initdata(null);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current list. The id goes out as a String
                // built by concatenation, and "type" tags where the detail screen was opened from.
                List<AppInfo> list = discountListAdapter.getList();
                Intent intent = new Intent(DiscountZoneActivity.this, GameDetActivity.class);
                intent.putExtra("id", "" + list.get(position).id);
                intent.putExtra("type","折扣");
                startActivity(intent);
            }
        });
    }

    /**
     * Creates the only adapter instance; both handlers call setList on it.
     */
    private void initSpringViewStyle() {
        discountListAdapter = new DiscountListAdapter(this);
        listview.setAdapter(discountListAdapter);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(this));
        springview.setFooter(new SimpleFooter(this));
    }

    // 下拉刷新
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            if (keyword != null) {
                initdata(keyword);
            } else {
                initdata(null);
            }

        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    /**
     * Starts a fresh load from page 1. The name argument is not read: the keyword field decides
     * whether a name filter is sent. It is sent whenever keyword is non-null, including "". The
     * reply is delivered to handler, which replaces the list.
     */
    private void initdata(String name) {
        limit=1;
        Map<String, String> map = new HashMap<String, String>();
        if (keyword!=null) {
            map.put("p", "" + limit);
            map.put("version", "1");
            map.put("name", keyword);
            HttpCom.POST(handler,
                    "http://www.guild-app.example/app.php/Game/get_discount_game_lists", map, false);
        }else{
            map.put("p", "" + limit);
            map.put("version", "1");
            HttpCom.POST(handler,
                    "http://www.guild-app.example/app.php/Game/get_discount_game_lists", map, false);
        }
    }

    /**
     * Handles first-page replies. It stops the refresh animation before the switch, so the spinner
     * ends on success, on failure and on any other code.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSZheKou(msg.obj.toString());
                    // A null parse result shows the empty message. A non-null one hides the error
                    // view and replaces the list contents.
                    if (appInfos!=null) {
                        // Clearing before addAll makes a refresh or a new search replace the rows
                        // instead of stacking them onto old ones.
                        gameInfos.clear();
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        gameInfos.addAll(appInfos);
                        discountListAdapter.setList(gameInfos);
                    }else{
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无折扣游戏");
                    }
                    break;
                case 2:
                    // A failed first page hides the list entirely and shows the network error text
                    // in its place.
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Handles load-more replies. Rows are appended to gameInfos, and a null parse result shows an
     * end-of-list toast while leaving the shown rows untouched.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSZheKou(msg.obj.toString());
                    if (appInfos!=null) {
                        gameInfos.addAll(appInfos);
                        discountListAdapter.setList(gameInfos);
                    }else{
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    // Steps the page back so a retry asks for the same page that failed.
                    limit--;
                    ToastUtil.showToast("网络异常");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Back closes the screen. Search hides the keyboard first, then runs the search from the box
     * text.
     */
    @OnClick({R.id.back, R.id.sreach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sreach:
                //隐藏键盘
                InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                // getSystemService can return null, so the keyboard is hidden only when the
                // service is present.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                Sreach();
                break;
        }
    }

    /**
     * Stores the box text even when it is empty. initdata then sends an empty name, while
     * onLoadMord leaves the name out.
     */
    private void Sreach() {
        keyword = gameName.getText().toString();
        if (keyword.equals("")) {
            initdata(null);
        } else {
            initdata(keyword);
        }
    }

    /**
     * Raises limit before building the request, so after page 1 it asks for page 2. Unlike
     * initdata, it adds name only for a non-empty keyword. The reply goes to mhandler, which
     * appends.
     */
    private void onLoadMord() {
        limit++;
        Map<String, String> map = new HashMap<String, String>();
        map.put("p", "" + limit);
        map.put("version", "1");
        if (keyword!=null&&!keyword.equals("")) {
            map.put("name", keyword);
        }
        HttpCom.POST(mhandler,
                "http://www.guild-app.example/app.php/Game/get_discount_game_lists", map, false);
    }
}
