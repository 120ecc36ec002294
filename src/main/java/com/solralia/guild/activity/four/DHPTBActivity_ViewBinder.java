/*
 * Creates a DHPTBActivity_ViewBinding for the target; that constructor does all the lookups, and
 * the returned Unbinder later clears them.
 */
package com.solralia.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DHPTBActivity_ViewBinder implements ViewBinder<DHPTBActivity> {
  @Override
  public Unbinder bind(Finder finder, DHPTBActivity target, Object source) {
    return new DHPTBActivity_ViewBinding<>(target, finder, source);
  }
}
