/*
 * Connects ZhaqActivity to the binding library: each bind call returns a new
 * ZhaqActivity_ViewBinding for the given target, finder and source.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class  ZhaqActivity_ViewBinder implements ViewBinder<ZhaqActivity> {
  @Override public Unbinder bind(Finder finder, ZhaqActivity target, Object source) {
    return new ZhaqActivity_ViewBinding<>(target, finder, source);
  }
}
