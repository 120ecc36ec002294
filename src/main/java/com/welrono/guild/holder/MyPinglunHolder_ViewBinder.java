/*
 * Connects MyPinglunHolder to ButterKnife by returning a MyPinglunHolder_ViewBinding that fills
 * its views from the source.
 */
package com.welrono.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPinglunHolder_ViewBinder implements ViewBinder<MyPinglunHolder> {
  @Override public Unbinder bind(Finder finder, MyPinglunHolder target, Object source) {
    return new MyPinglunHolder_ViewBinding<>(target, finder, source);
  }
}
