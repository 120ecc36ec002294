/*
 * Butterknife binder for New_otherActivity: bind wraps target, finder and source in a new
 * New_otherActivity_ViewBinding and returns it as the Unbinder.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class New_otherActivity_ViewBinder implements ViewBinder<New_otherActivity> {
  @Override
  public Unbinder bind(Finder finder, New_otherActivity target, Object source) {
    return new New_otherActivity_ViewBinding<>(target, finder, source);
  }
}
