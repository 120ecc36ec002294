/*
 * Builds the view binding for VersionDialog: bind creates one for the given target and source and
 * returns it as the Unbinder.
 */
package com.welrono.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VersionDialog_ViewBinder implements ViewBinder<VersionDialog> {
  @Override public Unbinder bind(Finder finder, VersionDialog target, Object source) {
    return new VersionDialog_ViewBinding<>(target, finder, source);
  }
}
