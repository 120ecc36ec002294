/*
 * Hands ButterKnife an H5GamePlayActivity_ViewBinding for a given H5GamePlayActivity target.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5GamePlayActivity_ViewBinder implements ViewBinder<H5GamePlayActivity> {
  @Override public Unbinder bind(Finder finder, H5GamePlayActivity target, Object source) {
    return new H5GamePlayActivity_ViewBinding<>(target, finder, source);
  }
}
