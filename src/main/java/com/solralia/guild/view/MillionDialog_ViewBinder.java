package com.solralia.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MillionDialog_ViewBinder implements ViewBinder<MillionDialog> {
  @Override
  public Unbinder bind(Finder finder, MillionDialog target, Object source) {
    // Returns the binding that wires MillionDialog's views; its unbind clears them again.
    return new MillionDialog_ViewBinding<>(target, finder, source);
  }
}
