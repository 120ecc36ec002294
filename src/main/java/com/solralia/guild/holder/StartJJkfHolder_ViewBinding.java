/*
 * Fills the six @BindView fields of a StartJJkfHolder from the source view and sets them back to
 * null on unbind. The lookups are required and typed, so a missing id or a view of the wrong class
 * fails at once rather than leaving a null field.
 */
package com.solralia.guild.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solralia.guild.R;
import com.mc.developmentkit.views.FilletImageView;

public class StartJJkfHolder_ViewBinding<T extends StartJJkfHolder> implements Unbinder {
  protected T target;

  public StartJJkfHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.timeShi = finder.findRequiredViewAsType(source, R.id.time_shi, "field 'timeShi'", TextView.class);
    target.timeNyr = finder.findRequiredViewAsType(source, R.id.time_nyr, "field 'timeNyr'", TextView.class);
    target.qufu = finder.findRequiredViewAsType(source, R.id.qufu, "field 'qufu'", TextView.class);
    target.desride = finder.findRequiredViewAsType(source, R.id.desride, "field 'desride'", TextView.class);
    // The field icons is bound from the view id home_game_icon, and the view must be a
    // FilletImageView.
    target.icons = finder.findRequiredViewAsType(source, R.id.home_game_icon, "field 'icons'", FilletImageView.class);
  }

  /**
   * Valid only once. After the first call target is null, and a repeated call throws
   * IllegalStateException instead of clearing again.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.timeShi = null;
    target.timeNyr = null;
    target.qufu = null;
    target.desride = null;
    target.icons = null;

    this.target = null;
  }
}
