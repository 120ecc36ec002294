/*
 * Shows a game's activity list: on view creation it reads the game id from the "key" argument,
 * attaches the adapter and row-click listener, then posts a request carrying that id. The reply
 * comes back through the handler, which parses it and either refills the shared activitys list and
 * adapter or hides the list and shows the error layout with a message. Tapping a row opens a
 * detail screen with the item at that row taken from activitys, so that list must match what the
 * adapter displays.
 */
package com.welrono.guild.Fragment.home;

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

import com.welrono.bean.InformationActivity;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.InformationActivityActivityzl;
import com.welrono.guild.adapter.GameDetListRebateAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GameDetRebateFragment extends Fragment {

    @BindView(R.id.gift_list)
    ListView giftList;
    /**
     * Row positions index straight into this list; it is cleared and refilled in place, so it
     * stays the same object that was handed to the adapter.
     */
    ArrayList<InformationActivity> activitys = new ArrayList<>();
    private GameDetListRebateAdapter gameDetListGiftAdapters;
    private String id;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gamedet_gift, null);
        ButterKnife.bind(this, inflate);
        // Throws NullPointerException if the fragment was created without an arguments Bundle.
        id = getArguments().getString("key");
        gameDetListGiftAdapters = new GameDetListRebateAdapter(getActivity());
        giftList .setOnItemClickListener(onItemClickListener);
        giftList.setAdapter(gameDetListGiftAdapters);
        // Runs after setAdapter so the handler always has an adapter to fill when the reply lands.
        initdata();
        return inflate;
    }


    AdapterView.OnItemClickListener onItemClickListener  =  new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), InformationActivityActivityzl.class);
                Bundle bundle = new Bundle();
                // The position matches this index because the adapter shows the same activitys
                // list.
                bundle.putSerializable("info", activitys.get(position));
                intent.putExtra("title", "活动详情");
                intent.putExtras(bundle);
                startActivity(intent);

        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment,
     * which is what lets handleMessage touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 1: request answered, 2: request failed
            switch (msg.what) {
                case 1:
                    // Only a null result counts as no data; an empty non-null list takes the
                    // success branch and shows an empty list with no message.
                    ArrayList<InformationActivity> activityArrayList = HttpUtils.DNSInformationActivity(msg.obj.toString());
                    if (activityArrayList != null) {
                        giftList.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        // Clearing and refilling keeps the list object the click listener reads,
                        // so positions and items stay in sync.
                        activitys.clear();
                        activitys.addAll(activityArrayList);
                        gameDetListGiftAdapters.setList(activitys);
                    } else {
                        giftList.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无活动信息");
                    }
                    break;
                case 2:
                    giftList.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;

            }
        }
    };

    private void initdata() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("game_id", id);
        // The reply is delivered later to the handler as message 1 or 2, not returned here.
        HttpCom.POST(handler, "http://api.example/app.php/Article/get_article_activitylists", params, false);
    }
}
