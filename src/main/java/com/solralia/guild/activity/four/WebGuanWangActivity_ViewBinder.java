/*
 * Gives ButterKnife a way to bind a WebGuanWangActivity: it builds a
 * WebGuanWangActivity_ViewBinding, which is returned as its Unbinder.
 */
package com.solralia.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebGuanWangActivity_ViewBinder implements ViewBinder<WebGuanWangActivity> {
    @Override public Unbinder bind(Finder finder, WebGuanWangActivity target, Object source) {
        return new WebGuanWangActivity_ViewBinding<>(target, finder, source);
    }
}
