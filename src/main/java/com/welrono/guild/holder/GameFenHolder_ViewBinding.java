package com.welrono.guild.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mc.developmentkit.views.FilletImageView;
import com.welrono.guild.R;

public class GameFenHolder_ViewBinding<T extends GameFenHolder> implements Unbinder {
  protected T target;

  public GameFenHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.gameIcon = finder.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", FilletImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = finder.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIcon = null;
    target.name = null;
    target.num = null;

    this.target = null;
  }
}
