/*
 * Returns a new binding that fills the fragment's widget fields from source and can later undo
 * them.
 */
package com.welrono.guild.Fragment.hwgames;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HwagamesFragment_ViewBinder implements ViewBinder<HwagamesFragment> {
  @Override
  public Unbinder bind(Finder finder, HwagamesFragment target, Object source) {
    return new HwagamesFragment_ViewBinding<>(target, finder, source);
  }
}
