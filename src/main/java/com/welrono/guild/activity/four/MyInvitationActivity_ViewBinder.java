/*
 * Lets Butter Knife bind a MyInvitationActivity by building its binding, which it returns as the
 * Unbinder for later cleanup.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInvitationActivity_ViewBinder implements ViewBinder<MyInvitationActivity> {
  @Override
  public Unbinder bind(Finder finder, MyInvitationActivity target, Object source) {
    return new MyInvitationActivity_ViewBinding<>(target, finder, source);
  }
}
