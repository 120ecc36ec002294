/*
 * Shows a pull-to-refresh list of H5 games fetched page by page from a remote endpoint, and opens
 * a chosen game only for a logged-in user. A refresh goes through initdata, which resets the page
 * counter and posts to handler; handler replaces the shared gamelist. A load-more in JianTing1
 * raises the counter and posts to mhandler, which appends to that same list. Both handlers first
 * stop the SpringView animation and then show either the list or the error layout, so the views
 * must already be bound by onCreateView before any response arrives.
 */
package com.welrono.guild.Fragment.hwgames;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.H5GamePlayActivity;
import com.welrono.guild.activity.four.LoginActivity;
import com.welrono.guild.adapter.H5GameAdapter;
import com.welrono.guild.base.BaseFragment;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HwagamesFragment extends BaseFragment {
    @BindView(R.id.tou)
    ImageView tou1;
    /**
     * Root view kept across onCreateView calls, so the layout is inflated once and reused when the
     * fragment's view is recreated.
     */
    private View inflate;

    @BindView(R.id.gameList)
    ListView gameList;
    private H5GameAdapter h5GameAdapter;
    /**
     * Filter sent as the "name" parameter on refresh and load-more; null or an empty string sends
     * no filter.
     */
    private String searchKeyword = null;
    /**
     * One-based number of the last page requested: initdata resets it to 1, onLoadmore raises it,
     * and a failed load-more lowers it again.
     */
    private int limit = 1;
    /**
     * Games shown so far, shared by both handlers: handler replaces its contents, mhandler appends
     * to it, and each change is passed to the adapter.
     */
    ArrayList<AppInfo> gamelist = new ArrayList<>();
    private List<AppInfo> giftBeanList = new ArrayList<>();
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.springview)
    SpringView springview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (inflate == null) {
            inflate = inflater.inflate(R.layout.h5_hwagames, null);
        }
        // A reused view may still be attached to the previous container, and Android refuses to
        // add a view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) inflate.getParent();
        if (parent != null) {
            parent.removeView(inflate);
        }
        // Binding runs on every call, so the fields point at the views inside the cached root.
        ButterKnife.bind(this, inflate);

        Utils.initActionBarPosition(getActivity(), tou1);
        title.setText("H5游戏");

        h5GameAdapter = new H5GameAdapter(getActivity());
        gameList.setAdapter(h5GameAdapter);

        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new JianTing1());
        gameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no logged-in user, the tap opens the login screen instead of the game.
                UserInfo loginUser = Utils.getLoginUser();
                if (loginUser == null) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    List<AppInfo> list = h5GameAdapter.getList();
                    Intent intent = new Intent(getActivity(), H5GamePlayActivity.class);
                    // The id and name are sent as strings by concatenation, so a null name arrives
                    // as the text "null".
                    intent.putExtra("id", "" + list.get(position).id);
                    intent.putExtra("name", "" + list.get(position).name);
                    getActivity().startActivity(intent);
                }
            }
        });
        // Starts loading the first page; the result arrives later in handler.
        initdata(null);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initdata(String keyword) {
        HashMap<String, String> map = new HashMap<>();
        // Resetting to 1 makes a refresh start over from the first page, so the next load-more
        // asks for page 2.
        limit = 1;
        if (keyword != null) {
            map.put("name", keyword);
        }
        map.put("type", "1");
        map.put("version", "3");
        map.put("p", "" + limit);
        HttpCom.POST(handler, "http://www.gamehub.example/app.php/Game/get_game_lists_by_type"
                , map, false);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on every outcome, success or failure, so the pull indicator never stays
            // spinning.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(
                            msg.obj.toString());
                    // A null parse result is treated as "no games" and replaces the list with the
                    // "coming soon" message.
                    if (appInfos != null) {
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        // Refresh replaces the whole list, dropping pages that earlier load-mores
                        // added.
                        gamelist.clear();
                        gamelist.addAll(appInfos);
                        h5GameAdapter.setList(gamelist);
                    } else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("尽请期待");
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

    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(
                            msg.obj.toString());
                    if (appInfos != null) {
                        // Appends the next page; a null parse result is read as the end of the
                        // list and only shows a toast.
                        gamelist.addAll(appInfos);
                        h5GameAdapter.setList(gamelist);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }

                    break;
                case 2:
                    // Undoes the increment from onLoadmore so the next attempt asks for the same
                    // page: after a failed request for page 3, limit drops to 2 and the retry asks
                    // for 3 again.
                    limit--;
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };


    /**
     * Pull-down calls onRefresh, which reloads from page 1; pull-up calls onLoadmore, which
     * fetches the following page.
     */
    class JianTing1 implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            // An empty keyword is treated the same as null, so no name filter is sent.
            if (searchKeyword != null && !searchKeyword.equals("")) {
                initdata(searchKeyword);
            } else {
                initdata(null);
            }
        }

        @Override
        public void onLoadmore() {
            // The counter is raised before sending, so starting from page 1 the first load-more
            // requests p=2; mhandler rolls it back if the request fails.
            limit = limit + 1;
            HashMap<String, String> map = new HashMap<>();
            map.put("p", "" + limit);
            map.put("type", "1");
            map.put("version", "3");
            if (searchKeyword != null && !searchKeyword.equals("")) {
                map.put("name", searchKeyword);
            }
            Log.e("请求参数", map.toString());
            HttpCom.POST(mhandler, "http://www.gamehub.example/app.php/Game/get_game_lists_by_type"
                    , map, false);

        }
    }
}
