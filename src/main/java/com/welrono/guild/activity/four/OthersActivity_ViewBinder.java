/*
 * Gives ButterKnife a factory for OthersActivity that builds an OthersActivity_ViewBinding, which
 * also acts as the Unbinder it returns.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OthersActivity_ViewBinder implements ViewBinder<OthersActivity> {
  @Override public Unbinder bind(Finder finder, OthersActivity target, Object source) {
    return new OthersActivity_ViewBinding<>(target, finder, source);
  }
}
