/*
 * Returns a ShopFragment_ViewBinding, which does the fragment's view lookups and click wiring and
 * can later undo them.
 */
package com.welrono.guild.Fragment.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopFragment_ViewBinder implements ViewBinder<ShopFragment> {
  @Override public Unbinder bind(Finder finder, ShopFragment target, Object source) {
    return new ShopFragment_ViewBinding<>(target, finder, source);
  }
}
