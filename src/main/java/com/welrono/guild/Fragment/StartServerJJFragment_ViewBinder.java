/*
 * Gives ButterKnife a way to bind StartServerJJFragment: bind returns a
 * StartServerJJFragment_ViewBinding that fills the fragment's four view fields.
 */
package com.welrono.guild.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartServerJJFragment_ViewBinder implements ViewBinder<StartServerJJFragment> {
  @Override
  public Unbinder bind(Finder finder, StartServerJJFragment target, Object source) {
    return new StartServerJJFragment_ViewBinding<>(target, finder, source);
  }
}
