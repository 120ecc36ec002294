/*
 * ButterKnife calls this to create a PopupWindow_Paizhao_ViewBinding that fills the target's view
 * fields from source.
 */
package com.solralia.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindow_Paizhao_ViewBinder implements ViewBinder<PopupWindow_Paizhao> {
  @Override
  public Unbinder bind(Finder finder, PopupWindow_Paizhao target, Object source) {
    // The returned Unbinder is the binding itself, and its unbind releases the fields again.
    return new PopupWindow_Paizhao_ViewBinding<>(target, finder, source);
  }
}
