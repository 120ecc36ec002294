/*
 * Shows a fixed list of rebate help entries. initView inflates the layout, binds the views through
 * ButterKnife, sets the header title and shows the back button. It then fills fruitList through
 * initFruits and hands that list to a FanliAdapter on the fanli_list ListView. Tapping back
 * finishes the activity.
 */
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

public class FanlihelpActivity extends BaseFragmentActivity {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;
    /**
     * This is an instance field that only initFruits appends to, so each extra run of initView
     * would add duplicate entries.
     */
    private List<Fruit> fruitList = new ArrayList<>();
    @Override
    public void initView() {
        setContentView(R.layout.activity_fanlihelp);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout; until then back, tou and title are null.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou);
        title.setText("返利帮助");
        back.setVisibility(View.VISIBLE);
        // Fills fruitList before it is handed to the adapter below.
        initFruits();
        FanliAdapter adapter = new FanliAdapter(FanlihelpActivity.this,
                R.layout.fanli_list, fruitList);
        ListView listView = (ListView) findViewById(R.id.fanli_list);
        listView.setAdapter(adapter);

    }

    /**
     * Appends six entries in display order, each built from a heading string, a multi-line answer
     * string and the same drawable.
     */
    private void initFruits() {
        Fruit apple = new Fruit("什么是游戏返利？", "游戏返利是指当充值达到返利活动要求后，\n" +
                "可以获得的游戏货币或道具的奖励。一般为\n" +
                "BT游戏标配活动\n"
                , R.drawable.fanli_icon);
        fruitList.add(apple);
        Fruit banana = new Fruit("如何申请返利？", "游戏内货币及道具返利申请，请联系官方客服QQ：12345678\n"
                , R.drawable.fanli_icon);
        fruitList.add(banana);
        Fruit orange = new Fruit("返利到账时间", "返利一般会在申请后，24小时内完成发放，\n" +
                "部分游戏周末或节假日返利会稍有延迟，\n" +
                "如有延迟一般会在工作日尽快安排发放，无需担心；注意：当日的返利申请，建议在确认总金额后再提交客服申请，\n" +
                "避免申请后继续充值错过更高的返还奖励；\n" +
                "如若延期，确定返利依然未收到，\n" +
                "可联系客服协助核实\n"
                , R.drawable.fanli_icon);
        fruitList.add(orange);
        Fruit watermelon = new Fruit("道具申请方式", "有道具返还的游戏，在申请返利的时候，\n" +
                "将要申请的道具内容发送给客服（部分自选\n" +
                "道具需要注明详细道具名称）\n"
                , R.drawable.fanli_icon);
        fruitList.add(watermelon);
        Fruit pear = new Fruit("返利未到账怎么办？", "1、请确认提交给客服的申请信息完全正确，\n" +
                "例如区服、角色、角色ID等。\n" +
                "2、请勿在返利未发放前修改游戏内角色名称，\n" +
                "角色名称不对可能导致返利发放失败，甚至\n" +
                "发放到其他角色；\n" +
                "3、确认未到账，请联系客服协助咨询。\n"
                , R.drawable.fanli_icon);
        fruitList.add(pear);
        Fruit grape = new Fruit("返利到账不符", "亲，请提供一下您的充值记录以及返利到账记录，\n" +
                "联系在线客服\n"
                , R.drawable.fanli_icon);
        fruitList.add(grape);
    }

    /**
     * ButterKnife wires this to the back view that initView made visible.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
