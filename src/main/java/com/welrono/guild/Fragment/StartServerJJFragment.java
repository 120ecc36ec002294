/*
 * Lists game servers that are about to open, from a paged server-list request sent with status 2.
 * onCreateView binds the views, sets up the SpringView and adapter, then loads page 1. A pull to
 * refresh reloads page 1 through handler, which replaces the list. A pull-up load asks for the
 * next page through mhandler, which appends to gameInfos. Both handlers end the SpringView
 * animation first. The adapter is started and stopped with the fragment's resume and pause.
 */
package com.welrono.guild.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.bean.AppInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.StartServerAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class StartServerJJFragment extends Fragment {
    @BindView(R.id.kaifuList)
    ListView kaifuList;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Last page number requested. It is reset to 1 on refresh, raised before each load-more and
     * lowered again when a load-more fails with msg.what 2.
     */
    private int limit = 1;
    private   StartServerAdapter startServerAdapter;
    /**
     * Accumulates every page loaded so far. mhandler appends to it and hands the whole list to the
     * adapter.
     */
    ArrayList<AppInfo> gameInfos = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_startserver_jijiang, null);
        ButterKnife.bind(this, inflate);
        initview();
        initdata();
        return inflate;
    }
    /**
     * Must run after ButterKnife.bind, because it uses the bound springview and kaifuList.
     */
    private void initview() {
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(new DefaultFooter(getActivity()));
        startServerAdapter = new StartServerAdapter(getActivity());
        kaifuList.setAdapter(startServerAdapter);
    }
    private void initdata() {
        // Resetting to 1 makes a refresh start paging over from the first page.
        limit = 1;
        HashMap<String, String> params = new HashMap<>();
        params.put("status","2");
        params.put("p",""+limit);
        params.put("version","1");
        HttpCom.POST(handler,"http://api.guildhub.example/app.php/Server/get_lists",params,false);
    }
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Called before the switch so that the refresh or load animation stops whatever the
            // result.
            springview.onFinishFreshAndLoad();
            switch (msg.what){
                case 1:
                    ArrayList<AppInfo> gameinfo =   HttpUtils.DNSJiJiang(msg.obj.toString());
                    if (gameinfo!=null){
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        // The accumulated list is replaced by page 1, so a later load-more appends
                        // to fresh data.
                        gameInfos.clear();
                        gameInfos.addAll(gameinfo);
                        startServerAdapter.setList(gameinfo);
                    }else {
                        // A null parse result hides the list and shows the "no upcoming server"
                        // message in the error layout.
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无即将开服信息");
                    }
                    break;
                case 2:
                    // msg.what 2 is the failure path. It swaps the list for the network-error
                    // message.
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
    Handler mhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what){
                case 1:
                    ArrayList<AppInfo> gameinfo =   HttpUtils.DNSJiJiang(msg.obj.toString());
                    if (gameinfo!=null){
                        // The new page is appended and the full accumulated list is given to the
                        // adapter. For example, 10 items on page 1 and 10 on page 2 give a 20-item
                        // list.
                        gameInfos.addAll(gameinfo);
                        startServerAdapter.setList(gameInfos);
                    }else {
                        ToastUtil.showToast("网络异常");
                    }
                    break;
                case 2:
                    // Undoes the increment from onLoadmore, so the next pull-up asks for the same
                    // page again. For example, limit goes 2 to 1, and the retry requests p=2.
                    limit--;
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
            // The page number is raised before the request, so p is one past the last page loaded.
            limit = limit + 1;
            HashMap<String, String> params = new HashMap<>();
            params.put("status","2");
            params.put("p",""+limit);
            params.put("version","1");
            HttpCom.POST(mhandler,"http://api.guildhub.example/app.php/Server/get_lists",params,false);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the adapter calls if the adapter has not been created yet.
        if (startServerAdapter!=null){
            startServerAdapter.start();
            startServerAdapter.State();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (startServerAdapter!=null){
            // Paired with start in onResume. The adapter's delete is called whenever the fragment
            // pauses.
            startServerAdapter.delete();
        }
    }
}
