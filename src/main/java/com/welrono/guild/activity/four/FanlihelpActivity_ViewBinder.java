/*
 * ButterKnife binder for FanlihelpActivity; bind delegates to FanlihelpActivity_ViewBinding and
 * returns it as the Unbinder.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FanlihelpActivity_ViewBinder implements ViewBinder<FanlihelpActivity> {
  @Override
  public Unbinder bind(Finder finder, FanlihelpActivity target, Object source) {
    return new FanlihelpActivity_ViewBinding<>(target, finder, source);
  }
}
