package com.solralia.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class GiftDialog_ViewBinder implements ViewBinder<GiftDialog> {
  @Override
  public Unbinder bind(Finder finder, GiftDialog target, Object source) {
    // Returns the binding that wires GiftDialog's views; its unbind clears them again.
    return new GiftDialog_ViewBinding<>(target, finder, source);
  }
}
