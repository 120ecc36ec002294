package com.welrono.guild.activity.four;

import butterknife.internal.Finder;

public class ShareAppActivity_ViewBinding<T extends ShareAppActivity> extends ShareActivity_ViewBinding<T> {
  public ShareAppActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
