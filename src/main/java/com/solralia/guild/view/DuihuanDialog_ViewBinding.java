/*
 * Connects DuihuanDialog's annotated fields and its click handler to the views of its layout. The
 * constructor finds each required view in source, casts it into the matching target field, and
 * routes clicks on ok and cancel to target.onClick. unbind reverses this by clearing the fields
 * and the two listeners, and it may run only once per binding.
 */
package com.solralia.guild.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solralia.guild.R;

// Generated code from Butter Knife. Do not modify!
public class DuihuanDialog_ViewBinding<T extends DuihuanDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the ok view so unbind can remove its listener after the target's own field has been
   * cleared.
   */
  private View view2131690373;

  private View view2131689516;

  public DuihuanDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView fails with an exception that names the field and method if the layout has
    // no such id.
    view = finder.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = finder.castView(view, R.id.ok, "field 'ok'", TextView.class);
    view2131690373 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap on ok does not post two purchases.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick can tell ok from cancel by its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131689516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.context = finder.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.ok = null;
    target.cancel = null;
    target.context = null;
    target.jifen = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a released dialog.
    view2131690373.setOnClickListener(null);
    view2131690373 = null;
    view2131689516.setOnClickListener(null);
    view2131689516 = null;

    this.target = null;
  }
}
