/*
 * Returns a new GameDetRebateFragment_ViewBinding built from the finder, target fragment and
 * source, as the Unbinder for that fragment's view bindings.
 */
package com.welrono.guild.Fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetRebateFragment_ViewBinder implements ViewBinder<GameDetRebateFragment> {
  @Override public Unbinder bind(Finder finder, GameDetRebateFragment target, Object source) {
    return new GameDetRebateFragment_ViewBinding<>(target, finder, source);
  }
}
