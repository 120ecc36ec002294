/*
 * Shows a single image whose address comes from the "url" intent extra, loaded into vp_item
 * through Utils.Fill; tapping the image closes the screen.
 */
package com.welrono.guild.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.welrono.Tools.Utils;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseActivity;

/**
 * 图片预览页面
 */
public class PictureActivity extends BaseActivity {
    private ImageView vp_item;
    private ViewPager vp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_list_item);
        String stringExtra = getIntent().getStringExtra("url");
        vp_item = (ImageView) findViewById(R.id.vp_item);
        Utils.Fill(vp_item, stringExtra);
        // Any tap on the image finishes the activity and returns to the previous screen.
        vp_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}
