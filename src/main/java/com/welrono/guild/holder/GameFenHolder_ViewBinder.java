/*
 * Hands ButterKnife a GameFenHolder_ViewBinding that fills the holder's view fields from the given
 * source.
 */
package com.welrono.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameFenHolder_ViewBinder implements ViewBinder<GameFenHolder> {
  @Override
  public Unbinder bind(Finder finder, GameFenHolder target, Object source) {
    return new GameFenHolder_ViewBinding<>(target, finder, source);
  }
}
