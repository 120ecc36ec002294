package com.welrono.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Simple ViewBinder implementation that wraps an {@link Unbinder} implementation's constructor
 * with {@link ViewBinder#bind(Finder, Object, Object)}.
 */
@SuppressWarnings("unused")
public final class PingLunDialog_ViewBinder implements ViewBinder<PingLunDialog> {
  /**
   * Lets ButterKnife build the PingLunDialog binding; the returned Unbinder releases the views
   * again.
   */
  @Override public Unbinder bind(Finder finder, PingLunDialog target, Object source) {
    return new PingLunDialog_ViewBinding<>(target, finder, source);
  }
}
