/*
 * Binds AboutUsActivity's fourteen view fields to their layout views and routes clicks on its five
 * clickable rows to onClick. The constructor runs every lookup at once. unbind reverses them and
 * can run only once per binding object.
 */
package com.welrono.guild.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welrono.guild.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View gzhLayView;

  private View qunLayView;

  private View kefuLayView;

  private View wangzhanLayView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source or has the
   * wrong type, naming the field from the quoted description. A layout change therefore fails here
   * instead of later with a null.
   */
  public AboutUsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // Clickable views are kept in fields so unbind can clear their listeners.
    backView = view;
    // The debouncing listener drops a rapid repeat click before forwarding to the shared onClick,
    // which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.setting = finder.findRequiredViewAsType(source, R.id.setting, "field 'setting'", TextView.class);
    target.toubu = finder.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", RelativeLayout.class);
    target.appicon = finder.findRequiredViewAsType(source, R.id.appicon, "field 'appicon'", ImageView.class);
    target.appname = finder.findRequiredViewAsType(source, R.id.appname, "field 'appname'", TextView.class);
    target.gongzh = finder.findRequiredViewAsType(source, R.id.gongzh, "field 'gongzh'", TextView.class);
    target.wanjiaqun = finder.findRequiredViewAsType(source, R.id.wanjiaqun, "field 'wanjiaqun'", TextView.class);
    target.qq = finder.findRequiredViewAsType(source, R.id.qq, "field 'qq'", TextView.class);
    target.wangzhan = finder.findRequiredViewAsType(source, R.id.wangzhan, "field 'wangzhan'", TextView.class);
    view = finder.findRequiredView(source, R.id.gzh_lay, "field 'gzhLay' and method 'onClick'");
    target.gzhLay = finder.castView(view, R.id.gzh_lay, "field 'gzhLay'", RelativeLayout.class);
    gzhLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qun_lay, "field 'qunLay' and method 'onClick'");
    target.qunLay = finder.castView(view, R.id.qun_lay, "field 'qunLay'", RelativeLayout.class);
    qunLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu_lay, "field 'kefuLay' and method 'onClick'");
    target.kefuLay = finder.castView(view, R.id.kefu_lay, "field 'kefuLay'", RelativeLayout.class);
    kefuLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wangzhan_lay, "field 'wangzhanLay' and method 'onClick'");
    target.wangzhanLay = finder.castView(view, R.id.wangzhan_lay, "field 'wangzhanLay'", RelativeLayout.class);
    wangzhanLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is nulled at the end, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's view references; any code that touches them
    // afterwards sees null.
    target.tou = null;
    target.back = null;
    target.setting = null;
    target.toubu = null;
    target.appicon = null;
    target.appname = null;
    target.gongzh = null;
    target.wanjiaqun = null;
    target.qq = null;
    target.wangzhan = null;
    target.gzhLay = null;
    target.qunLay = null;
    target.kefuLay = null;
    target.wangzhanLay = null;

    // Detaching the listeners removes the views' references back to target through the anonymous
    // listener classes.
    backView.setOnClickListener(null);
    backView = null;
    gzhLayView.setOnClickListener(null);
    gzhLayView = null;
    qunLayView.setOnClickListener(null);
    qunLayView = null;
    kefuLayView.setOnClickListener(null);
    kefuLayView = null;
    wangzhanLayView.setOnClickListener(null);
    wangzhanLayView = null;

    this.target = null;
  }
}
