package com.welrono.guild.activity.four;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.bean.ShareInfo;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;

/**
 * 分享面板: 传入 "shareInfo"(ShareInfo) 和 "name"(1 平台, 2 游戏, 3 资讯),
 * 通过系统分享(ACTION_SEND)发送分享的标题、内容和链接
 */
public class ShareActivity extends BaseFragmentActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fenxiang)
    TextView fenxiang;
    @BindView(R.id.cancel)
    TextView cancel;
    private ShareInfo shareInfo;
    private int name;

    @Override
    public void initView() {
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        shareInfo = (ShareInfo) getIntent().getSerializableExtra("shareInfo");
        name = getIntent().getIntExtra("name", 1);
        title.setText(shareInfo.title);
    }

    @OnClick({R.id.fenxiang, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fenxiang:
                Share();
                finish();
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    //系统分享
    private void Share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.title);
        intent.putExtra(Intent.EXTRA_TEXT, shareInfo.title + "\n" + shareInfo.text + "\n" + shareInfo.shareUrl);
        startActivity(Intent.createChooser(intent, getChooserTitle()));
    }

    private String getChooserTitle() {
        switch (name) {
            case 2:
                return "分享游戏";
            case 3:
                return "分享资讯";
            default:
                return "分享给好友";
        }
    }
}
