/*
 * Lets ButterKnife bind a ShareAppActivity by creating a ShareAppActivity_ViewBinding, which is
 * returned as the Unbinder.
 */
package com.solralia.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareAppActivity_ViewBinder implements ViewBinder<ShareAppActivity> {
  @Override public Unbinder bind(Finder finder, ShareAppActivity target, Object source) {
    return new ShareAppActivity_ViewBinding<>(target, finder, source);
  }
}
