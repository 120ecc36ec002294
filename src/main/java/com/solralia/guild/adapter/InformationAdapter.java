/*
 * Backs a three-page pager with the information, notice and activity fragments, creating each on
 * its first request and returning the cached instance afterwards. FragmentPagerAdapter keeps each
 * page it has built in the fragment manager, so getItem is mostly asked for a position only the
 * first time it is shown. No arguments are given to these fragments.
 */
package com.solralia.guild.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solralia.guild.Fragment.information.Fragment_Act;
import com.solralia.guild.Fragment.information.Fragment_Information;
import com.solralia.guild.Fragment.information.Fragment_Notice;

/**
 * 咨询页面ViewPager适配器
 */
public class InformationAdapter extends FragmentPagerAdapter {
    /**
     * These cached pages stay null until their position is first requested.
     */
    private Fragment_Information fragment_information;
    private Fragment_Notice fragment_notice;
    private Fragment_Act fragment_act;

    public InformationAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Must agree with the three position branches in getItem.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // Left null for any position other than 0, 1 or 2, so such a request returns null.
        Fragment fragment = null;
            if(position == 0){
                // The first request builds the page; later requests return the cached instance.
                if(fragment_information == null){
                    fragment_information  = new Fragment_Information();
                    fragment = fragment_information;
                }else{
                    fragment = fragment_information;
                }
            }else if (position == 1){
                if (fragment_notice==null){
                    fragment_notice = new Fragment_Notice();
                    fragment = fragment_notice;
                }else {
                    fragment = fragment_notice;
                }
            }else if (position == 2){
                if (fragment_act==null){
                    fragment_act = new Fragment_Act();
                    fragment = fragment_act;
                }else {
                    fragment = fragment_act;
                }
            }

        return fragment;
    }
}
