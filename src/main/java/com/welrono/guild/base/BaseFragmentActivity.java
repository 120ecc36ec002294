package com.welrono.guild.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * 页面基类: onCreate 时调用 initView()
 */
public class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void initView() {
    }
}
