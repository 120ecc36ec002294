/*
 * Creates the view binding for a GameDetKaifuFragment and returns it as the Unbinder that later
 * clears its three view fields.
 */
package com.welrono.guild.Fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetKaifuFragment_ViewBinder implements ViewBinder<GameDetKaifuFragment> {
  @Override
  public Unbinder bind(Finder finder, GameDetKaifuFragment target, Object source) {
    return new GameDetKaifuFragment_ViewBinding<>(target, finder, source);
  }
}
