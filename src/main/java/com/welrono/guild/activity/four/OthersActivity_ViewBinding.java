/*
 * Connects OthersActivity's annotated fields to views found by id in source. Clicks on the back
 * view are routed to target.onClick through a debouncing listener. The constructor keeps the back
 * view so that unbind can detach its listener. unbind clears every field and the stored target, so
 * a second call throws IllegalStateException.
 */
package com.welrono.guild.activity.four;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welrono.guild.R;

public class OthersActivity_ViewBinding<T extends OthersActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so that unbind can remove its click listener.
   */
  private View view2131427620;

  public OthersActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, and the message names the field.
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou1'", ImageView.class);
    // Looked up once and cast separately because the same view serves both the back1 field and the
    // click listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back1' and method 'onClick'");
    target.back1 = finder.castView(view, R.id.back, "field 'back1'", RelativeLayout.class);
    view2131427620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title1 = finder.findRequiredViewAsType(source, R.id.title, "field 'title1'", TextView.class);
    target.zc_hao1 = finder.findRequiredViewAsType(source, R.id.zc_hao1, "field 'zc_hao1'", EditText.class);
    target.pw_ed1 = finder.findRequiredViewAsType(source, R.id.pw_ed1, "field 'pw_ed1'", EditText.class);
    target.zc_btn1 = finder.findRequiredViewAsType(source, R.id.zc_btn1, "field 'zc_btn1'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou1 = null;
    target.back1 = null;
    target.title1 = null;
    target.zc_hao1 = null;
    target.pw_ed1 = null;
    target.zc_btn1 = null;

    view2131427620.setOnClickListener(null);
    view2131427620 = null;

    this.target = null;
  }
}
