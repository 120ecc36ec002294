/*
 * Binds the address popup's views from the given source onto the target's fields. Clicks on the
 * four clickable views go to the target's onClick along with the clicked view, and the target
 * switches on its id. unbind nulls all ten fields, removes the four listeners and marks itself
 * cleared.
 */
package com.welrono.guild.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welrono.guild.R;

public class PopupWindow_address_ViewBinding<T extends PopupWindow_address> implements Unbinder {
  protected T target;

  /**
   * These four view fields hold the views that got click listeners, so that unbind can remove the
   * listeners; nothing else reads them.
   */
  private View view2131559683;

  private View view2131559138;

  private View view2131558444;

  private View view2131559133;

  public PopupWindow_address_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Views that need both a field and a listener use findRequiredView plus castView. Each fails
    // if the id is missing or the view has another type.
    view = finder.findRequiredView(source, R.id.address_wu, "field 'addressWu' and method 'onClick'");
    target.addressWu = finder.castView(view, R.id.address_wu, "field 'addressWu'", RelativeLayout.class);
    view2131559683 = view;
    // The debouncing listener drops clicks that arrive before its re-enable step has run on the
    // main thread, which blunts rapid double taps on purchase or navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the target tell the four views apart by id.
        target.onClick(p0);
      }
    });
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = finder.findRequiredView(source, R.id.address_you, "field 'addressYou' and method 'onClick'");
    target.addressYou = finder.castView(view, R.id.address_you, "field 'addressYou'", RelativeLayout.class);
    view2131559138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131558444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // wai gets no listener here; the popup only reads its top edge for tap handling.
    target.wai = finder.findRequiredViewAsType(source, R.id.wai, "field 'wai'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.duihuan, "field 'duihuan' and method 'onClick'");
    target.duihuan = finder.castView(view, R.id.duihuan, "field 'duihuan'", TextView.class);
    view2131559133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shuliang = finder.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addressWu = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.addressYou = null;
    target.cancel = null;
    target.wai = null;
    target.duihuan = null;
    target.shuliang = null;
    target.jifen = null;

    // Removing each listener drops its captured reference to the target.
    view2131559683.setOnClickListener(null);
    view2131559683 = null;
    view2131559138.setOnClickListener(null);
    view2131559138 = null;
    view2131558444.setOnClickListener(null);
    view2131558444 = null;
    view2131559133.setOnClickListener(null);
    view2131559133 = null;

    this.target = null;
  }
}
