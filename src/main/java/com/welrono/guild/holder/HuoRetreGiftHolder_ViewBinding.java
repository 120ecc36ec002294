/*
 * Sets the title and time fields of a HuoRetreGiftHolder from the views with those resource ids,
 * failing if either is missing or of another type. unbind nulls both fields and its target, so a
 * second unbind throws.
 */
package com.welrono.guild.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.welrono.guild.R;

public class HuoRetreGiftHolder_ViewBinding<T extends HuoRetreGiftHolder> implements Unbinder {
  protected T target;

  public HuoRetreGiftHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.tv_data, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.time = null;

    this.target = null;
  }
}
