/*
 * Creates a HomeNew_ViewBinding for the given target and source, which binds and later unbinds the
 * fragment's annotated view fields.
 */
package com.welrono.guild.Fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final  class HomeNew_ViewBinder implements ViewBinder<HomeNew> {
    @Override
    public Unbinder bind(Finder finder, HomeNew target, Object source) {
        return new HomeNew_ViewBinding<>(target, finder, source);
    }
}
