/*
 * Gives ButterKnife a way to bind RegisterFinish: bind builds a RegisterFinish_ViewBinding, which
 * finds the views and wires the clicks, and returns it as the Unbinder.
 */
package com.welrono.guild.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterFinish_ViewBinder implements ViewBinder<RegisterFinish> {
  @Override
  public Unbinder bind(Finder finder, RegisterFinish target, Object source) {
    return new RegisterFinish_ViewBinding<>(target, finder, source);
  }
}
