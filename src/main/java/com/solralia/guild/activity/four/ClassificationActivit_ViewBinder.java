/*
 * Creates a ClassificationActivit_ViewBinding for the target, whose constructor does every view
 * lookup immediately; the returned Unbinder clears them later.
 */
package com.solralia.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassificationActivit_ViewBinder implements ViewBinder<ClassificationActivit> {
  @Override
  public Unbinder bind(Finder finder, ClassificationActivit target, Object source) {
    return new ClassificationActivit_ViewBinding<>(target, finder, source);
  }
}
