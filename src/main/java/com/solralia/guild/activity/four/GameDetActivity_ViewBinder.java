/*
 * Factory that ButterKnife uses for GameDetActivity; bind returns a GameDetActivity_ViewBinding
 * that fills its view fields and click listeners.
 */
package com.solralia.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetActivity_ViewBinder implements ViewBinder<GameDetActivity> {
  @Override
  public Unbinder bind(Finder finder, GameDetActivity target, Object source) {
    return new GameDetActivity_ViewBinding<>(target, finder, source);
  }
}
