/*
 * Lists the gift packs of one game and opens a pack's detail screen on tap. initView binds the
 * views, installs an empty DanListGiftAdapter, sets the title from the "name" extra and posts the
 * "id" extra as game_id. The reply reaches handler, which parses it and replaces the adapter's
 * list. A tap looks up the gift at that position and starts GiftDetActivity with its id.
 */
package com.welrono.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.Tools.Utils;
import com.welrono.bean.GiftInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.DanListGiftAdapter;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 单个游戏 礼包列表
 */

public class GiftListActivity extends BaseFragmentActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.tou)
    ImageView tou;

    private DanListGiftAdapter danListGiftAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_dangiftlist);
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");
        String id = getIntent().getStringExtra("id");
        Utils.initActionBarPosition(this, tou);
        back.setVisibility(View.VISIBLE);
        // The adapter is installed before the request is sent, so the reply can fill it whenever
        // it arrives.
        danListGiftAdapter = new DanListGiftAdapter(this);
        list.setAdapter(danListGiftAdapter);
        // A missing "name" extra gives an empty title, not null text.
        if (name != null) {
            String jieQu = Utils.getJieQu(name);
            title.setText(jieQu);
        } else {
            title.setText("");
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id);
        HttpCom.POST(handler, "http://www.guildapp.example/app.php/Gift/get_gift_lists", map, false);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<GiftInfo> giftInfos = danListGiftAdapter.getList();
                // The position indexes the adapter's current list, so taps only reach gifts that
                // have already been loaded.
                GiftInfo giftInfo = giftInfos.get(position);
                Intent intent = new Intent(GiftListActivity.this, GiftDetActivity.class);
                // Appending "" turns gift_id into a String, because GiftDetActivity reads the
                // extra with getStringExtra.
                intent.putExtra("id",giftInfo.gift_id+"");
                startActivity(intent);
            }
        });

    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 (success) is handled, and on any other outcome the list stays as it was,
            // with no message.
            switch (msg.what) {
                case 1:
                    List<GiftInfo> list = HttpUtils.DNSGiftList(msg.obj.toString());
                    // A null parse result leaves the previous list shown.
                    if (list != null) {
                        danListGiftAdapter.setList(list);
                    }
                    break;
            }
        }
    };
}
