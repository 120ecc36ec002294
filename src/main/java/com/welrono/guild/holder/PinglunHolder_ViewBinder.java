/*
 * Creates the binding that stores PinglunHolder's annotated views found in source into its fields.
 */
package com.welrono.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PinglunHolder_ViewBinder implements ViewBinder<PinglunHolder> {
  @Override public Unbinder bind(Finder finder, PinglunHolder target, Object source) {
    return new PinglunHolder_ViewBinding<>(target, finder, source);
  }
}
