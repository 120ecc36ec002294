/*
 * Connects JiFenSYHandler to ButterKnife by returning a JiFenSYHandler_ViewBinding that fills its
 * views from the source.
 */
package com.welrono.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiFenSYHandler_ViewBinder implements ViewBinder<JiFenSYHandler> {
  @Override public Unbinder bind(Finder finder, JiFenSYHandler target, Object source) {
    return new JiFenSYHandler_ViewBinding<>(target, finder, source);
  }
}
