/*
 * Shows the signed-in user's points records as a paged list inside a pull-to-refresh SpringView. A
 * pull down (and the first load) resets the page counter to 1, posts a request, and `handler`
 * replaces the whole list with the parsed page. A pull up raises the page counter and posts the
 * same request to `mHandler`, which appends the page. Both handlers share `limit`, `jifenlist` and
 * the adapter. `loginUser` is only read in the refresh path, so load more relies on a refresh
 * having run first, which `initdata` guarantees.
 */
package com.welrono.guild.Fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;
import com.welrono.Tools.Utils;
import com.welrono.bean.JiFenBean;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.JiFenSYAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//积分消费明细
public class JiFenShiYongFragment extends Fragment {

    @BindView(R.id.jf_listview)
    ListView jfListview;
    @BindView(R.id.jf_springview)
    SpringView jfSpringview;
    private JiFenSYAdapter jiFenHQAdapter;
    /**
     * Page number sent as "p": set to 1 by refresh, raised by load more, and lowered again when a
     * load more fails with a network error.
     */
    private int limit = 1;
    /**
     * Cached by the refresh call and reused by `onLoadMord`, so a load more sends the token
     * fetched at the last refresh.
     */
    private UserInfo loginUser;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_jifen_huoqu, null);
        ButterKnife.bind(this, inflate);
        initdata();
        return inflate;
    }

    private void initdata() {

        // The adapter is handed the same `jifenlist` instance after every response.
        jiFenHQAdapter = new JiFenSYAdapter(getActivity());
        jfListview.setAdapter(jiFenHQAdapter);
        jfSpringview.setType(SpringView.Type.FOLLOW);
        // With this listener, pull down calls `initAndReflsh` and pull up calls `onLoadMord`.
        jfSpringview.setListener(onFreshListener);
        jfSpringview.setHeader(new SimpleHeader(getActivity()));
        jfSpringview.setFooter(new SimpleFooter(getActivity()));

        // First page is fetched as soon as the view is built, which also fills `loginUser` for
        // later load-more calls.
        initAndReflsh();
    }

    /**
     * Accumulated records shown by the adapter: refresh clears it, load more appends to it.
     */
    List<JiFenBean> jifenlist = new ArrayList<>();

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

    //刷新加载
    private void initAndReflsh() {
        // Back to page 1, so the next pull up asks for page 2.
        limit = 1;
        loginUser = Utils.getLoginUser();
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("token", loginUser.token);
        map.put("type", "2");
        // The reply goes to `handler`; `what` 1 carries the body in `obj`, and `what` 2 is treated
        // as a network failure.
        HttpCom.POST(handler, "https://www.points-portal.example/app.php/Point/get_user_data", map, false);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs before the switch so the refresh spinner stops on success, failure and any
            // other message code alike.
            jfSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<JiFenBean> jifen = HttpUtils.DNSJfSy(msg.obj.toString());
                    if (jifen == null) {
                        // A null parse result hides the whole SpringView, list included.
                        jfSpringview.setVisibility(View.GONE);
                    } else {
                        // Clear before adding so a refresh after several pages shows only page 1,
                        // not page 1 appended to old pages.
                        jifenlist.clear();
                        jifenlist.addAll(jifen);
                        jiFenHQAdapter.setList(jifenlist);
                    }

                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;

                default:
                    break;
            }
        }

    };

    /**
     * Receives load-more replies only; unlike `handler` it appends and never clears.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            jfSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<JiFenBean> jifen = HttpUtils.DNSJfSy(msg.obj.toString());
                    if (jifen == null) {
                        // A null page is treated as the end of the data.
                        ToastUtil.showToast("已经到底了");
                    } else {
                        jifenlist.addAll(jifen);
                        jiFenHQAdapter.setList(jifenlist);
                    }

                    break;
                case 2:
                    // Undoes the increment so a retry asks for the same page again: at limit 3 a
                    // failure sets it back to 2, and the next pull up requests 3.
                    limit--;
                    ToastUtil.showToast("网络异常");
                    break;

                default:
                    break;
            }
        }

    };

    private void onLoadMord() {
        // Pre-increment: right after a refresh (limit 1) this requests page 2.
        ++limit;
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("token", loginUser.token);
        map.put("type", "2");
        HttpCom.POST(mHandler, "https://www.points-portal.example/app.php/Point/get_user_data", map, false);

    }
}
