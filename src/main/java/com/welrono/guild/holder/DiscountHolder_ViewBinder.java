/*
 * Hands ButterKnife a DiscountHolder_ViewBinding that fills the holder's view fields from the
 * given source.
 */
package com.welrono.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiscountHolder_ViewBinder implements ViewBinder<DiscountHolder> {
  @Override
  public Unbinder bind(Finder finder, DiscountHolder target, Object source) {
    return new DiscountHolder_ViewBinding<>(target, finder, source);
  }
}
