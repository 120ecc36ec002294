/*
 * Butter Knife binder for OtherHelpActivity: bind builds an OtherHelpActivity_ViewBinding from the
 * target, finder and source and returns it as the Unbinder.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherHelpActivity_ViewBinder implements ViewBinder<OtherHelpActivity> {
  @Override public Unbinder bind(Finder finder, OtherHelpActivity target, Object source) {
    return new OtherHelpActivity_ViewBinding<>(target, finder, source);
  }
}
