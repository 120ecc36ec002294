/*
 * Connects HomeGameHolder to ButterKnife by returning a HomeGameHolder_ViewBinding that fills the
 * holder's views from the source.
 */
package com.welrono.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGameHolder_ViewBinder implements ViewBinder<HomeGameHolder> {
  @Override public Unbinder bind(Finder finder, HomeGameHolder target, Object source) {
    return new HomeGameHolder_ViewBinding<>(target, finder, source);
  }
}
