/*
 * Shows the logged-in user's collected games in a paged list inside a SpringView with
 * pull-to-refresh and load-more. initdata posts the token and page number. Page 1 goes to handler,
 * which replaces the list or shows an empty-state layout, and later pages go to vhandler, which
 * appends. limit is the shared page counter: refresh resets it to 1, load-more increments it
 * before the request, and vhandler decrements it on a network failure. Tapping a row opens
 * GameDetActivity with that game's id.
 */
package com.welrono.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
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
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.MyCollectionListAdapter;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//我的收藏
public class MyCollectionActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.myshoulist)
    ListView myshoulist;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.springview)
    SpringView springview;
    private MyCollectionListAdapter myCollectionListAdapter;
    /**
     * One-based page number of the last page requested, shared by the refresh listener, initdata's
     * routing and vhandler's rollback.
     */
    private int limit = 1;
    ArrayList<AppInfo> gameInfos = new ArrayList<>();
    /**
     * Example: after two load-mores limit is 3. A refresh sets it back to 1, and initdata then
     * routes the request to handler, which replaces the list.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            limit = 1;
            initdata(limit);
        }

        @Override
        public void onLoadmore() {
            limit++;
            initdata(limit);
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_mycollection);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("我的收藏");
        back.setVisibility(View.VISIBLE);
        myCollectionListAdapter = new MyCollectionListAdapter(this);
        myshoulist.setAdapter(myCollectionListAdapter);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(this));
        springview.setFooter(new SimpleFooter(this));
        myshoulist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the tapped game by its position in the adapter's list and sends its id
                // as a String extra, made by concatenating it with an empty string.
                List<AppInfo> list = myCollectionListAdapter.getList();
                Intent intent = new Intent(MyCollectionActivity.this, GameDetActivity.class);
                intent.putExtra("id", list.get(position).id + "");
                startActivity(intent);
            }
        });
        initdata(limit);
    }

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Stops the header and footer animation before checking the result, so the spring view
            // is released on success and on failure alike.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    // On page 1 a null parse result is treated as having no collections: the list
                    // is hidden and the empty text is shown instead.
                    ArrayList<AppInfo> dnssc = HttpUtils.DNSSC(msg.obj.toString());
                    if (dnssc != null) {
                        myshoulist.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        // Clearing before adding makes a refresh replace earlier pages instead of
                        // duplicating them.
                        gameInfos.clear();
                        gameInfos.addAll(dnssc);
                        myCollectionListAdapter.setList(gameInfos);
                    } else {
                        myshoulist.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("还没有收藏游戏");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
    Handler vhandler = new Handler() {
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    // On later pages a null result means there are no more items. gameInfos keeps
                    // what was already loaded and a toast says the end was reached.
                    ArrayList<AppInfo> dnssc = HttpUtils.DNSSC(msg.obj.toString());
                    if (dnssc != null) {
                        gameInfos.addAll(dnssc);
                        myCollectionListAdapter.setList(gameInfos);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    // Undoes the increment from onLoadmore, so the next load-more asks for the
                    // same page again.
                    limit--;
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Sends nothing when there is no logged-in user. When p is greater than 1 the response goes to
     * vhandler to append; otherwise it goes to handler to replace.
     */
    public void initdata(int p) {
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            Map<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("p", p + "");
            if (p > 1) {
                HttpCom.POST(vhandler, "https://www.guildserver.example/app.php/Game/my_collect_game", map, false);

            } else {
                HttpCom.POST(handler, "https://www.guildserver.example/app.php/Game/my_collect_game", map, false);
            }

        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
