/*
 * Binder for Fragment_Information: bind builds a Fragment_Information_ViewBinding, which fills the
 * fragment's view fields, and returns it as the Unbinder.
 */
package com.solralia.guild.Fragment.information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Fragment_Information_ViewBinder implements ViewBinder<Fragment_Information> {
  @Override public Unbinder bind(Finder finder, Fragment_Information target, Object source) {
    return new Fragment_Information_ViewBinding<>(target, finder, source);
  }
}
