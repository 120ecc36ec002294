package com.welrono.guild.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welrono.guild.Fragment.PayPtbFragment;
import com.welrono.guild.Fragment.PayZheKouFragment;

/**
 * 账户充值: 0 平台币充值, 1 折扣充值
 */
public class PayAdapter extends FragmentPagerAdapter {
    private PayPtbFragment payPtbFragment;
    private PayZheKouFragment payZheKouFragment;

    public PayAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (payPtbFragment == null) {
                payPtbFragment = new PayPtbFragment();
            }
            return payPtbFragment;
        } else {
            if (payZheKouFragment == null) {
                payZheKouFragment = new PayZheKouFragment();
            }
            return payZheKouFragment;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
