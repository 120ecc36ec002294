/*
 * Message centre list: it queries Bmob for up to 50 News records named 信息中心, turns each into a
 * New_list row and shows the rows through NewAdapter in a ListView. A swipe-to-refresh gesture
 * waits 2000 ms, clears the shared list and repeats the query. Tapping a row opens
 * New_otherActivity with the row position as its id. fruitList is shared between the handler,
 * which empties it, and the query callback, which fills it.
 */
package com.welrono.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.welrono.Tools.Utils;
import com.welrono.guild.R;
import com.welrono.guild.adapter.NewAdapter;
import com.welrono.guild.base.BaseFragmentActivity;
import com.welrono.guild.bmob.New_list;
import com.welrono.guild.bmob.News;
import com.welrono.guild.manager.TitleManger;

import java.util.ArrayList;
import java.util.List;

//消息中心
public class NewszlActivit extends BaseFragmentActivity {
    private ListView listview;
    SwipeRefreshLayout mSwipeLayout;
    /**
     * Backing list handed to NewAdapter. It stays the same object across refreshes, so
     * notifyDataSetChanged sees its cleared or refilled contents.
     */
    private List<New_list> fruitList = new ArrayList<New_list>();
    private static final int REFRESH_UI = 0;
    private NewAdapter adapter;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_UI:
                    // The list is cleared and the query is only started here. Its results arrive
                    // later through the callback, so notifyDataSetChanged below shows the emptied
                    // list and the spinner stops before the new rows exist.
                    fruitList.clear();
                    initFruits();
                    // adapter is only created once the first query returned items
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (mSwipeLayout.isRefreshing()) {
                        mSwipeLayout.setRefreshing(false);
                    }
                    break;
            }
        }
    };

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    @Override
    public void initView() {
        setContentView(R.layout.activity_newszl);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ImageView tou = (ImageView) findViewById(R.id.tou1);
        Utils.initActionBarPosition(this, tou);
        TitleManger insetance = TitleManger.getInsetance();
        insetance.setContext(this);
        insetance.setBack();
        insetance.setTitle("消息中心");
        initFruits();
        mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.main_srl);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                Toast.makeText(getApplication(), "玩命刷新中...", Toast.LENGTH_SHORT).show();
                // The refresh itself runs on the handler after a 2000 ms delay, on the main
                // thread.
                mHandler.sendEmptyMessageDelayed(REFRESH_UI, 2000);
            }
        });
    }

    private void initFruits() {
        BmobQuery<News> query = new BmobQuery<News>();
        query.addWhereEqualTo("name", "信息中心");
        query.setLimit(50);
        query.findObjects(new FindListener<News>() {
            @Override
            public void done(List<News> object, BmobException e) {
                if (e == null) {
                    Log.i("bmob", "查询成功：共" + object.size() + "条数据。");
                    for (News gameScore : object) {
//                        标题
                        New_list apple = new New_list(gameScore.getBiaoti(),
//                        内容
                                gameScore.getBiaoti2(),
//                        图片
                                gameScore.getIcon(),
//                        日期
                                gameScore.getCreatedAt());
                        // Inserting at index 0 reverses the returned order: results A, B, C end up
                        // listed as C, B, A.
                        fruitList.add(0, apple);
                        // A new adapter and item listener are set on every pass through the loop.
                        // After the loop, the list view holds the adapter built on the last pass,
                        // over the full list.
                        adapter = new NewAdapter(NewszlActivit.this, R.layout.news_list, fruitList);
                        listview = (ListView) findViewById(R.id.xiaoxi_btn1_lv1);
                        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(NewszlActivit.this, New_otherActivity.class);
                                // The position is sent as id, which New_otherActivity matches
                                // against biaoji, so row 0 looks up biaoji 0.
                                intent.putExtra("id", position);
                                startActivity(intent);
                            }
                        });
                        listview.setAdapter(adapter);
                    }
                } else {
                    // On failure only a log line is written, and the list keeps whatever it held,
                    // which after a refresh is empty.
                    Log.i("bmob", "失败：" + e.getMessage() + "," + e.getErrorCode());
                }
            }
        });
    }
}
