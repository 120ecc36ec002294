/*
 * Connects GiftDialog's annotated fields and click handler to the views of its layout. The
 * constructor looks up close, jihuoma and fuzhi in source. It gives close and fuzhi a debouncing
 * listener that forwards to target.onClick, which switches on the view id. unbind clears the
 * fields and the listeners, and it can run only once.
 */
package com.solralia.guild.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solralia.guild.R;

// Generated code from Butter Knife. Do not modify!
public class GiftDialog_ViewBinding<T extends GiftDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from close.
   */
  private View view2131690586;

  private View view2131690264;

  public GiftDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails with an exception that names the field and method if close is missing from the layout.
    view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = finder.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131690586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // jihuoma only displays text, so it is bound without a click listener.
    target.jihuoma = finder.findRequiredViewAsType(source, R.id.jihuoma, "field 'jihuoma'", TextView.class);
    view = finder.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onClick'");
    target.fuzhi = finder.castView(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
    view2131690264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.close = null;
    target.jihuoma = null;
    target.fuzhi = null;

    // Both listeners are removed before the stored views are released.
    view2131690586.setOnClickListener(null);
    view2131690586 = null;
    view2131690264.setOnClickListener(null);
    view2131690264 = null;

    this.target = null;
  }
}
