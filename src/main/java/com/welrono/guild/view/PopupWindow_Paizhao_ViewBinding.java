/*
 * Binds the paizhao, xiangce and cancel text views of a PopupWindow_Paizhao from a source through
 * a Finder; no click listeners are attached here. unbind nulls the three fields and the target, so
 * a second call throws IllegalStateException.
 */
package com.welrono.guild.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.welrono.guild.R;

public class PopupWindow_Paizhao_ViewBinding<T extends PopupWindow_Paizhao> implements Unbinder {
  protected T target;

  public PopupWindow_Paizhao_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.paizhao = finder.findRequiredViewAsType(source, R.id.paizhao, "field 'paizhao'", TextView.class);
    target.xiangce = finder.findRequiredViewAsType(source, R.id.xiangce, "field 'xiangce'", TextView.class);
    target.cancel = finder.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.paizhao = null;
    target.xiangce = null;
    target.cancel = null;

    this.target = null;
  }
}
