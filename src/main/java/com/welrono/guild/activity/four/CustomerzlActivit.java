/*
 * Shows a help menu for the logged-in user: initView sets the layout, binds the header views,
 * writes the user's nickname, and gives each of five rows a listener that starts its own help
 * activity, while the back row, bound through ButterKnife, closes the screen. The layout must be
 * set before binding and lookups, because both search the current content view.
 */
package com.welrono.guild.activity.four;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.Tools.Utils;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;

public class CustomerzlActivit extends BaseFragmentActivity {


    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    private TextView id_name;
    private RelativeLayout qq;
    private RelativeLayout qq11;
    private RelativeLayout qq111;
    private RelativeLayout fanli;
    private TextView save;

    @Override
    public void initView() {
        setContentView(R.layout.activity_customerzl);
        // Fills tou and back from the layout just set; Utils.initActionBarPosition below reads
        // tou, so it has to follow this call.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        // initView assumes a user is logged in, since the nickname is read from this result
        // without a null check.
        UserInfo loginUser = Utils.getLoginUser();
        id_name = (TextView) findViewById(R.id.id_name);
        id_name.setText(loginUser.nickname);
        qq = (RelativeLayout) findViewById(R.id.qq);
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CustomerzlActivit.this, OtherHelpActivity.class);
                startActivity(intent);
            }
        });
        qq11 = (RelativeLayout) findViewById(R.id.qq11);
        qq11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CustomerzlActivit.this, ZhaqActivity.class);
                startActivity(intent);
            }
        });
        qq111 = (RelativeLayout) findViewById(R.id.qq111);
        qq111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CustomerzlActivit.this, ChonghelpActivity.class);
                startActivity(intent);
            }
        });
        fanli = (RelativeLayout) findViewById(R.id.fanli);
        fanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CustomerzlActivit.this, FanlihelpActivity.class);
                startActivity(intent);
            }
        });
        // The view id here is Save with a capital S, unlike the field name.
        save = (TextView) findViewById(R.id.Save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CustomerzlActivit.this, OnlineActivity.class);
                startActivity(intent);
            }
        });


    }


    /**
     * Only back is routed here, by the ButterKnife binding, whose debouncing listener drops rapid
     * repeat clicks; the other rows use the inline listeners above.
     */
    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
