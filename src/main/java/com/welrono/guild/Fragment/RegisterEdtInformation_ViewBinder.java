/*
 * Entry point ButterKnife calls to bind RegisterEdtInformation: it creates a
 * RegisterEdtInformation_ViewBinding for the given target, finder and source, and returns it as
 * the Unbinder.
 */
package com.welrono.guild.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterEdtInformation_ViewBinder implements ViewBinder<com.welrono.guild.Fragment.RegisterEdtInformation> {
  @Override public Unbinder bind(Finder finder, com.welrono.guild.Fragment.RegisterEdtInformation target,
       Object source) {
    return new com.welrono.guild.Fragment.RegisterEdtInformation_ViewBinding<>(target, finder, source);
  }
}
