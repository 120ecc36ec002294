package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChonghelpActivity_ViewBinder implements ViewBinder<ChonghelpActivity> {
  @Override
  public Unbinder bind(Finder finder, ChonghelpActivity target, Object source) {
    return new ChonghelpActivity_ViewBinding<>(target, finder, source);
  }
}
