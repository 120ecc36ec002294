/*
 * Wires BangBiActivity's view fields and back-button click, then releases them. The constructor
 * looks up each required view by id and stores it in the target's field. It also attaches a
 * debouncing click listener to the back view that calls target.onClick. unbind nulls the fields,
 * detaches the listener and drops the target, so a second unbind throws IllegalStateException.
 */
package com.welrono.guild.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mc.developmentkit.views.SpringView;
import com.welrono.guild.R;
import com.welrono.guild.view.WaveView;

public class BangBiActivity_ViewBinding<T extends BangBiActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131559104;

  public BangBiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.wave = finder.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    View view;
    // findRequiredView throws when the id is absent from the layout, and the description names
    // both the field and the click method it serves.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131559104 = view;
    // The debouncing listener ignores further taps that arrive in quick succession, so finish is
    // not triggered repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.setting = finder.findRequiredViewAsType(source, R.id.setting, "field 'setting'", TextView.class);
    target.toubu = finder.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", RelativeLayout.class);
    target.bangbiListview = finder.findRequiredViewAsType(source, R.id.bangbi_listview, "field 'bangbiListview'", ListView.class);
    target.bangbiSpringview = finder.findRequiredViewAsType(source, R.id.bangbi_springview, "field 'bangbiSpringview'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null once unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wave = null;
    target.tou = null;
    target.back = null;
    target.setting = null;
    target.toubu = null;
    target.bangbiListview = null;
    target.bangbiSpringview = null;

    view2131559104.setOnClickListener(null);
    view2131559104 = null;

    this.target = null;
  }
}
