/*
 * Supplies a DHXQActivity_ViewBinding for the given activity and source, returned as the Unbinder
 * that later clears the bound fields.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DHXQActivity_ViewBinder implements ViewBinder<DHXQActivity> {
  @Override
  public Unbinder bind(Finder finder, DHXQActivity target, Object source) {
    return new DHXQActivity_ViewBinding<>(target, finder, source);
  }
}
