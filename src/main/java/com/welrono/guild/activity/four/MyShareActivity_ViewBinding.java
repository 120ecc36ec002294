/*
 * Binds MyShareActivity's layout views into its fields and routes clicks on back, haoyou and
 * yaoqing to onClick(View). That method tells them apart by id. unbind() nulls the fields,
 * detaches the three listeners and marks the binding as used. The Finder resolves each id under
 * source. The quoted descriptions become the error text when a required view is missing or has the
 * wrong type.
 */
package com.welrono.guild.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welrono.guild.R;

public class MyShareActivity_ViewBinding<T extends MyShareActivity> implements Unbinder {
  protected T target;

  /**
   * The three view fields exist only so unbind() can remove the click listeners; each holds one
   * clickable view.
   */
  private View view2131559104;

  private View view2131559247;

  private View view2131559249;

  public MyShareActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131559104 = view;
    // Debounced, so a double tap on back finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pingtaibi = finder.findRequiredViewAsType(source, R.id.pingtaibi, "field 'pingtaibi'", TextView.class);
    view = finder.findRequiredView(source, R.id.haoyou, "field 'haoyou' and method 'onClick'");
    target.haoyou = finder.castView(view, R.id.haoyou, "field 'haoyou'", TextView.class);
    view2131559247 = view;
    // A debounced tap on the invite count opens the invitation list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.guize = finder.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
    view = finder.findRequiredView(source, R.id.yaoqing, "field 'yaoqing' and method 'onClick'");
    target.yaoqing = finder.castView(view, R.id.yaoqing, "field 'yaoqing'", TextView.class);
    view2131559249 = view;
    // Debouncing also keeps a double tap on yaoqing from sending two about-us requests.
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
    // unbind() runs successfully only once; after that, target is null and the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.pingtaibi = null;
    target.haoyou = null;
    target.guize = null;
    target.yaoqing = null;

    // Clearing each listener breaks the view-to-activity link that the anonymous listeners hold
    // through target.
    view2131559104.setOnClickListener(null);
    view2131559104 = null;
    view2131559247.setOnClickListener(null);
    view2131559247 = null;
    view2131559249.setOnClickListener(null);
    view2131559249 = null;

    this.target = null;
  }
}
