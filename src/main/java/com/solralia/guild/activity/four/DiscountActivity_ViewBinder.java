/*
 * Butter Knife entry point: builds a DiscountActivity_ViewBinding for the target and source and
 * hands it back as the Unbinder that later clears it.
 */
package com.solralia.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiscountActivity_ViewBinder implements ViewBinder<DiscountActivity> {
  @Override public Unbinder bind(Finder finder, DiscountActivity target, Object source) {
    return new DiscountActivity_ViewBinding<>(target, finder, source);
  }
}
