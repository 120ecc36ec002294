/*
 * Supplies the four pages of a game-detail ViewPager: GameDetIntroductionFragment,
 * GameDetGiftFragment, GameDetKaifuFragment and GameDetCommentFragment at positions 0 to 3. Each
 * fragment is built on its first request and given a Bundle whose "key" entry is the game id from
 * the constructor. It is then kept in a field, so later requests for the same position return the
 * same instance.
 */
package com.welrono.guild.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.welrono.guild.Fragment.home.GameDetCommentFragment;
import com.welrono.guild.Fragment.home.GameDetGiftFragment;
import com.welrono.guild.Fragment.home.GameDetIntroductionFragment;
import com.welrono.guild.Fragment.home.GameDetKaifuFragment;

/**
 * 游戏详情 内部的 酷联动
 */
public class GameDetFragmentAdapter extends FragmentStatePagerAdapter {

    private GameDetIntroductionFragment introductionFragment;
    private GameDetGiftFragment gameDetGiftFragment;
    private GameDetKaifuFragment gameDetKaifuFragment;
    private GameDetCommentFragment gameDetCommentFragment;
    /**
     * Passed to every page under the "key" argument; it is final, so showing a different game
     * takes a new adapter.
     */
    private final String gameId;

    public GameDetFragmentAdapter(FragmentManager fm, String id) {
        super(fm);
        gameId = id;
    }

    @Override
    public Fragment getItem(int position) {
        // Example: the first getItem(2) builds GameDetKaifuFragment with key set to gameId and
        // stores it; a second getItem(2) returns that stored instance without building another.
        if (position == 0) {
            if (introductionFragment == null) {
                introductionFragment = new GameDetIntroductionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key", gameId);
                introductionFragment.setArguments(bundle);
                return introductionFragment;
            }else{
                return introductionFragment;
            }
        }else if (position == 1){
            if (gameDetGiftFragment == null) {
                gameDetGiftFragment = new GameDetGiftFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key", gameId);
                gameDetGiftFragment.setArguments(bundle);
                return gameDetGiftFragment;
            }else{
                return gameDetGiftFragment;
            }
        }else if (position == 2){
            if (gameDetKaifuFragment == null) {
                gameDetKaifuFragment = new GameDetKaifuFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key", gameId);
                gameDetKaifuFragment.setArguments(bundle);
                return gameDetKaifuFragment;
            }else{
                return gameDetKaifuFragment;
            }
        }else if (position == 3){
            if (gameDetCommentFragment == null) {
                gameDetCommentFragment = new GameDetCommentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key", gameId);
                gameDetCommentFragment.setArguments(bundle);
                return gameDetCommentFragment;
            }else{
                return gameDetCommentFragment;
            }
        }
        // Reached only for positions outside 0 to 3, which the pager does not request while
        // getCount returns 4.
        return null;
    }

    @Override
    public int getCount() {
        // Must match the number of position branches in getItem; a larger value would hand null to
        // the pager.
        return 4;
    }

}
