/*
 * Hands ButterKnife a GameDetQufuHolder_ViewBinding that fills the holder's four view fields from
 * the given source.
 */
package com.welrono.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetQufuHolder_ViewBinder implements ViewBinder<GameDetQufuHolder> {
  @Override
  public Unbinder bind(Finder finder, GameDetQufuHolder target, Object source) {
    return new GameDetQufuHolder_ViewBinding<>(target, finder, source);
  }
}
