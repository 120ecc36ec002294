/*
 * Supplies a two-page pager, with JiFenHuoquFragment at position 0 and JiFenShiYongFragment at
 * position 1, each built on first request and reused afterwards. Neither fragment receives
 * arguments.
 */
package com.solralia.guild.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.solralia.guild.Fragment.my.JiFenHuoquFragment;
import com.solralia.guild.Fragment.my.JiFenShiYongFragment;

public class JiFenFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Null until getItem first builds the page.
     */
    private JiFenHuoquFragment jiFenHuoquFragment;//积分获取
    private JiFenShiYongFragment jiFenShiYongFragment;//积分使用


    public JiFenFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position other than 0 or 1.
        Fragment fragment = null;
        if (position == 0) {
            if (jiFenHuoquFragment == null) {
                jiFenHuoquFragment = new JiFenHuoquFragment();
                fragment = jiFenHuoquFragment;
            } else {
                fragment = jiFenHuoquFragment;
            }
        } else if (position == 1) {
            if (jiFenShiYongFragment == null) {
                jiFenShiYongFragment = new JiFenShiYongFragment();
                fragment = jiFenShiYongFragment;
            } else {
                fragment = jiFenShiYongFragment;
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Kept equal to the number of branches in getItem; a larger value would yield null pages.
        return 2;
    }
}
