/*
 * Returns a new DiscountZoneActivity_ViewBinding that looks up the activity's views and click
 * handlers; callers release them with unbind.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiscountZoneActivity_ViewBinder implements ViewBinder<DiscountZoneActivity> {
  @Override public Unbinder bind(Finder finder, DiscountZoneActivity target, Object source) {
    return new DiscountZoneActivity_ViewBinding<>(target, finder, source);
  }
}
