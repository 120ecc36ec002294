/*
 * Creates the ForgetPassOneFragment_ViewBinding that does the view lookups and click wiring; the
 * returned Unbinder later clears them.
 */
package com.welrono.guild.Fragment.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPassOneFragment_ViewBinder implements ViewBinder<ForgetPassOneFragment> {

    @Override
    public Unbinder bind(Finder finder, ForgetPassOneFragment target, Object source) {
        return new ForgetPassOneFragment_ViewBinding<>(target, finder, source);
    }

}
