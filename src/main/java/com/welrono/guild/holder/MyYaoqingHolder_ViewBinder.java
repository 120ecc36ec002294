/*
 * Connects MyYaoqingHolder to ButterKnife by returning a MyYaoqingHolder_ViewBinding that fills
 * its views from the source.
 */
package com.welrono.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyYaoqingHolder_ViewBinder implements ViewBinder<MyYaoqingHolder> {
  @Override public Unbinder bind(Finder finder, MyYaoqingHolder target, Object source) {
    return new MyYaoqingHolder_ViewBinding<>(target, finder, source);
  }
}
