/*
 * Builds a GiftListActivity_ViewBinding for the target with the same finder and source;
 * ButterKnife.bind returns it as the Unbinder.
 */
package com.solralia.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftListActivity_ViewBinder implements ViewBinder<GiftListActivity> {
  @Override public Unbinder bind(Finder finder, GiftListActivity target, Object source) {
    return new GiftListActivity_ViewBinding<>(target, finder, source);
  }
}
