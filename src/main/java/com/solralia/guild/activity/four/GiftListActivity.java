/*
 * Lists the gifts of one game and opens the detail screen for a tapped gift. initView takes the
 * name and id extras, sets the title, attaches an empty adapter and posts the id as game_id.
 * handler later fills the adapter from the response. Item taps index into the adapter's list and
 * pass the chosen gift_id on to GiftDetActivity.
 */
package com.solralia.guild.activity.four;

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

import com.solralia.Tools.Utils;
import com.solralia.bean.GiftInfo;
import com.solralia.guild.R;
import com.solralia.guild.adapter.DanListGiftAdapter;
import com.solralia.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftListActivity extends BaseFragmentActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.list)
    ListView list;

    private DanListGiftAdapter danListGiftAdapter;
    @Override
    public void initView() {
        setContentView(R.layout.activity_dangiftlist);
        ButterKnife.bind(this);

        String name = getIntent().getStringExtra("name");

        String id = getIntent().getStringExtra("id");

        Utils.initActionBarPosition(this, tou);
        back.setVisibility(View.VISIBLE);
        danListGiftAdapter = new DanListGiftAdapter(this);
        list.setAdapter(danListGiftAdapter);

        // Without a name extra, the title is set empty instead of being passed to Utils.getJieQu.
        if (name != null) {
            String jieQu = Utils.getJieQu(name);
            title.setText(jieQu);
        } else {
            title.setText("");
        }

        Map<String ,String  > map = new HashMap<>();
        map.put("game_id",id);
        // The list stays empty until handler receives the reply.
        HttpCom.POST(handler, "http://www.gamebox.example/app.php/Gift/get_gift_lists",map,false);

        //list的点击事件
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // This local list is the adapter's data, not the ListView field, and position
                // indexes it directly.
                List<GiftInfo> list = danListGiftAdapter.getList();
                GiftInfo giftInfo = list.get(position);


                Intent intent = new Intent(GiftListActivity.this, GiftDetActivity.class);

                // Concatenating makes the extra a String, which GiftDetActivity reads back with
                // getStringExtra("id").
                intent.putExtra("id",""+giftInfo.gift_id);
                startActivity(intent);

            }
        });



    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Only what 1 is handled, and a null parse result keeps the current list.
                    List<GiftInfo> giftInfos = HttpUtils.DNSGiftList(msg.obj.toString());
                    if(giftInfos!=null)
                    {
                        danListGiftAdapter.setList(giftInfos);
                    }
                    break;
            }

        }
    };

    @OnClick(R.id.back)
    public void onClick() {
        this.finish();
    }
}
