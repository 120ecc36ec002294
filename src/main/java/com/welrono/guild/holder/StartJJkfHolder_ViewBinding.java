/*
 * Fills the holder's @BindView fields from the inflated row and sends clicks on down_layout to the
 * holder's onClick; unbind clears the fields and the listener. It is built once per bind, and
 * unbind may run only once.
 */
package com.welrono.guild.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welrono.guild.R;

public class StartJJkfHolder_ViewBinding<T extends StartJJkfHolder> implements Unbinder {
  protected T target;

  private View downLayoutView;

  public StartJJkfHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The findRequired lookups throw, naming the field in the message, if the view is absent or of
    // another type.
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.timeShi = finder.findRequiredViewAsType(source, R.id.time_shi, "field 'timeShi'", TextView.class);
    target.timeNyr = finder.findRequiredViewAsType(source, R.id.time_nyr, "field 'timeNyr'", TextView.class);
    target.qufu = finder.findRequiredViewAsType(source, R.id.qufu, "field 'qufu'", TextView.class);
    target.downTu = finder.findRequiredViewAsType(source, R.id.down_tu, "field 'downTu'", ImageView.class);
    target.downZi = finder.findRequiredViewAsType(source, R.id.down_zi, "field 'downZi'", TextView.class);
    view = finder.findRequiredView(source, R.id.down_layout, "field 'downLayout' and method 'onClick'");
    target.downLayout = finder.castView(view, R.id.down_layout, "field 'downLayout'", RelativeLayout.class);
    // Kept apart from the target so unbind can still detach the listener after the target's fields
    // are cleared.
    downLayoutView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled.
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
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.timeShi = null;
    target.timeNyr = null;
    target.qufu = null;
    target.downTu = null;
    target.downZi = null;
    target.downLayout = null;

    downLayoutView.setOnClickListener(null);
    downLayoutView = null;

    this.target = null;
  }
}
