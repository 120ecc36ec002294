/*
 * Creates the ForgetPassTweFragment_ViewBinding that binds the fragment's views and clicks, and
 * returns it as the Unbinder.
 */
package com.welrono.guild.Fragment.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPassTweFragment_ViewBinder implements ViewBinder<ForgetPassTweFragment> {

    @Override
    public Unbinder bind(Finder finder, ForgetPassTweFragment target, Object source) {
        return new ForgetPassTweFragment_ViewBinding<>(target, finder, source);
    }

}
