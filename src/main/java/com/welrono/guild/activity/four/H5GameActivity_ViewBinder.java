/*
 * Lets ButterKnife create an H5GameActivity_ViewBinding for a given H5GameActivity, whose
 * constructor does the lookups.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5GameActivity_ViewBinder implements ViewBinder<H5GameActivity> {
  @Override public Unbinder bind(Finder finder, H5GameActivity target, Object source) {
    return new H5GameActivity_ViewBinding<>(target, finder, source);
  }
}
