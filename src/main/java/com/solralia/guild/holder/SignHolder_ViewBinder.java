/*
 * Supplies the binder that wires a SignHolder to its views by returning a new
 * SignHolder_ViewBinding.
 */
package com.solralia.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignHolder_ViewBinder implements ViewBinder<SignHolder> {
  @Override public Unbinder bind(Finder finder, SignHolder target, Object source) {
    return new SignHolder_ViewBinding<>(target, finder, source);
  }
}
