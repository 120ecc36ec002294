package com.welrono.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Simple ViewBinder implementation that wraps an {@link Unbinder} implementation's constructor
 * with {@link ViewBinder#bind(Finder, Object, Object)}.
 */
@SuppressWarnings("unused")
public final class GiftDialog_ViewBinder implements ViewBinder<GiftDialog> {
  /**
   * Lets ButterKnife build the GiftDialog binding; the returned Unbinder releases the views again.
   */
  @Override public Unbinder bind(Finder finder, GiftDialog target, Object source) {
    return new GiftDialog_ViewBinding<>(target, finder, source);
  }
}
