/*
 * Butterknife binder for NewszlActivit: bind creates a NewszlActivit_ViewBinding from target,
 * finder and source and returns it as the Unbinder.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewszlActivit_ViewBinder implements ViewBinder<NewszlActivit> {
  @Override
  public Unbinder bind(Finder finder, NewszlActivit target, Object source) {
    return new NewszlActivit_ViewBinding<>(target, finder, source);
  }
}
