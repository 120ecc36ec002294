/*
 * Butter Knife entry for MyDHJLActivity: bind returns a MyDHJLActivity_ViewBinding, which fills
 * the activity's view fields and click handlers.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MyDHJLActivity_ViewBinder implements ViewBinder<MyDHJLActivity> {
  @Override 
  public Unbinder bind(Finder finder, MyDHJLActivity target, Object source) {
    return new MyDHJLActivity_ViewBinding<>(target, finder, source);
  }
}
