/*
 * Builds the view binding for the ShaiXuan popup: bind creates one for the given target and source
 * and returns it as the Unbinder.
 */
package com.welrono.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindow_ShaiXuan_ViewBinder implements ViewBinder<PopupWindow_ShaiXuan> {
  @Override public Unbinder bind(Finder finder, PopupWindow_ShaiXuan target, Object source) {
    return new PopupWindow_ShaiXuan_ViewBinding<>(target, finder, source);
  }
}
