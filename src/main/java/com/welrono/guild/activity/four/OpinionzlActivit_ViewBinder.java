/*
 * Butter Knife binder for OpinionzlActivit: bind passes the target, finder and source to a new
 * OpinionzlActivit_ViewBinding and returns it as the Unbinder.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OpinionzlActivit_ViewBinder implements ViewBinder<OpinionzlActivit> {
  @Override public Unbinder bind(Finder finder, OpinionzlActivit target, Object source) {
    return new OpinionzlActivit_ViewBinding<>(target, finder, source);
  }
}
