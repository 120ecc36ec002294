/*
 * ButterKnife binding that looks up the list and SpringView of JiFenShiYongFragment by id and
 * writes them into its fields. `unbind` clears the fields again and can run only once.
 */
package com.welrono.guild.Fragment.my;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mc.developmentkit.views.SpringView;
import com.welrono.guild.R;

public class JiFenShiYongFragment_ViewBinding<T extends JiFenShiYongFragment> implements Unbinder {
  protected T target;

  public JiFenShiYongFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A "required" lookup fails if the layout lacks the id; the string names the field in that
    // error.
    target.jfListview = finder.findRequiredViewAsType(source, R.id.jf_listview, "field 'jfListview'", ListView.class);
    target.jfSpringview = finder.findRequiredViewAsType(source, R.id.jf_springview, "field 'jfSpringview'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds `target` already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jfListview = null;
    target.jfSpringview = null;

    this.target = null;
  }
}
