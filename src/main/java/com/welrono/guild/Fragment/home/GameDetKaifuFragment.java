/*
 * Lists the server openings for one game. On creation it posts the game id from the "key" argument
 * to the server-list endpoint, and shows the parsed list in a ListView backed by
 * GameDetListQufuAdapter. The reply handler switches between the list and the error layout: a
 * parsed list is shown, a null parse shows the no-data message, and what 2 shows the network
 * message.
 */
package com.welrono.guild.Fragment.home;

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

import com.welrono.bean.StartFuBean;
import com.welrono.guild.R;
import com.welrono.guild.adapter.GameDetListQufuAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GameDetKaifuFragment extends Fragment {

    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.game_listview)
    ListView gameListview;
    private String id;
    private GameDetListQufuAdapter gameDetListQufuAdapter;
    /**
     * The list handed to the adapter; it is refilled on each successful reply.
     */
    ArrayList<StartFuBean> gameInfos = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gamedet_kaifu, null);
        ButterKnife.bind(this, inflate);
        id = getArguments().getString("key");
        // The adapter is attached before the request goes out, so the reply always has a list to
        // fill.
        gameDetListQufuAdapter = new GameDetListQufuAdapter(getActivity());
        gameListview.setAdapter(gameDetListQufuAdapter);
        initdata();
        return inflate;
    }

    private void initdata() {
        Map<String, String> map = new HashMap<>();
        map.put("game_id", id);
        HttpCom.POST(handler, "http://www.gamehub.example/app.php/Server/get_server_lists", map, false);
    }

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ArrayList<StartFuBean> startFuBeen = HttpUtils.DNSQUfu(msg.obj.toString());
                    // A non-null but empty list still shows the now-blank list view; the message
                    // appears only when the parse returns null.
                    if (startFuBeen != null) {
                        gameListview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        // Clearing before addAll means a repeated reply replaces the rows instead
                        // of appending to them.
                        gameInfos.clear();
                        gameInfos.addAll(startFuBeen);
                        gameDetListQufuAdapter.setList(gameInfos);
                    } else {
                        gameListview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无开服信息");
                    }
                    break;
                case 2:
                    gameListview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
}
