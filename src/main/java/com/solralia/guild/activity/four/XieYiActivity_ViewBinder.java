/*
 * Lets ButterKnife bind a XieYiActivity by building a XieYiActivity_ViewBinding, which is returned
 * as the Unbinder.
 */
package com.solralia.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XieYiActivity_ViewBinder implements ViewBinder<XieYiActivity> {
    @Override public Unbinder bind(Finder finder, XieYiActivity target, Object source) {
        return new XieYiActivity_ViewBinding<>(target, finder, source);
    }
}
