/*
 * Creates the binding that stores PaihangHolder's annotated views found in source into its fields.
 */
package com.welrono.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaihangHolder_ViewBinder implements ViewBinder<PaihangHolder> {
  @Override public Unbinder bind(Finder finder, PaihangHolder target, Object source) {
    return new PaihangHolder_ViewBinding<>(target, finder, source);
  }
}
