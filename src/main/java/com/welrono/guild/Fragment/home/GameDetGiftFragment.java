/*
 * Loads the gift list for the game given by the "key" argument, once each time the view is
 * created. The single handler then shows either the list or an error layout. Gifts are added to
 * informationBeen, and that list is given to the adapter.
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

import com.welrono.bean.GiftInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.GameDetListGiftAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameDetGiftFragment  extends Fragment{
    @BindView(R.id.gift_list)
    ListView giftList;
    private GameDetListGiftAdapter gameDetListGiftAdapter;
    private String id;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Gifts from the reply are appended here, and then the whole list is given to the adapter.
     */
    List<GiftInfo> informationBeen = new ArrayList<>();
    /**
     * Handles the gift list reply; a null parse result shows the "no gift packs" message in place
     * of the list.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List<GiftInfo> giftInfos = HttpUtils.DNSGiftList(msg.obj.toString());
                    if (giftInfos != null) {
                        giftList.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        informationBeen.addAll(giftInfos);
                        gameDetListGiftAdapter.setList(informationBeen);
                    } else {
                        giftList.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("该游戏暂无游戏礼包");
                    }
                    break;
                // A failed request hides the list and shows a network error message.
                case 2:
                    giftList.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };

    /**
     * Binds the views before creating the adapter, reads the game id, and sends one request to
     * get_gift_lists; this list is never paged or refreshed.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gamedet_gift, null);
        ButterKnife.bind(this, inflate);
        id = getArguments().getString("key");
        gameDetListGiftAdapter = new GameDetListGiftAdapter(getActivity());
        giftList.setAdapter(gameDetListGiftAdapter);
        Map<String, String> map = new HashMap<>();
        map.put("game_id", id);
        HttpCom.POST(handler, "http://www.gamecenter.example/app.php/Gift/get_gift_lists", map, false);
        return inflate;
    }
}
