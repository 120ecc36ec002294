/*
 * Builds a fixed account-security help screen. initView loads the layout, binds the header views,
 * sets the title and shows the back button. It then fills fruitList with three question-and-answer
 * entries and gives the list to a FanliAdapter on a ListView. The entries cover password recovery,
 * changing the bound phone number and stolen-account claims, and all use the same icon. Tapping
 * back closes the activity.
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

public class ZhaqActivity extends BaseFragmentActivity {

    /**
     * Backing data for the adapter; initFruits only appends and nothing clears it, so each call
     * adds three more entries.
     */
    private List<Fruit> fruitList = new ArrayList<>();
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tou)
    ImageView tou;

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, which looks up back, title and tou in
        // it.
        setContentView(R.layout.activity_zhaq);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("账户安全");
        back.setVisibility(View.VISIBLE);
        // The list is filled before the adapter is built, so the ListView has its entries without
        // a later data-change notification.
        initFruits();
        FanliAdapter adapter = new FanliAdapter(ZhaqActivity.this, R.layout.fanli_list, fruitList);
        ListView listView = findViewById(R.id.fanli_list1);
        listView.setAdapter(adapter);
    }

    private void initFruits() {
        Fruit apple = new Fruit("忘记密码", "【有绑定手机-号码可用】，可通过忘记密码选项自助进行找回修改密码；" +
                "\n" + "【有绑定手机-号码无用】，可向客服提供账号和支付宝、微信支付方式的历史支付记录截图，" +
                "\n" + "核实；如未涉及账号交易或账号共享，且充值记录核实无误则可以找回；" + "\n" +
                "【未绑定手机-有充值过】，可向客服提供账号和支付宝、微信支付方式的历史支付记录截图，核实找回。" + "\n" +
                "【未绑定手机-没有充值】，可向客服提供账号和注册时间、注册所在地等协助核实找回。" + "\n", R.drawable.fanli_icon);
        fruitList.add(apple);
        Fruit banana = new Fruit("如何换绑手机号", "1、在星游平台各游戏内（左侧悬浮窗-个人中心-账号安全-手机绑定）" +
                "，通过当前绑定手机短信验证后即可解绑换绑；" + "\n" + "2、如果之前绑定手机不可用，可向客服提供账号和支付宝、微信支" +
                "付方式的历史支付记录截图，" + "\n" + "进行核实，未涉及账号交易或账号共享，" +
                "且充值记录核实无误才可以协助换绑；" + "\n", R.drawable.fanli_icon);
        fruitList.add(banana);
        Fruit orange = new Fruit("被盗申述", "郑重声明：请合理保护个人账号信息；凡线下交易、账号共享导致的账号纠纷问题，官方不予受理；" + "\n" +
                "为什么不受理线下交易、账号共享的纠纷问题：" + "\n" +
                "1、线下交易、账号共享等产生的纠纷，没有明确的交易流程和单号证据，且聊天截" +
                "图、转账截图等均可伪造，基本无法判断事实真伪，" +
                "故无法根据双方说辞判断真正归属。这也是各大游戏平台对于此类问题无能为力的原因。因此建议珍惜自己的账号财产，避" +
                "免损失时候求助无门。" + "\n" + "2、从本质意义而言，账号共享、线下交易本就是自身对个人账户财产安全的不负责。" +
                "PS：一般来说，游戏账号不会莫名其妙被盗。以下三种情况最容易导致账号安全问题：使用辅助工具、账号线下" +
                "交易、账号共享给其他用户导致信息被修改。" + "\n", R.drawable.fanli_icon);
        fruitList.add(orange);
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the back view is registered in @OnClick, so finish() is the only action taken.
            case R.id.back: {
                finish();
                break;
            }
        }
    }
}
