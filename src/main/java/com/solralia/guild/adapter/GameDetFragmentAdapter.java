/*
 * Supplies the five pages of a game detail pager, building each page fragment on its first request
 * and handing back the same instance afterwards. Each fragment it builds gets the game id passed
 * to the constructor as the string argument "key", so every page works on one game. Positions 0 to
 * 4 map in order to the introduction, gift, rebate, Kaifu and comment fragments, which matches the
 * count of five.
 */
package com.solralia.guild.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.solralia.guild.Fragment.home.GameDetActivityFragment;
import com.solralia.guild.Fragment.home.GameDetCommentFragment;
import com.solralia.guild.Fragment.home.GameDetGiftFragment;
import com.solralia.guild.Fragment.home.GameDetIntroductionFragment;
import com.solralia.guild.Fragment.home.GameDetKaifuFragment;
import com.solralia.guild.Fragment.home.GameDetRebateFragment;

public class GameDetFragmentAdapter extends FragmentStatePagerAdapter {
    private GameDetActivityFragment gameDetActivityFragment;
    /**
     * These cached pages stay null until getItem first builds them, so a position that is asked
     * for again gets its existing fragment, not a new one.
     */
    private GameDetIntroductionFragment introductionFragment;//详情
    private GameDetGiftFragment gameDetGiftFragment;//礼包
    private GameDetRebateFragment gameDetRebateFragment;//返利
    private GameDetKaifuFragment gameDetKaifuFragment;//开服
    private GameDetCommentFragment gameDetCommentFragment;//评论

    /**
     * Fixed at construction, so pages built later still receive the same id.
     */
    private final String gameId;

    public GameDetFragmentAdapter(FragmentManager fm, String id) {
        super(fm);
        gameId = id;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position outside 0 to 4, so an out-of-range request returns null.
        Fragment fragment = null;
        if (position == 0) {
            // On the first request the fragment is built and its arguments are attached before it
            // goes to the pager, since the framework rejects setArguments once the fragment has
            // been added to a manager.
            if (introductionFragment == null) {
                introductionFragment = new GameDetIntroductionFragment();
                Bundle bundle;
                bundle = new Bundle();
                bundle.putString("key", gameId);
                introductionFragment.setArguments(bundle);
                fragment = introductionFragment;
            } else {
                // Later requests reuse the cached instance, whose arguments were set when it was
                // built.
                fragment = introductionFragment;
            }
        } else if (position == 1) {
            if (gameDetGiftFragment == null) {
                gameDetGiftFragment = new GameDetGiftFragment();
                Bundle bundle;
                bundle = new Bundle();
                bundle.putString("key", gameId);
                gameDetGiftFragment.setArguments(bundle);
                fragment = gameDetGiftFragment;
            } else {
                fragment = gameDetGiftFragment;
            }

        } else if (position == 2) {
            if (gameDetRebateFragment == null) {
                gameDetRebateFragment = new GameDetRebateFragment();
                Bundle bundle;
                bundle = new Bundle();
                bundle.putString("key", gameId);
                gameDetRebateFragment.setArguments(bundle);
                fragment = gameDetRebateFragment;
            } else {
                fragment = gameDetRebateFragment;
            }

        } else if (position == 3) {
            if (gameDetKaifuFragment == null) {
                gameDetKaifuFragment = new GameDetKaifuFragment();
                Bundle bundle;
                bundle = new Bundle();
                bundle.putString("key", gameId);
                gameDetKaifuFragment.setArguments(bundle);
                fragment = gameDetKaifuFragment;
            } else {
                fragment = gameDetKaifuFragment;
            }

        } else if (position == 4) {
            if (gameDetCommentFragment == null) {
                gameDetCommentFragment = new GameDetCommentFragment();
                Bundle bundle;
                bundle = new Bundle();
                bundle.putString("key", gameId);
                gameDetCommentFragment.setArguments(bundle);
                fragment = gameDetCommentFragment;
            } else {
                fragment = gameDetCommentFragment;
            }
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the number of position branches in getItem; a larger count without a new
        // branch would give the pager a null page.
        return 5;
    }
}
