/*
 * Connects each of H5GameHolder's eight annotated fields to its view. The constructor looks up
 * every id in the source, checks the view against the field's type, and stores it in the holder.
 * unbind sets all eight fields to null and lets go of the holder. A binding can be cleared only
 * once.
 */
package com.welrono.guild.holder;

import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.welrono.guild.R;
import com.mc.developmentkit.views.FilletImageView;

public class H5GameHolder_ViewBinding<T extends H5GameHolder> implements Unbinder {
  protected T target;

  public H5GameHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // If the view is missing or has the wrong type, the lookup fails with an error that names the
    // field given in the string.
    target.h5GameIcon = finder.findRequiredViewAsType(source, R.id.h5_game_icon, "field 'h5GameIcon'", FilletImageView.class);
    target.h5GameName = finder.findRequiredViewAsType(source, R.id.h5_game_name, "field 'h5GameName'", TextView.class);
    target.h5GameRatingBar = finder.findRequiredViewAsType(source, R.id.h5_game_ratingBar, "field 'h5GameRatingBar'", RatingBar.class);
    target.jianjie = finder.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    target.progressbar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RoundCornerProgressBar.class);
    target.h5GameFanli = finder.findRequiredViewAsType(source, R.id.h5_game_fanli, "field 'h5GameFanli'", TextView.class);
    target.h5GameStart = finder.findRequiredViewAsType(source, R.id.h5_game_start, "field 'h5GameStart'", TextView.class);
    target.downLayout = finder.findRequiredViewAsType(source, R.id.down_layout, "field 'downLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null after the first unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.h5GameIcon = null;
    target.h5GameName = null;
    target.h5GameRatingBar = null;
    target.jianjie = null;
    target.progressbar = null;
    target.h5GameFanli = null;
    target.h5GameStart = null;
    target.downLayout = null;

    // Clearing target releases the holder and marks this binding as used up.
    this.target = null;
  }
}
