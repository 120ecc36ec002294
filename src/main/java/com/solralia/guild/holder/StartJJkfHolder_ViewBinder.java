/*
 * Supplies the binder that wires a StartJJkfHolder to its views by returning a new
 * StartJJkfHolder_ViewBinding.
 */
package com.solralia.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartJJkfHolder_ViewBinder implements ViewBinder<StartJJkfHolder> {
  @Override public Unbinder bind(Finder finder, StartJJkfHolder target, Object source) {
    return new StartJJkfHolder_ViewBinding<>(target, finder, source);
  }
}
