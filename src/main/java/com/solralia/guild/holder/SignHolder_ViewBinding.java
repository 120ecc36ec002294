/*
 * Fills the four @BindView fields of a SignHolder from the source view and clears them again on
 * unbind. Each lookup is required and typed, so a missing id or wrong view class fails at bind
 * time.
 */
package com.solralia.guild.holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solralia.guild.R;

public class SignHolder_ViewBinding<T extends SignHolder> implements Unbinder {
  protected T target;

  public SignHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tu = finder.findRequiredViewAsType(source, R.id.tu, "field 'tu'", ImageView.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    target.bg = finder.findRequiredViewAsType(source, R.id.bg, "field 'bg'", RelativeLayout.class);
    target.tiam = finder.findRequiredViewAsType(source, R.id.tiam, "field 'tiam'", TextView.class);
  }

  /**
   * unbind can only run once. A second call finds target already null and throws
   * IllegalStateException.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tu = null;
    target.jifen = null;
    target.bg = null;
    target.tiam = null;

    this.target = null;
  }
}
