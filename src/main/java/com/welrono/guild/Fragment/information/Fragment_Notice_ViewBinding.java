/*
 * Fills the four @BindView fields of a Fragment_Notice from its inflated layout and clears them
 * again on unbind.
 */
package com.welrono.guild.Fragment.information;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mc.developmentkit.views.SpringView;
import com.welrono.guild.R;

public class Fragment_Notice_ViewBinding<T extends Fragment_Notice> implements Unbinder {
  protected T target;

  /**
   * Each lookup finds a view by id in source and casts it to the field's type. The quoted string
   * names the field in the error raised when the view is missing or has another type.
   */
  public Fragment_Notice_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.informationListview = finder.findRequiredViewAsType(source, R.id.information_listview, "field 'informationListview'", ListView.class);
    target.informationSpringview = finder.findRequiredViewAsType(source, R.id.information_springview, "field 'informationSpringview'", SpringView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.informationListview = null;
    target.informationSpringview = null;
    target.errorText = null;
    target.errorLayout = null;

    this.target = null;
  }
}
