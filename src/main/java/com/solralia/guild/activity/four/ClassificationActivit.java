/*
 * Shows a list of game categories: initView inflates the layout, binds the views and calls
 * initdata, which creates the adapter, sends one POST and installs the row tap listener. The reply
 * is handled by handler, which either fills the shared ClassificationAdapter or swaps the list for
 * the error panel. A row tap reads the adapter's current list at that position and opens
 * GameCategoryActivity with the category id and name as extras. The adapter is created before the
 * request goes out, so it exists by the time the handler calls setList.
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
import com.solralia.bean.GameFenleiBean;
import com.solralia.guild.R;
import com.solralia.guild.adapter.ClassificationAdapter;
import com.solralia.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassificationActivit extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    private ClassificationAdapter classificationAdapter;


    @Override
    public void initView() {
        setContentView(R.layout.activity_classfication);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // layout just inflated, and every later line uses them.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        back.setVisibility(View.VISIBLE);
        title.setText("游戏分类");
        initdata();


    }

    private void initdata() {
        classificationAdapter = new ClassificationAdapter(this);
        list.setAdapter(classificationAdapter);
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("version", "1");
        // The response is not returned here; it reaches the handler field below as a Message, so
        // the list stays empty until then.
        HttpCom.POST(handler, "http://api.service.example/app.php/Game/get_game_type_lists", maps, false);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row position is used directly as the list index, e.g. tapping the third row
                // reads element 2.
                List<GameFenleiBean> beanlist = classificationAdapter.getList();
                GameFenleiBean gameFenleiBean = beanlist.get(position);
                Intent intent = new Intent(ClassificationActivit.this, GameCategoryActivity.class);
                // Appending an empty string turns id into a String extra, so the receiving
                // activity has to read it with getStringExtra.
                intent.putExtra("id", gameFenleiBean.id + "");
                intent.putExtra("name", gameFenleiBean.name);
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
            switch (msg.what) {
                case 1:
                    // Only a null parse result goes to the error panel; a non-null list, even an
                    // empty one, hides the panel and replaces the adapter's data.
                    List<GameFenleiBean> gameFenleiBeen = HttpUtils.DNSfenlei(msg.obj.toString());
                    if (gameFenleiBeen != null) {
                        errorLayout.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                        classificationAdapter.setList(gameFenleiBeen);
                    } else {
                        errorLayout.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                        errorText.setText("暂未设置礼包分类");
                    }
                    break;

                // Failure code: the list is hidden and a network-error message is shown, while the
                // adapter keeps whatever rows it already held.
                case 2:
                    errorLayout.setVisibility(View.VISIBLE);
                    list.setVisibility(View.GONE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };

}
