/*
 * Binds a MillionDialog's title, context, ok and cancel views from a source through a Finder. Only
 * cancel gets a listener here, and it calls the no-argument onClick; MillionDialog.onCreate wires
 * ok. unbind nulls the four fields, detaches the cancel listener and clears the target, so calling
 * it twice throws IllegalStateException.
 */
package com.welrono.guild.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welrono.guild.R;

public class MillionDialog_ViewBinding<T extends MillionDialog> implements Unbinder {
  protected T target;

  private View view2131558444;

  public MillionDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.context = finder.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    // ok gets no listener here, so the one onCreate sets after binding is its only click handler.
    target.ok = finder.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131558444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.context = null;
    target.ok = null;
    target.cancel = null;

    view2131558444.setOnClickListener(null);
    view2131558444 = null;

    this.target = null;
  }
}
