/*
 * Supplies the five top-level pages of a pager: position 0 is Home, 1 GiftFragment, 2
 * ShopFragment, 3 InformationFragment and 4 MyFragment. getItem builds each page on first request
 * and caches it in its own field, so repeated requests for a position return the same fragment
 * object. getCount fixes the number of pages at five, matching the five branches.
 */
package com.welrono.guild.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welrono.guild.Fragment.gift.GiftFragment;
import com.welrono.guild.Fragment.home.Home;
import com.welrono.guild.Fragment.information.InformationFragment;
import com.welrono.guild.Fragment.my.MyFragment;
import com.welrono.guild.Fragment.shop.ShopFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private Home homeFragment;
    private GiftFragment giftFragment;
    private ShopFragment shopFragment;
    /**
     * Holds the InformationFragment for position 3, whatever its name says.
     */
    private InformationFragment activitysFragment;
    private MyFragment myFragment;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }



    @Override
    public Fragment getItem(int position) {
        // Stays null for any position outside 0 to 4, since no branch assigns it; the pager asks
        // only for positions below getCount.
        Fragment fragment = null;
        if (position == 0) {
            if (homeFragment == null) {
                homeFragment = new Home();
                fragment = homeFragment;
            } else {
                fragment = homeFragment;
            }
        } else if (position == 1) {
            if (giftFragment == null) {
                giftFragment = new GiftFragment();
                fragment = giftFragment;
            } else {
                fragment = giftFragment;
            }
        } else if (position == 2) {
            if (shopFragment == null) {
                shopFragment = new ShopFragment();
                fragment = shopFragment;
            } else {
                fragment = shopFragment;
            }
        } else if (position == 3) {
            if (activitysFragment == null) {
                activitysFragment = new InformationFragment();
                fragment = activitysFragment;
            } else {
                fragment = activitysFragment;
            }
        } else if (position == 4) {
            if (myFragment == null) {
                myFragment = new MyFragment();
                fragment = myFragment;
            } else {
                fragment = myFragment;
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the number of branches in getItem; raising it without adding a branch would
        // hand the pager a null fragment for the new position.
        return 5;
    }
}
