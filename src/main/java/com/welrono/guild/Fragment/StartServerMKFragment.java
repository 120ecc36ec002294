/*
 * Shows a paged, pull-to-refresh list of AppInfo rows fetched by POST, with the fixed fields
 * status 2 and version 1 plus page number p. A pull-down goes through initdata, which resets the
 * page to 1; its reply reaches handler, which replaces the list. A pull-up goes through
 * onLoadmore, which raises the page; its reply reaches mhandler, which appends to gameInfos. In
 * both handlers, what 1 carries a response body to parse and what 2 shows the error panel. Tapping
 * a row opens GameDetActivity with that row's id.
 */
package com.welrono.guild.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrono.bean.AppInfo;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.GameDetActivity;
import com.welrono.guild.adapter.StartServerAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StartServerMKFragment extends Fragment {

    /**
     * These four view fields are filled by StartServerMKFragment_ViewBinding during
     * ButterKnife.bind and set back to null by its unbind.
     */
    @BindView(R.id.kaifuList)
    ListView kaifuList;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    /**
     * Page number sent as p. It starts at 1, initdata resets it to 1, onLoadmore raises it and a
     * failed load-more lowers it again.
     */
    private int limit = 1;

    private StartServerAdapter startServerAdapter;

    /**
     * Rows from every loaded page; mhandler appends to this list and hands the whole list to the
     * adapter.
     */
    ArrayList<AppInfo> gameInfos = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound right after inflation because initview dereferences springview and
        // kaifuList.
        View view = inflater.inflate(R.layout.fragment_startserver_jijiang, null);
        ButterKnife.bind(this, view);

        // The adapter and listeners are set up before the first request, so a reply never finds
        // startServerAdapter null.
        initview();
        initdata();

        return view;
    }

    private void initview() {

        springview.setType(SpringView.Type.FOLLOW);
        // JianTing sends a pull-down to initdata and a pull-up to onLoadmore.
        springview.setListener(new StartServerMKFragment.JianTing());

        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(new DefaultFooter(getActivity()));

        startServerAdapter = new StartServerAdapter(getActivity());
        kaifuList.setAdapter(startServerAdapter);
        kaifuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row from the adapter's own list, so position matches the rows actually
                // shown.
                List<AppInfo> list = startServerAdapter.getList();
                AppInfo gameInfo = list.get(position);
                Jump(gameInfo.id);
            }
        });

    }

    private void initdata() {
        // Resetting the page here means a refresh always starts over from page 1, whatever
        // onLoadmore had reached.
        limit = 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "2");
        map.put("p", "" + limit);//分页
        map.put("version", "1");
        HttpCom.POST(handler, "http://www.appserver.example/app.php/Server/get_lists", map, false);
    }

    public void Jump(int id) {
        Intent intent = new Intent(getActivity(), GameDetActivity.class);
        // The id is put as a String extra, not an int.
        intent.putExtra("id", "" + id);
        getActivity().startActivity(intent);
    }

    /**
     * Handles first-page replies. For what 1, obj holds the response body.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The header and footer animation is stopped before the switch, so it ends on success,
            // empty data and network failure alike.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSJiJiang(msg.obj.toString());
                    // A null parse result is shown as the empty-data message in the error panel,
                    // not as an empty list.
                    if (appInfos != null) {

                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);

                        // gameInfos is reset to this page's rows so later load-more pages append
                        // after page 1.
                        gameInfos.clear();
                        gameInfos.addAll(appInfos);
                        startServerAdapter.setList(appInfos);
                    } else {

                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无即将开服信息");
                    }
                    break;
                case 2:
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
     * Handles load-more replies sent by onLoadmore.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSJiJiang(msg.obj.toString());
                    if (appInfos != null) {
                        // For example, 10 rows from page 1 plus 5 from page 2 leave 15 in
                        // gameInfos, and all 15 go to the adapter.
                        gameInfos.addAll(appInfos);
                        startServerAdapter.setList(gameInfos);
                    } else {
                        // With no rows, the list stays as it was and only a toast is shown.
                        ToastUtil.showToast("暂无开服信息");
                    }
                    break;
                case 2:
                    // Undoes the raise from onLoadmore: after a failed request for page 2, limit
                    // drops back to 1, so the next pull-up asks for page 2 again.
                    limit--;

                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");

                    break;
                default:
                    break;
            }
        }
    };

    class JianTing implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            initdata();
        }

        @Override
        public void onLoadmore() {
            // The page is raised before the request is built, so the first load-more asks for page
            // 2.
            limit += 1;
            HashMap<String, String> map = new HashMap<>();
            map.put("status", "2");
            map.put("p", "" + limit);//分页
            map.put("version", "1");
            HttpCom.POST(mhandler, "http://www.appserver.example/app.php/Server/get_lists", map, false);
        }
    }
}
