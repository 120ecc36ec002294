package com.welrono.guild.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.Tools.Utils;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;

//用户协议
public class XieYiActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.neirong)
    TextView neirong;

    private static final String XIEYI = "用户协议\n\n"
            + "一、注册与账号\n"
            + "用户注册时应提供真实的信息，并妥善保管账号和密码，因用户自身原因造成的账号丢失或泄露由用户自行承担。\n\n"
            + "二、使用规范\n"
            + "用户不得利用本平台发布违法、侵权或含有敏感内容的评论和信息，不得以任何方式干扰平台的正常运行。\n\n"
            + "三、平台币与积分\n"
            + "平台币、积分仅限在本平台内使用，不可提现或转让；兑换成功的商品和平台币不可退换。\n\n"
            + "四、隐私保护\n"
            + "平台仅在提供服务所需的范围内使用用户的信息，未经用户同意不会向第三方提供。\n\n"
            + "五、其他\n"
            + "平台有权根据需要修改本协议，修改后的协议在平台公布后生效。继续使用本平台即视为同意修改后的协议。";

    @Override
    public void initView() {
        setContentView(R.layout.activity_xieyi);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("用户协议");
        back.setVisibility(View.VISIBLE);
        neirong.setText(XIEYI);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
