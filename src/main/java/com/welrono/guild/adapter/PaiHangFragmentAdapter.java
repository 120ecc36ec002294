/*
 * Supplies a four-page pager in which every page is a PaiHangFragment, told which list to show
 * through a string argument stored under "key": position 0 gets "3", 1 gets "1", 2 gets "2" and 3
 * gets "4". Each page's fragment is created once, given its Bundle before it is returned, and
 * cached in a field, so later calls for that position reuse it without touching the arguments
 * again.
 */
package com.welrono.guild.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.welrono.guild.Fragment.PaiHangFragment;
import com.welrono.guild.Fragment.StartServerJJFragment;
import com.welrono.guild.Fragment.StartServerYKFragment;

public class PaiHangFragmentAdapter extends FragmentStatePagerAdapter {

    private PaiHangFragment newsFragment;
    private PaiHangFragment tuijianFragment;
    private PaiHangFragment hotFragment;
    private PaiHangFragment downFragment;
    private StartServerJJFragment startServerJJFragment;
    private StartServerYKFragment startServerYKFragment;

    public PaiHangFragmentAdapter(FragmentManager fm) {
        super(fm);

    }



    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 3 return null; getCount keeps the pager within that range.
        Fragment fragment = null;
        if (position == 0) {
            if (newsFragment == null) {
                newsFragment = new PaiHangFragment();
                //Fragment传值
                Bundle bundle = new Bundle();
                bundle.putString("key", "3");
                newsFragment.setArguments(bundle);
                fragment = newsFragment;
            } else {
                fragment = newsFragment;
            }
        } else if (position == 1) {
            if (tuijianFragment == null) {
                tuijianFragment = new PaiHangFragment();
                //Fragment传值
                Bundle bundle = new Bundle();
                bundle.putString("key", "1");
                tuijianFragment.setArguments(bundle);
                fragment = tuijianFragment;
            } else {
                fragment = tuijianFragment;
            }
        } else if (position == 2) {
            if (hotFragment == null) {
                hotFragment = new PaiHangFragment();
                //Fragment传值
                Bundle bundle = new Bundle();
                bundle.putString("key", "2");
                hotFragment.setArguments(bundle);
                fragment = hotFragment;
            } else {
                fragment = hotFragment;
            }
        } else if (position == 3) {
            if (downFragment == null) {
                downFragment = new PaiHangFragment();
                //Fragment传值
                Bundle bundle = new Bundle();
                bundle.putString("key", "4");
                downFragment.setArguments(bundle);
                fragment = downFragment;
            } else {
                fragment = downFragment;
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Four pages, one for each branch in getItem; it must change together with those branches.
        return 4;
    }
}
