/*
 * Gives ButterKnife a way to bind RegisterVerificationCode: bind returns a
 * RegisterVerificationCode_ViewBinding that fills the fragment's view fields and wires its next
 * button.
 */
package com.welrono.guild.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterVerificationCode_ViewBinder implements ViewBinder<RegisterVerificationCode> {
  @Override
  public Unbinder bind(Finder finder, RegisterVerificationCode target, Object source) {
    return new RegisterVerificationCode_ViewBinding<>(target, finder, source);
  }
}
