/*
 * Binds RegisterPhoneFragment to its layout. The constructor fills the delete, edPhone and next
 * fields, and it routes clicks on delete and next to target.onClick. unbind clears the fields and
 * detaches both listeners. The two clickable views are stored here so their listeners can still be
 * removed once the target's fields are nulled.
 */
package com.welrono.guild.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welrono.guild.R;

public class RegisterPhoneFragment_ViewBinding<T extends RegisterPhoneFragment> implements Unbinder {
  protected T target;

  private View view2131558472;

  private View view2131559382;

  public RegisterPhoneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The layout must contain delete, or findRequiredView throws. The found view is then cast to
    // ImageView and also kept for unbind.
    View view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    view2131558472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edPhone has no click handler, so it is only looked up and typed as EditText.
    target.edPhone = finder.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    view2131559382 = view;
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
    // Guards against a double unbind, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.delete = null;
    target.edPhone = null;
    target.next = null;

    // Each stored view gets a null listener so that the captured target is released. The fields
    // are then cleared as well.
    view2131558472.setOnClickListener(null);
    view2131558472 = null;
    view2131559382.setOnClickListener(null);
    view2131559382 = null;

    this.target = null;
  }
}
