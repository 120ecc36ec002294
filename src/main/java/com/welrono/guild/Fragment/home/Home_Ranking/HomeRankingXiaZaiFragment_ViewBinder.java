/*
 * Lets ButterKnife bind a HomeRankingXiaZaiFragment: bind returns a new
 * HomeRankingXiaZaiFragment_ViewBinding for the given target, finder and source, which serves as
 * the Unbinder.
 */
package com.welrono.guild.Fragment.home.Home_Ranking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeRankingXiaZaiFragment_ViewBinder implements ViewBinder<HomeRankingXiaZaiFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeRankingXiaZaiFragment target, Object source) {
    return new HomeRankingXiaZaiFragment_ViewBinding<>(target, finder, source);
  }
}
