/*
 * Creates the binding that attaches MyshouHolder's annotated fields and click handler to the views
 * found in source.
 */
package com.welrono.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyshouHolder_ViewBinder implements ViewBinder<MyshouHolder> {
  @Override public Unbinder bind(Finder finder, MyshouHolder target, Object source) {
    return new MyshouHolder_ViewBinding<>(target, finder, source);
  }
}
