package com.welrono.guild.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.Tools.Utils;
import com.welrono.guild.Fruit;
import com.welrono.guild.R;
import com.welrono.guild.adapter.FanliAdapter;
import com.welrono.guild.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值帮助页面
 */
public class ChonghelpActivity extends BaseFragmentActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;
    private List<Fruit> fruitList = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_chonghelp);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("充值帮助");
        back.setVisibility(View.VISIBLE);
        initFruits();
        FanliAdapter adapter = new FanliAdapter(ChonghelpActivity.this, R.layout.fanli_list, fruitList);
        ListView listView = (ListView) findViewById(R.id.fanli_list1);
        listView.setAdapter(adapter);
    }

    private void initFruits() {
        Fruit apple = new Fruit("充值方式", "平台支持支付宝、微信充值，\n" +
                "在充值页面选择充值方式并输入金额即可\n"
                , R.drawable.fanli_icon);
        fruitList.add(apple);
        Fruit banana = new Fruit("充值未到账", "支付完成后一般即时到账，\n" +
                "如长时间未到账，请提供账号和支付记录截图联系客服核实\n"
                , R.drawable.fanli_icon);
        fruitList.add(banana);
        Fruit orange = new Fruit("平台币", "平台币可在平台内各游戏中使用，\n" +
                "充值的平台币不可提现、不可转让\n"
                , R.drawable.fanli_icon);
        fruitList.add(orange);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
