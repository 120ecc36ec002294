/*
 * Shows a paged list of point entries of type "1" fetched from Point/get_user_data. Pull-down
 * refresh loads page 1 into handler, which replaces the list, and pull-up loads the next page into
 * mHandler, which appends to it. Both paths share limit, jifenlist and loginUser, and both
 * handlers stop the spring animation on any message.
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
import com.welrono.guild.adapter.JiFenHQAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JiFenHuoquFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_jifen_huoqu, null);
        ButterKnife.bind(this,view);

        initdata();

        return view;
    }

    @BindView(R.id.jf_listview)
    ListView jfListview;
    @BindView(R.id.jf_springview)
    SpringView jfSpringview;

    private JiFenHQAdapter jiFenHQAdapter;
    /**
     * limit is the page number sent as "p" and starts at 1.
     */
    private int limit = 1;
    List<JiFenBean> jifenlist = new ArrayList<>();
    private UserInfo loginUser;

    private void initdata() {
        jiFenHQAdapter = new JiFenHQAdapter(getActivity());
        jfListview.setAdapter(jiFenHQAdapter);
        jfSpringview.setType(SpringView.Type.FOLLOW);//确定刷新的样式
        jfSpringview.setListener(onFreshListener);
        jfSpringview.setHeader(new SimpleHeader(getActivity()));
        jfSpringview.setFooter(new SimpleFooter(getActivity()));
        initAndReflsh();
    }

    private void initAndReflsh() {
        limit = 1;
        // loginUser is set here, so onLoadMord relies on this method having run first, which
        // initdata ensures.
        loginUser = Utils.getLoginUser();
        Map<String,String> map = new HashMap<>();
        map.put("p","" + limit);
        map.put("token",loginUser.token);
        map.put("type","1");
        HttpCom.POST(handler, "https://api.example/app.php/Point/get_user_data",map,false);
    }

    SpringView.OnFreshListener onFreshListener = new  SpringView.OnFreshListener(){
        /**
         * 下拉刷新
         */
        @Override
        public void onRefresh() {
            initAndReflsh();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }

    };

    private void onLoadMord() {
        // After a refresh limit is 1, and each pull-up sends 2, 3 and so on; a refresh resets it
        // to 1.
        limit=limit+1;
        Map<String,String> map = new HashMap<>();
        map.put("p","" + limit);
        map.put("token",loginUser.token);
        map.put("type","1");
        HttpCom.POST(mHandler, "https://api.example/app.php/Point/get_user_data",map,false);
    }

    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            // Ends the header or footer animation for both success and failure messages.
            jfSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<JiFenBean> jifen = HttpUtils.DNSJfHq(msg.obj.toString());
                    // A null parse result is read as no more pages; the list stays as is and limit
                    // keeps its increased value.
                    if (jifen != null) {
                        jifenlist.addAll(jifen);
                        jiFenHQAdapter.setList(jifenlist);
                    } else {
                        ToastUtil.showToast("已经到底了");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            jfSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<JiFenBean> jifen = HttpUtils.DNSJfHq(msg.obj.toString());
                    if (jifen != null) {
                        // Clearing first makes a refresh replace earlier pages instead of adding
                        // to them.
                        jifenlist.clear();
                        jifenlist.addAll(jifen);
                        jiFenHQAdapter.setList(jifenlist);
                    } else {
                        // An empty first page hides the whole spring view, list included.
                        jfSpringview.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

}
