/*
 * Shows a pull-to-refresh list of articles that the server returns page by page for category "2",
 * and opens a detail screen when a row is tapped. onCreateView binds the views, sets up the
 * adapter and refresh listener, then asks for page 1. Pulling down calls initAndReflsh and pulling
 * up calls onLoadMord. Replies come back through two Handlers: handler replaces the shared list
 * and switches between the list and the error panel, and mHandler appends to the list. All of
 * these share the page counter limit and the list giftInfos_SearchResult.
 */
package com.welrono.guild.Fragment.information;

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

import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;
import com.welrono.bean.InformationBean;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.InformationActivityDet;
import com.welrono.guild.adapter.InformationListAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment_Notice extends Fragment {


    /**
     * ButterKnife.bind in onCreateView fills these four fields through
     * Fragment_Notice_ViewBinding, so they are null until then.
     */
    @BindView(R.id.information_listview)
    ListView informationListview;
    @BindView(R.id.information_springview)
    SpringView informationSpringview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;


    /**
     * Created in initSpringViewStyle. Both handlers call setList on it, so it must exist before
     * any reply arrives.
     */
    private InformationListAdapter informationListAdapter;
    /**
     * Page number sent as "p". A refresh resets it to 1, and each load-more adds one before
     * sending. A failed or null load-more subtracts one again: after pages 1 and 2 it is 2, the
     * next pull sends 3, and a null reply puts it back to 2.
     */
    private int limit = 1;
    /**
     * Rows in display order. onItemClick indexes this list by position. Only a successful refresh
     * replaces it, and only a successful load-more extends it.
     */
    private List<InformationBean> giftInfos_SearchResult = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View messageLayout = inflater.inflate(R.layout.information_notice, container, false);
        // Views are bound before any listener touches them, and the first request is sent last, so
        // the adapter and listeners exist when its reply is handled.
        ButterKnife.bind(this, messageLayout);
        informationListview.setOnItemClickListener(onItemClickListener);
        initSpringViewStyle();
        initAndReflsh();
        return messageLayout;
    }


    /**
     * 初始话刷新控件
     */
    private void initSpringViewStyle() {
        informationListAdapter = new InformationListAdapter(getActivity());
        informationListview.setAdapter(informationListAdapter);
        informationSpringview.setType(SpringView.Type.FOLLOW);
        // Pull-down reaches onRefresh and pull-up reaches onLoadmore on onFreshListener.
        informationSpringview.setListener(onFreshListener);
        informationSpringview.setHeader(new SimpleHeader(getActivity()));
        informationSpringview.setFooter(new SimpleFooter(getActivity()));
    }


    /**
     * Passes the tapped row to InformationActivityDet under the key "info". The position indexes
     * giftInfos_SearchResult, the list last handed to the adapter. The cast throws if the item is
     * not Serializable.
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), InformationActivityDet.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", (Serializable) giftInfos_SearchResult.get(position));
            intent.putExtras(bundle);
            startActivity(intent);

        }
    };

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
     * Asks for page 1. The reply goes to handler, which replaces the rows instead of appending
     * them.
     */
    private void initAndReflsh() {
        limit = 1;
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("category", "2");
        HttpCom.POST(handler, "http://www.portal.example/app.php/Article/get_article_lists", map, false);

    }

    /**
     * Asks for the next page after the last one loaded. The reply goes to mHandler, which appends.
     */
    private void onLoadMord() {
        ++limit;
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("category", "2");
        HttpCom.POST(mHandler, "http://www.portal.example/app.php/Article/get_article_lists", map, false);

    }

    /**
     * Handles load-more replies on the looper of the thread that constructed the fragment.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the spinner before looking at the reply, so it also stops when msg.what
            // matches neither case.
            informationSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:

                    // A null result counts as the end of the list. The counter is rolled back so
                    // the same page is requested next time, and a toast says everything is loaded.
                    List<InformationBean> gifts = HttpUtils.DNSInformation(msg.obj.toString());
                    if (gifts != null) {
                        giftInfos_SearchResult.addAll(gifts);
                        informationListAdapter.setList(giftInfos_SearchResult);
                    } else {
                        limit -= 1;
                        ToastUtil.showToast("已加载全部资讯");
                    }

                    break;

                case 2:
                    // A failed request also rolls back the counter, so the next pull retries the
                    // same page, and shows a network-error toast.
                    limit -= 1;

                    ToastUtil.showToast("网络异常");
                    break;

            }
        }
    };

    /**
     * Handles first-page replies sent by initAndReflsh.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            informationSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:

                    // On success the list is shown and the error panel hidden. Clearing before
                    // adding makes a refresh replace the old rows rather than duplicate them.
                    List<InformationBean> gifts = HttpUtils.DNSInformation(msg.obj.toString());
                    if (gifts != null) {
                        errorLayout.setVisibility(View.GONE);
                        informationSpringview.setVisibility(View.VISIBLE);
                        giftInfos_SearchResult.clear();
                        giftInfos_SearchResult.addAll(gifts);
                        informationListAdapter.setList(giftInfos_SearchResult);
                    } else {
                        // A null first page hides the list and shows the error panel with the
                        // empty-list message.
                        errorLayout.setVisibility(View.VISIBLE);
                        informationSpringview.setVisibility(View.GONE);
                        errorText.setText("暂无公告");
                    }

                    break;

                case 2:
                    // A failure hides the list and shows the network-error message. No rollback is
                    // needed because the refresh already set limit to 1.
                    errorLayout.setVisibility(View.VISIBLE);
                    informationSpringview.setVisibility(View.GONE);
                    errorText.setText("网络异常");
                    break;

            }
        }
    };

}
