/*
 * Butterknife binder for NewShopActivity: bind hands target, finder and source to a new
 * NewShopActivity_ViewBinding and returns it as the Unbinder.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewShopActivity_ViewBinder implements ViewBinder<NewShopActivity> {
  @Override
  public Unbinder bind(Finder finder, NewShopActivity target, Object source) {
    return new NewShopActivity_ViewBinding<>(target, finder, source);
  }
}
