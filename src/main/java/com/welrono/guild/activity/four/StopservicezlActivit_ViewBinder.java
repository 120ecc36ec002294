/*
 * ButterKnife factory for StopservicezlActivit: bind only creates a
 * StopservicezlActivit_ViewBinding for the given target and view source.
 */
package com.welrono.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StopservicezlActivit_ViewBinder implements ViewBinder<StopservicezlActivit> {
    @Override public Unbinder bind(Finder finder, StopservicezlActivit target, Object source) {
        return new StopservicezlActivit_ViewBinding<>(target, finder, source);
    }
}
