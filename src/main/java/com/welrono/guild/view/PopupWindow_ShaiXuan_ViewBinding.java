/*
 * Looks up each bound view of the popup in the given source and stores it on the target's fields.
 * It also wires clicks on the close view to the target's onClick. unbind clears those fields and
 * that listener, and it may run only once.
 */
package com.welrono.guild.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welrono.guild.R;

public class PopupWindow_ShaiXuan_ViewBinding<T extends PopupWindow_ShaiXuan> implements Unbinder {
  protected T target;

  /**
   * The view is kept only so that unbind can remove the click listener attached to it.
   */
  private View view2131559565;

  public PopupWindow_ShaiXuan_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails when the layout lacks the id, and the description string names the
    // field and method in the error.
    view = finder.findRequiredView(source, R.id.cha, "field 'cha' and method 'onClick'");
    target.cha = finder.castView(view, R.id.cha, "field 'cha'", ImageView.class);
    view2131559565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.quanbu = finder.findRequiredViewAsType(source, R.id.quanbu, "field 'quanbu'", TextView.class);
    target.shop = finder.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
    // findRequiredViewAsType finds the view and casts it in one step, and it is used for views
    // that need no listener.
    target.ptb = finder.findRequiredViewAsType(source, R.id.ptb, "field 'ptb'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cha = null;
    target.quanbu = null;
    target.shop = null;
    target.ptb = null;

    // Removing the listener drops its reference to the target.
    view2131559565.setOnClickListener(null);
    view2131559565 = null;

    this.target = null;
  }
}
