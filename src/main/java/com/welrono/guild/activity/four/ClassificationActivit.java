/*
 * Shows the list of game categories fetched from the server, and a tap on a row opens
 * GameCategoryActivity for that category. initdata attaches the adapter, posts the request with
 * version "1" to handler and registers the row click. The handler switches between the list and
 * the error layout: an unparsable reply shows a no-categories message, and a failed request shows
 * a network error.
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
import com.welrono.bean.GameFenleiBean;
import com.welrono.guild.R;
import com.welrono.guild.adapter.ClassificationAdapter;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 游戏分类
 */

public class ClassificationActivit extends BaseFragmentActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.error_text)
    TextView errorText;
    private ClassificationAdapter classificationAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_classfication);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou);
        // Shows the back button, whose click finishes the activity.
        back.setVisibility(View.VISIBLE);
        title.setText("游戏分类");
        initdata();
    }

    private void initdata() {
        classificationAdapter = new ClassificationAdapter(this);
        list.setAdapter(classificationAdapter);
        HashMap<String, String> map = new HashMap<>();
        map.put("version","1");
        HttpCom.POST(handler, "http://www.guild-app.example/app.php/Game/get_game_type_lists",map,false);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rows are read from the adapter's own list, so index i matches the row that was
                // tapped.
                List<GameFenleiBean> beanlist = classificationAdapter.getList();
                GameFenleiBean gameFenleiBean = beanlist.get(i);
                Intent intent = new Intent(ClassificationActivit.this, GameCategoryActivity.class);
                // The category id is sent as a string, built by concatenation.
                intent.putExtra("id",gameFenleiBean.id+"");
                intent.putExtra("name",gameFenleiBean.name);
                startActivity(intent);
            }
        });
    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    List<GameFenleiBean> listData = HttpUtils.DNSfenlei(msg.obj.toString());
                    // A null parse hides the list and shows the error layout with a message.
                    if (listData!=null){
                        errorLayout.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                        classificationAdapter.setList(listData);
                    }else {
                        errorLayout.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                        errorText.setText("暂未设置礼包分类");
                    }
                    break;
                // The failure case shows the same error layout with a network message.
                case 2:
                    errorLayout.setVisibility(View.VISIBLE);
                    list.setVisibility(View.GONE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };

    @OnClick({R.id.back})
    public void onClick(){
        finish();
    }
}
