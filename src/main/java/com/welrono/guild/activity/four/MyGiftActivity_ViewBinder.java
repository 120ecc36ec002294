/*
 * Butter Knife entry for MyGiftActivity: bind returns a new MyGiftActivity_ViewBinding for the
 * target, finder and source as the Unbinder.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MyGiftActivity_ViewBinder implements ViewBinder<MyGiftActivity> {
  @Override 
  public Unbinder bind(Finder finder, MyGiftActivity target, Object source) {
    return new MyGiftActivity_ViewBinding<>(target, finder, source);
  }
}
