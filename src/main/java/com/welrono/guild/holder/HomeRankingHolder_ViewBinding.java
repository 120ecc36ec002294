/*
 * Fills each view field of a HomeRankingHolder with the view of the matching resource id, and
 * clears them again on unbind. The constructor does every lookup at once through the Finder, which
 * fails when an id is absent or the view has a different type; the quoted field name is used to
 * describe that failure. unbind nulls every field and then its own target, so the holder's views
 * must not be used after it.
 */
package com.welrono.guild.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.welrono.guild.R;

public class HomeRankingHolder_ViewBinding<T extends HomeRankingHolder> implements Unbinder {
  protected T target;

  public HomeRankingHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvGameName = finder.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.starttimes = finder.findRequiredViewAsType(source, R.id.starttime, "field 'starttimes'", TextView.class);
    target.tvGameSize = finder.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tvGameSize'", TextView.class);
    target.tvGameType = finder.findRequiredViewAsType(source, R.id.tv_game_type, "field 'tvGameType'", TextView.class);
    target.homeGameDownload = finder.findRequiredViewAsType(source, R.id.btn_down, "field 'homeGameDownload'", TextView.class);
    target.layoutHint = finder.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", LinearLayout.class);
    target.progressbar = finder.findRequiredViewAsType(source, R.id.down_progressbar, "field 'progressbar'", RoundCornerProgressBar.class);
    target.spend = finder.findRequiredViewAsType(source, R.id.down_spend, "field 'spend'", TextView.class);
    target.size = finder.findRequiredViewAsType(source, R.id.down_hint, "field 'size'", TextView.class);
    target.downLayout = finder.findRequiredViewAsType(source, R.id.down_layout, "field 'downLayout'", RelativeLayout.class);
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGameName = null;
    target.starttimes = null;
    target.tvGameSize = null;
    target.tvGameType = null;
    target.homeGameDownload = null;
    target.layoutHint = null;
    target.progressbar = null;
    target.spend = null;
    target.size = null;
    target.downLayout = null;
    target.imgIcon = null;

    // Dropping the target is what makes a later unbind fail at the check above.
    this.target = null;
  }
}
