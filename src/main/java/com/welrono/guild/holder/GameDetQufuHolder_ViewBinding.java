/*
 * Fills GameDetQufuHolder's four TextView fields from the views with matching ids under the
 * source; each lookup throws if the view is missing or has another type. unbind nulls the fields
 * and clears target, so a second call throws IllegalStateException.
 */
package com.welrono.guild.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.welrono.guild.R;

public class GameDetQufuHolder_ViewBinding<T extends GameDetQufuHolder> implements Unbinder {
  protected T target;

  public GameDetQufuHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.timeShi = finder.findRequiredViewAsType(source, R.id.time_shi, "field 'timeShi'", TextView.class);
    target.timeNyr = finder.findRequiredViewAsType(source, R.id.time_nyr, "field 'timeNyr'", TextView.class);
    target.qufu = finder.findRequiredViewAsType(source, R.id.qufu, "field 'qufu'", TextView.class);
    target.zhuangtai = finder.findRequiredViewAsType(source, R.id.zhuangtai, "field 'zhuangtai'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeShi = null;
    target.timeNyr = null;
    target.qufu = null;
    target.zhuangtai = null;

    this.target = null;
  }
}
