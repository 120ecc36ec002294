/*
 * Gives ButterKnife an InformationActivityActivityzl_ViewBinding for an
 * InformationActivityActivityzl target, which performs the lookups and click wiring.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationActivityActivityzl_ViewBinder implements ViewBinder<InformationActivityActivityzl> {
  @Override public Unbinder bind(Finder finder, InformationActivityActivityzl target, Object source) {
    return new InformationActivityActivityzl_ViewBinding<>(target, finder, source);
  }
}
