/*
 * Binds a HomeRankingTuiJianFragment by building a HomeRankingTuiJianFragment_ViewBinding for the
 * given target and source.
 */
package com.welrono.guild.Fragment.home.Home_Ranking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeRankingTuiJianFragment_ViewBinder implements ViewBinder<HomeRankingTuiJianFragment> {
  @Override public Unbinder bind(Finder finder, HomeRankingTuiJianFragment target, Object source) {
    return new HomeRankingTuiJianFragment_ViewBinding<>(target, finder, source);
  }
}
