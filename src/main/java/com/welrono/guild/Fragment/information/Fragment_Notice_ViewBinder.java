/*
 * ButterKnife factory that takes a Fragment_Notice and a view source and returns a new
 * Fragment_Notice_ViewBinding, which binds the fragment's views immediately.
 */
package com.welrono.guild.Fragment.information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Fragment_Notice_ViewBinder implements ViewBinder<Fragment_Notice> {
  @Override
  public Unbinder bind(Finder finder, Fragment_Notice target, Object source) {
    return new Fragment_Notice_ViewBinding<>(target, finder, source);
  }
}
