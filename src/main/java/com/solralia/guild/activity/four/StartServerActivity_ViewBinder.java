/*
 * Gives ButterKnife a way to bind a StartServerActivity: it builds a
 * StartServerActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.solralia.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartServerActivity_ViewBinder implements ViewBinder<StartServerActivity> {
    @Override public Unbinder bind(Finder finder, StartServerActivity target, Object source) {
        return new StartServerActivity_ViewBinding<>(target, finder, source);
    }
}
