/*
 * Gives Butter Knife a binder that, for a HomeRankingHolder, builds a
 * HomeRankingHolder_ViewBinding over the given source.
 */
package com.welrono.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeRankingHolder_ViewBinder implements ViewBinder<HomeRankingHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeRankingHolder target, Object source) {
    return new HomeRankingHolder_ViewBinding<>(target, finder, source);
  }
}
