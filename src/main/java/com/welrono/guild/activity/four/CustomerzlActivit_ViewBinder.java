/*
 * Gives ButterKnife a factory for CustomerzlActivit: each bind call builds a
 * CustomerzlActivit_ViewBinding, which also serves as the returned Unbinder.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerzlActivit_ViewBinder implements ViewBinder<CustomerzlActivit> {
  @Override
  public Unbinder bind(Finder finder, CustomerzlActivit target, Object source) {
    return new CustomerzlActivit_ViewBinding<>(target, finder, source);
  }
}
