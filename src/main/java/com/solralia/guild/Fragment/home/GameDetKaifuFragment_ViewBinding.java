/*
 * Finds three views by id in the source and stores them in the fragment's fields; unbind later
 * sets those fields back to null. Each lookup is required, so a missing view or one of the wrong
 * type fails here at bind time, not later when the field is used.
 */
package com.solralia.guild.Fragment.home;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solralia.guild.R;

public class GameDetKaifuFragment_ViewBinding<T extends GameDetKaifuFragment> implements Unbinder {
  protected T target;

  public GameDetKaifuFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.gameListview = finder.findRequiredViewAsType(source, R.id.game_listview, "field 'gameListview'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so calling unbind a second time
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.errorText = null;
    target.errorLayout = null;
    target.gameListview = null;

    this.target = null;
  }
}
