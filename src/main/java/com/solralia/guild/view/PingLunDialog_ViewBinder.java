package com.solralia.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class PingLunDialog_ViewBinder implements ViewBinder<PingLunDialog> {
  @Override
  public Unbinder bind(Finder finder, PingLunDialog target, Object source) {
    // Returns PingLunDialog_ViewBinding, which wires the dialog's views; its unbind clears them.
    return new PingLunDialog_ViewBinding<>(target, finder, source);
  }
}
