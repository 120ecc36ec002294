/*
 * Implements ButterKnife's ViewBinder for HomeRankingReMenFragment by handing each bind call to a
 * new HomeRankingReMenFragment_ViewBinding, returned as the Unbinder.
 */
package com.welrono.guild.Fragment.home.Home_Ranking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeRankingReMenFragment_ViewBinder implements ViewBinder<HomeRankingReMenFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeRankingReMenFragment target, Object source) {
    // The constructor takes target first, then finder and source, unlike bind's parameter order.
    return new HomeRankingReMenFragment_ViewBinding<>(target, finder, source);
  }
}
