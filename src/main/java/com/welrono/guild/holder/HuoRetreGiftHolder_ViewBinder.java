/*
 * Gives Butter Knife a binder that, for a HuoRetreGiftHolder, builds a
 * HuoRetreGiftHolder_ViewBinding over the given source.
 */
package com.welrono.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HuoRetreGiftHolder_ViewBinder implements ViewBinder<HuoRetreGiftHolder> {
  @Override
  public Unbinder bind(Finder finder, HuoRetreGiftHolder target, Object source) {
    return new HuoRetreGiftHolder_ViewBinding<>(target, finder, source);
  }
}
