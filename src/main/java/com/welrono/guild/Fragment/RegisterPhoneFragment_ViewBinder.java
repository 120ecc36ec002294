/*
 * Gives ButterKnife a way to bind RegisterPhoneFragment: bind returns a new
 * RegisterPhoneFragment_ViewBinding, which does the view lookups and click wiring.
 */
package com.welrono.guild.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterPhoneFragment_ViewBinder implements ViewBinder<RegisterPhoneFragment> {
  @Override
  public Unbinder bind(Finder finder, RegisterPhoneFragment target, Object source) {
    return new RegisterPhoneFragment_ViewBinding<>(target, finder, source);
  }
}
