package com.welrono.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Simple ViewBinder implementation that wraps an {@link Unbinder} implementation's constructor
 * with {@link ViewBinder#bind(Finder, Object, Object)}.
 */
@SuppressWarnings("unused")
public final class PopupWindow_Paizhao_ViewBinder implements ViewBinder<PopupWindow_Paizhao> {
  /**
   * Lets ButterKnife build the PopupWindow_Paizhao binding; the returned Unbinder releases the
   * views again.
   */
  @Override public Unbinder bind(Finder finder, PopupWindow_Paizhao target, Object source) {
    return new PopupWindow_Paizhao_ViewBinding<>(target, finder, source);
  }
}
