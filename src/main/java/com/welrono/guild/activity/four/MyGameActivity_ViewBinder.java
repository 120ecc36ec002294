/*
 * Butter Knife entry for MyGameActivity: bind returns a MyGameActivity_ViewBinding, which fills
 * the activity's view fields and back click.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MyGameActivity_ViewBinder implements ViewBinder<MyGameActivity> {
  @Override 
  public Unbinder bind(Finder finder, MyGameActivity target, Object source) {
    return new MyGameActivity_ViewBinding<>(target, finder, source);
  }
}
