/*
 * Creates a PaiHangFragment_ViewBinding for the target, which does all the view lookups and click
 * wiring.
 */
package com.welrono.guild.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaiHangFragment_ViewBinder implements ViewBinder<PaiHangFragment> {
  @Override public Unbinder bind(Finder finder, PaiHangFragment target, Object source) {
    return new PaiHangFragment_ViewBinding<>(target, finder, source);
  }
}
