/*
 * Serves three fragments to a ViewPager in fixed order: Fragment_Information at 0, Fragment_Notice
 * at 1 and Fragment_Act at 2. Each is created on its first request, and the stored instance is
 * returned afterwards.
 */
package com.welrono.guild.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welrono.guild.Fragment.information.Fragment_Act;
import com.welrono.guild.Fragment.information.Fragment_Information;
import com.welrono.guild.Fragment.information.Fragment_Notice;

/**
 * As a FragmentPagerAdapter, getItem is consulted when the manager holds no fragment for a
 * position; the cached fields make repeated calls return the same objects.
 */
public class InformationAdapter extends FragmentPagerAdapter {
    private Fragment_Act fragment_act;
    private Fragment_Information fragment_information;
    private Fragment_Notice fragment_notice;

    public InformationAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (fragment_information == null) {
                fragment_information = new Fragment_Information();
                return fragment_information;
            } else {
                return fragment_information;
            }
        } else if (position == 1) {
            if (fragment_notice == null) {
                fragment_notice = new Fragment_Notice();
                return fragment_notice;
            } else {
                return fragment_notice;
            }
        }else if (position == 2) {
            if (fragment_act == null) {
                fragment_act = new Fragment_Act();
                return fragment_act;
            } else {
                return fragment_act;
            }
        }
        // Positions beyond 2 get null; a getCount of 3 keeps the pager from asking for them.
        return null;
    }

    @Override
    public int getCount() {
        return 3;
    }

}
