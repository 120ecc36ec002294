/*
 * Binder for Fragment_Act: bind builds a Fragment_Act_ViewBinding that fills the fragment's view
 * fields and returns it as the Unbinder.
 */
package com.solralia.guild.Fragment.information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Fragment_Act_ViewBinder implements ViewBinder<Fragment_Act> {
  @Override public Unbinder bind(Finder finder, Fragment_Act target, Object source) {
    return new Fragment_Act_ViewBinding<>(target, finder, source);
  }
}
