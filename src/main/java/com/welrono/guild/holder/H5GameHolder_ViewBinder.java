/*
 * Hands ButterKnife a new H5GameHolder_ViewBinding, which does the actual view lookups for the
 * holder.
 */
package com.welrono.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5GameHolder_ViewBinder implements ViewBinder<H5GameHolder> {
  @Override public Unbinder bind(Finder finder, H5GameHolder target, Object source) {
    return new H5GameHolder_ViewBinding<>(target, finder, source);
  }
}
