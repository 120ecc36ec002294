package com.welrono.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DanGiftHolder_ViewBinder implements ViewBinder<DanGiftHolder> {
  @Override
  public Unbinder bind(Finder finder, DanGiftHolder target, Object source) {
    return new DanGiftHolder_ViewBinding<>(target, finder, source);
  }
}
