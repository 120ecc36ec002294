/*
 * Gives ButterKnife its binding hook for HomeRankingZuiXinFragment by passing the target, finder
 * and source to a new binding object.
 */
package com.welrono.guild.Fragment.home.Home_Ranking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeRankingZuiXinFragment_ViewBinder implements ViewBinder<HomeRankingZuiXinFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeRankingZuiXinFragment target, Object source) {
    // The caller keeps this Unbinder to release the bound views later.
    return new HomeRankingZuiXinFragment_ViewBinding<>(target, finder, source);
  }
}
