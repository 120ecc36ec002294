/*
 * Factory that ButterKnife calls to bind an InformationActivityDet, returning a new
 * InformationActivityDet_ViewBinding as the Unbinder.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationActivityDet_ViewBinder implements ViewBinder<InformationActivityDet> {
  @Override
  public Unbinder bind(Finder finder, InformationActivityDet target, Object source) {
    return new InformationActivityDet_ViewBinding<>(target, finder, source);
  }
}
