/*
 * Creates the JiFenHuoquFragment_ViewBinding that assigns the fragment's list and spring views,
 * and returns it as the Unbinder.
 */
package com.welrono.guild.Fragment.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiFenHuoquFragment_ViewBinder implements ViewBinder<JiFenHuoquFragment> {

    @Override
    public Unbinder bind(Finder finder, JiFenHuoquFragment target, Object source) {
        return new JiFenHuoquFragment_ViewBinding<>(target, finder, source);
    }

}
