/*
 * Supplies a two-page pager: page 0 shows a StartServerJJFragment and page 1 a
 * StartServerYKFragment. Each fragment is created the first time its page is requested and kept in
 * a field, so later requests for that page return the same instance.
 */
package com.welrono.guild.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.welrono.guild.Fragment.StartServerJJFragment;
import com.welrono.guild.Fragment.StartServerYKFragment;

/**
 * 开服数据
 */
public class KaiFuFragmentAdapter extends FragmentStatePagerAdapter {

    private StartServerJJFragment startServerJJFragment;
    private StartServerYKFragment startServerYKFragment;

    public KaiFuFragmentAdapter(FragmentManager fm) {
        super(fm);
    }



    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Any position other than 0 or 1 falls through and returns null; getCount of 2 keeps the
        // pager from asking for those.
        if (position == 0) {
            if (startServerJJFragment == null) {
                startServerJJFragment = new StartServerJJFragment();
                fragment = startServerJJFragment;
            } else {
                fragment = startServerJJFragment;
            }
        } else if (position == 1) {
            if (startServerYKFragment == null) {
                startServerYKFragment = new StartServerYKFragment();
                fragment = startServerYKFragment;
            } else {
                fragment = startServerYKFragment;
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
