/*
 * Fills ClassificationActivit's view fields from source in the constructor and wires the back view
 * to the activity's onClick; unbind undoes both. Each findRequired call throws if the id is absent
 * or has the wrong type, and its description string names the field in that error. backView is
 * kept in a field of its own so unbind can still reach it. unbind works only once: it nulls
 * target, and a second call throws IllegalStateException.
 */
package com.solralia.guild.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solralia.guild.R;

public class ClassificationActivit_ViewBinding<T extends ClassificationActivit> implements Unbinder {
  protected T target;

  private View backView;

  public ClassificationActivit_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so rapid taps
    // on back call onClick, and therefore finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.list = null;
    target.errorText = null;
    target.errorLayout = null;

    // The listener is removed through the saved backView because target.back has already been
    // nulled above.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
