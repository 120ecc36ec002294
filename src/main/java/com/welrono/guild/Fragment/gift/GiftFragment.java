/*
 * Lists gift entries with pull-to-refresh paging and an optional search by game name. onCreateView
 * reuses a cached root view, binds the views, sets the title, builds the list and requests page 1
 * with no filter. Search clicks and refresh both go through initdata, which resets limit to 1 and
 * replies to handler, where the list is replaced. Load-more raises limit and replies to mhandler,
 * where the list is appended to. The field s holds the last searched text and carries the filter
 * into refresh and load-more.
 */
package com.welrono.guild.Fragment.gift;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.Utils;
import com.welrono.bean.GiftInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.ListGiftAdapter;
import com.welrono.guild.base.BaseFragment;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftFragment extends BaseFragment{

    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.sreach)
    ImageView sreach;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.giftList)
    ListView giftList;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Rows shown so far across all pages. It is cleared on a first-page success and appended to on
     * load-more.
     */
    List<GiftInfo> list = new ArrayList<>();
    private ListGiftAdapter listGiftAdapter;
    /**
     * The root view is kept across view re-creation so the same inflated layout is reused.
     */
    private View inflate;
    private int limit = 1;
    /**
     * Text captured at the last search click; an empty value means no game_name filter is sent.
     */
    private String s = "";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.error_text)
    TextView errorText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflate == null) {
            inflate = inflater.inflate(R.layout.fragment_gift, null);
        }
        // A reused root may still be attached to its old parent. Removing it first avoids
        // Android's error when a view that already has a parent is added again.
        ViewGroup parent = (ViewGroup) inflate.getParent();
        if (parent != null) {
            parent.removeView(inflate);

        }
        ButterKnife.bind(this, inflate);
        Utils.initActionBarPosition(getActivity(), tou1);
        title.setText("游戏礼包");
        initview();
        initdata(null);
        return inflate;
    }

    /**
     * A null name sends only p and version, and a name adds game_name. Both branches post to the
     * same endpoint and reply to handler.
     */
    private void initdata(String name) {
        limit = 1;
        HashMap<String, String> hashMap = new HashMap<>();
        if (name != null) {
            hashMap.put("game_name", name);
            hashMap.put("version", "1");
            hashMap.put("p", limit + "");
            HttpCom.POST(handler, "http://www.portal.example/app.php/Gift/gift_lists_num", hashMap, false);
        } else {
            hashMap.put("p", limit + "");
            hashMap.put("version", "1");
            HttpCom.POST(handler, "http://www.portal.example/app.php/Gift/gift_lists_num", hashMap, false);
        }


    }

    /**
     * First-page replies. On success the list is cleared and refilled. A null parse shows the
     * no-data message, and what 2 shows the network-error message.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<GiftInfo> giftInfos = HttpUtils.DNSFragmentGiftList(msg.obj.toString());

                    if (giftInfos != null) {
                        list.clear();
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        list.addAll(giftInfos);
                        listGiftAdapter.setList(list);
                    } else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("未搜索到数据");
                    }
                    break;
                case 2:
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");

                    break;

            }
        }

        ;
    };
    /**
     * Load-more replies. A parsed page is appended and the full list is set on the adapter again.
     * A null parse shows an end-of-list toast and leaves limit as it is. what 2 lowers limit and
     * swaps in the error layout.
     */
    Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<GiftInfo> giftInfos = HttpUtils.DNSFragmentGiftList(msg.obj.toString());
                    if (giftInfos != null) {
                        list.addAll(giftInfos);
                        listGiftAdapter.setList(list);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    limit--;
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;

            }
        }

        ;
    };

    private void initview() {

        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(new DefaultFooter(getActivity()));
        listGiftAdapter = new ListGiftAdapter(getActivity());
        giftList.setAdapter(listGiftAdapter);

    }

    @OnClick(R.id.sreach)
    public void onClick() {
        // The text is stored in s before the request, so an empty box also clears the filter for
        // later refresh and load-more.
        s = gameName.getText().toString();
        if (s.equals("")) {
            initdata(null);
        } else {
            initdata(s);
        }
    }


    class JianTing implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            // Refresh reuses the last searched text, so a filtered list stays filtered.
            if (s != null && !s.equals("")) {
                initdata(s);
            }else {
                initdata(null);
            }

        }

        @Override
        public void onLoadmore() {
            // Example: after page 1, limit becomes 2, and p=2 is sent along with game_name when a
            // search is active.
            limit++;

            HashMap<String, String> map = new HashMap<>();
            map.put("p", limit + "");
            map.put("version", "1");
            if (s != null && !s.equals("")) {
                map.put("game_name", s);
            }
            HttpCom.POST(mhandler, "http://www.portal.example/app.php/Gift/gift_lists_num", map, false);
        }
    }
}
