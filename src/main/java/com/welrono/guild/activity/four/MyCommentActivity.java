/*
 * Shows the logged-in user's comments in a paged list with pull-to-refresh and load-more.
 * initAndReflsh resets limit to 1, clears the shared list, reloads loginUser and posts page 1 to
 * handler, while onLoadMord increments limit and posts that page to mhandler. Both handlers append
 * the parsed PinglunBean items to list and pass it to MyPingLunAdapter. onLoadMord reads the
 * loginUser set by initAndReflsh, so initAndReflsh must run first, and initView ensures this
 * through initdata.
 */
package com.welrono.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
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
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;
import com.welrono.Tools.Utils;
import com.welrono.bean.PinglunBean;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.MyPingLunAdapter;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//我的评论
public class MyCommentActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tiao)
    TextView tiao;
    @BindView(R.id.pl_listview)
    ListView plListview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.pl_springview)
    SpringView plSpringview;
    @BindView(R.id.you)
    LinearLayout you;
    private MyPingLunAdapter myPingLunAdapter;
    private UserInfo loginUser;
    private int limit = 1;
    List<PinglunBean> list = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_mycomment);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("我的评论");
        back.setVisibility(View.VISIBLE);
        myPingLunAdapter = new MyPingLunAdapter(this);
        plListview.setAdapter(myPingLunAdapter);
        initdata();

    }

    /**
     * Sets the listener, header and footer on the spring view before the first request is sent.
     */
    private void initdata() {
        plSpringview.setType(SpringView.Type.FOLLOW);
        plSpringview.setListener(onFreshListener);
        plSpringview.setHeader(new SimpleHeader(this));
        plSpringview.setFooter(new SimpleFooter(this));
        initAndReflsh();
    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initAndReflsh();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    /**
     * Relies on loginUser having been assigned by initAndReflsh. For example, with limit at 2 this
     * requests page 3.
     */
    private void onLoadMord() {
        limit++;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        map.put("p", "" + limit);
        HttpCom.POST(mhandler, "https://www.guildserver.example/app.php/Comment/my_comment", map, false);
    }

    private void initAndReflsh() {
        limit = 1;
        // Clearing before the request lets handler simply append and still end up with only the
        // fresh page 1 items.
        list.clear();
        loginUser = Utils.getLoginUser();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        map.put("p", "" + limit);
        HttpCom.POST(handler, "https://www.guildserver.example/app.php/Comment/my_comment", map, false);
    }

    /**
     * Handles only a successful result (what 1); a network failure on page 1 just stops the spring
     * animation.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            plSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    // The tiao view is passed to the parser together with the body. A null result
                    // means the user has no comments, so the content container you is hidden and
                    // the empty message is shown.
                    List<PinglunBean> pinglunBeen = HttpUtils.DNSMyPinglun(msg.obj.toString(), tiao);
                    if (pinglunBeen != null) {
                        you.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        list.addAll(pinglunBeen);
                        myPingLunAdapter.setList(list);
                    } else {
                        you.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("目前还没有发表过评论哦~");
                    }
                    break;
            }
        }
    };
    Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {
            // Stops the load-more animation whatever the outcome.
            plSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    // On later pages a null result means the end of the comments; the items
                    // already loaded stay in list.
                    List<PinglunBean> pinglunBeen = HttpUtils.DNSMyPinglun(msg.obj.toString(), tiao);
                    if (pinglunBeen != null) {
                        list.addAll(pinglunBeen);
                        myPingLunAdapter.setList(list);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    // Rolls back the increment from onLoadMord, so the next load-more retries the
                    // same page.
                    limit--;
                    break;
            }
        }
    };

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
