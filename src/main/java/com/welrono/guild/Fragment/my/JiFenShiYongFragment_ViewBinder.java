/*
 * ButterKnife entry point that binds a JiFenShiYongFragment by building a
 * JiFenShiYongFragment_ViewBinding for the given source.
 */
package com.welrono.guild.Fragment.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiFenShiYongFragment_ViewBinder implements ViewBinder<JiFenShiYongFragment> {
  @Override
  public Unbinder bind(Finder finder, JiFenShiYongFragment target, Object source) {
    return new JiFenShiYongFragment_ViewBinding<>(target, finder, source);
  }
}
