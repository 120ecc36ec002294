/*
 * Gives a two-page ViewPager its fragments: JiFenHuoquFragment at position 0 and
 * JiFenShiYongFragment at 1, each built once on first request and then returned from its field.
 */
package com.welrono.guild.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.welrono.guild.Fragment.my.JiFenHuoquFragment;
import com.welrono.guild.Fragment.my.JiFenShiYongFragment;

/**
 * 我的 积分 不一样的fragment
 */
public class JiFenFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Filled lazily by getItem; null until that position is first requested.
     */
    private JiFenHuoquFragment jiFenHuoquFragment;
    private JiFenShiYongFragment jiFenShiYongFragment;

    public JiFenFragmentAdapter(FragmentManager fm) {
        super(fm);

    }

    /**
     * Any position other than 0 or 1 falls through to null, and getCount's value of 2 keeps the
     * pager from requesting such positions.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (jiFenHuoquFragment == null) {
                jiFenHuoquFragment = new JiFenHuoquFragment();
                return jiFenHuoquFragment;
            }else{
                return jiFenHuoquFragment;
            }
        }else if (position == 1){
            if (jiFenShiYongFragment == null) {
                jiFenShiYongFragment = new JiFenShiYongFragment();
                return jiFenShiYongFragment;
            }else{
                return jiFenShiYongFragment;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
