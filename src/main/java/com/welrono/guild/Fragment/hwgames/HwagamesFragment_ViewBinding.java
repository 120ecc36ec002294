/*
 * Connects the annotated view fields of HwagamesFragment to views found in an inflated layout, and
 * clears them again. The constructor looks up each field by resource id. unbind sets those fields
 * and the stored target to null, so a second call to unbind throws.
 */
package com.welrono.guild.Fragment.hwgames;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.welrono.guild.R;
import com.liaoinstan.springview.widget.SpringView;

public class HwagamesFragment_ViewBinding<T extends HwagamesFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled in; it becomes null after unbind, which marks this binding as
   * used up.
   */
  protected T target;

  public HwagamesFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the given class; the quoted field name
    // is used in the error raised otherwise.
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou1'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.gameList = finder.findRequiredViewAsType(source, R.id.gameList, "field 'gameList'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.errorText = null;
    target.errorLayout = null;
    target.tou1 = null;
    target.title = null;
    target.springview = null;
    target.gameList = null;

    this.target = null;
  }
}
