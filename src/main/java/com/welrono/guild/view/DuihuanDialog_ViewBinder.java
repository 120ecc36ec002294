package com.welrono.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Simple ViewBinder implementation that wraps an {@link Unbinder} implementation's constructor
 * with {@link ViewBinder#bind(Finder, Object, Object)}.
 */
@SuppressWarnings("unused")
public final class DuihuanDialog_ViewBinder implements ViewBinder<DuihuanDialog> {
  /**
   * Lets ButterKnife build the DuihuanDialog binding; the returned Unbinder releases the views
   * again.
   */
  @Override public Unbinder bind(Finder finder, DuihuanDialog target, Object source) {
    return new DuihuanDialog_ViewBinding<>(target, finder, source);
  }
}
