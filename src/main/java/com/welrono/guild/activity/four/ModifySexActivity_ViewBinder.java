/*
 * ButterKnife calls this factory to bind a ModifySexActivity; it only creates a
 * ModifySexActivity_ViewBinding, which does the lookups.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifySexActivity_ViewBinder implements ViewBinder<ModifySexActivity> {
  @Override public Unbinder bind(Finder finder, ModifySexActivity target, Object source) {
    return new ModifySexActivity_ViewBinding<>(target, finder, source);
  }
}
