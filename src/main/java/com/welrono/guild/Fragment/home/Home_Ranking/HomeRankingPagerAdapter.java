/*
 * Supplies a pager with three ranking pages, building each fragment once on first request, caching
 * it in a field and passing it the shared CustomViewPager. The switch in getItem handles positions
 * 0 to 2.
 */
package com.welrono.guild.Fragment.home.Home_Ranking;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welrono.guild.view.CustomViewPager;

public class HomeRankingPagerAdapter extends FragmentPagerAdapter {
    private HomeRankingZuiXinFragment zuiXinFragment;
    private HomeRankingTuiJianFragment tuiJianFragment;
    private HomeRankingReMenFragment reMenFragment;
    private HomeRankingXiaZaiFragment xiaZaiFragment;
    private CustomViewPager vp;
    /**
     * vp is kept so that getItem can pass it to each page fragment.
     */
    public HomeRankingPagerAdapter(FragmentManager fm, CustomViewPager vp) {
        super(fm);
        this.vp = vp;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position outside 0 to 2.
        Fragment fragment = null;
        switch (position) {
            case 0:
                //新游榜单
                if (null == zuiXinFragment) zuiXinFragment = new HomeRankingZuiXinFragment();
                // setVp runs on every getItem call, not only on creation, so a cached fragment
                // also receives vp.
                zuiXinFragment.setVp(vp);
                fragment = zuiXinFragment;
                break;
            case 1:
                //推荐榜单
                if (null == tuiJianFragment) tuiJianFragment = new HomeRankingTuiJianFragment();
                tuiJianFragment.setVp(vp);
                fragment = tuiJianFragment;
                break;
            case 2:
                //热门榜单
                if (null == reMenFragment) reMenFragment = new HomeRankingReMenFragment();
                reMenFragment.setVp(vp);
                fragment = reMenFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem; a larger count would make getItem return null.
        return 3;
    }
}
