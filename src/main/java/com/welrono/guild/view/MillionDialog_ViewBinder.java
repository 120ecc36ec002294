package com.welrono.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Simple ViewBinder implementation that wraps an {@link Unbinder} implementation's constructor
 * with {@link ViewBinder#bind(Finder, Object, Object)}.
 */
@SuppressWarnings("unused")
public final class MillionDialog_ViewBinder implements ViewBinder<MillionDialog> {
  /**
   * Lets ButterKnife build the MillionDialog binding; the returned Unbinder releases the views
   * again.
   */
  @Override public Unbinder bind(Finder finder, MillionDialog target, Object source) {
    return new MillionDialog_ViewBinding<>(target, finder, source);
  }
}
