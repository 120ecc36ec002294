/*
 * Gives ButterKnife a factory that builds a StartServerMKFragment_ViewBinding for a fragment and
 * returns it as the Unbinder.
 */
package com.welrono.guild.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartServerMKFragment_ViewBinder implements ViewBinder<StartServerMKFragment> {
  @Override 
  public Unbinder bind(Finder finder, StartServerMKFragment target, Object source) {
    return new StartServerMKFragment_ViewBinding<>(target, finder, source);
  }
}
