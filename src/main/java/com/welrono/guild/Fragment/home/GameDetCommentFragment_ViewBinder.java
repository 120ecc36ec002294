/*
 * Builds the GameDetCommentFragment_ViewBinding that attaches the fragment's views and clicks, and
 * returns it as the Unbinder that releases them.
 */
package com.welrono.guild.Fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetCommentFragment_ViewBinder implements ViewBinder<GameDetCommentFragment> {
  @Override
  public Unbinder bind(Finder finder, GameDetCommentFragment target, Object source) {
    return new GameDetCommentFragment_ViewBinding<>(target, finder, source);
  }
}
