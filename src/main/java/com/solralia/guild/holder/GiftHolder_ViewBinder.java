/*
 * Builds the binding that connects a GiftHolder's annotated views and the look button's click
 * handler to source, and returns it as the Unbinder.
 */
package com.solralia.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftHolder_ViewBinder implements ViewBinder<GiftHolder> {
  @Override public Unbinder bind(Finder finder, GiftHolder target, Object source) {
    return new GiftHolder_ViewBinding<>(target, finder, source);
  }
}
