/*
 * Shows a pull-to-refresh list of server entries, fetched page by page from a list endpoint with
 * status 1. onCreateView binds the views, sets up the SpringView listener and the adapter, then
 * requests page 1. The first page arrives in handler and replaces the list, while later pages
 * arrive in mhandler and are appended. The limit field is the page counter they share: refresh
 * resets it to 1, load-more raises it before posting, and a load-more failure lowers it again. The
 * adapter's start and State are called on resume and delete on pause.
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

public class StartServerYKFragment extends Fragment{

    /**
     * Page number sent as p; 1 is the first page, and each load-more moves it forward by one.
     */
    private int limit = 1;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.kaifuList)
    ListView kaifuList;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.error_text)
    TextView errorText;
    private StartServerAdapter startServerAdapter;
    /**
     * Rows from every page loaded so far. handler clears and refills it, and mhandler appends to
     * it.
     */
    ArrayList<AppInfo> gameInfos=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_startserver_jijiang, null);
        // Views must be bound before initview, because initview uses springview and kaifuList
        // right away.
        ButterKnife.bind(this,inflate);
        initview();
        // initdata runs after initview so the adapter exists when the response reaches handler.
        initdata();
        return inflate;
    }
    private void initview() {
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(new DefaultFooter(getActivity()));
        startServerAdapter = new StartServerAdapter(getActivity());
        kaifuList.setAdapter(startServerAdapter);
    }
    private void initdata() {
        // Resetting to 1 makes a refresh always fetch the first page again, so the next load-more
        // asks for page 2.
        limit=1;
        HashMap<String, String> map=new HashMap<>();
        map.put("status", "1");
        map.put("p",limit+"");
        map.put("version", "1");
        HttpCom.POST(handler, "http://www.portal.example/app.php/Server/get_lists", map, false);
    }

    /**
     * Handles first-page replies. msg.what 1 carries the body in msg.obj, and what 2 switches to
     * the error layout. onFinishFreshAndLoad runs before the switch, so the pull header closes for
     * every outcome.
     */
    Handler handler=new Handler(){
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSJiJiang(msg.obj.toString());
                    // A null parse result shows the empty message in place of the list.
                    if (appInfos!=null) {
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        gameInfos.clear();
                        gameInfos.addAll(appInfos);
                        // The adapter gets the parsed page, and gameInfos holds the same rows so
                        // later pages append after them.
                        startServerAdapter.setList(appInfos);
                    }else {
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
            }

        };
    };
    /**
     * Handles load-more replies. A parsed page is appended to gameInfos, and the whole list is
     * handed to the adapter. On what 2, limit is lowered again: if a request for page 3 fails,
     * limit goes back to 2 and the next pull asks for page 3 once more.
     */
    Handler mhandler=new Handler(){
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSJiJiang(msg.obj.toString());
                    if (appInfos!=null) {

                        gameInfos.addAll(appInfos);
                        startServerAdapter.setList(gameInfos);
                    }else {
                        ToastUtil.showToast("网络异常");
                    }
                    break;
                case 2:
                    limit--;
                    break;
            }
        };
    };
    /**
     * Pull-down refresh restarts from page 1 through handler, and pull-up load-more posts the next
     * page through mhandler.
     */
    class JianTing implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            initdata();
        }
        @Override
        public void onLoadmore() {
            limit++;
            HashMap<String, String> map = new HashMap<>();
            map.put("status", "1");
            map.put("p",limit+"");
            map.put("version", "1");
            HttpCom.POST(mhandler, "http://www.portal.example/app.php/Server/get_lists", map, false);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The null check covers onResume running before onCreateView has built the adapter.
        if (startServerAdapter!=null){
            startServerAdapter.start();
            startServerAdapter.State();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (startServerAdapter!=null){
            startServerAdapter.delete();
        }
    }
}
