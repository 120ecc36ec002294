package com.solralia.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class DuihuanDialog_ViewBinder implements ViewBinder<DuihuanDialog> {
  @Override
  public Unbinder bind(Finder finder, DuihuanDialog target, Object source) {
    // Returns the binding that wires DuihuanDialog's views; its unbind clears them again.
    return new DuihuanDialog_ViewBinding<>(target, finder, source);
  }
}
