/*
 * Connects MillionDialog's annotated fields and its cancel handler to the views of its layout. The
 * constructor looks up title, context, ok and cancel in source. Only cancel gets a debouncing
 * listener, which calls the no-argument onClick. unbind clears the fields and that listener, and
 * it can run only once.
 */
package com.solralia.guild.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solralia.guild.R;

// Generated code from Butter Knife. Do not modify!
public class MillionDialog_ViewBinding<T extends MillionDialog> implements Unbinder {
  protected T target;

  private View view2131689516;

  public MillionDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.context = finder.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    // ok gets no listener here, because MillionDialog attaches its own dianji listener in
    // onCreate.
    target.ok = finder.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131689516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.context = null;
    target.ok = null;
    target.cancel = null;

    // The listener is removed before the stored view is released.
    view2131689516.setOnClickListener(null);
    view2131689516 = null;

    this.target = null;
  }
}
