/*
 * ButterKnife binding for MyFragment: finds each annotated view by id, stores it in the matching
 * field, and attaches debounced click listeners that forward to `onClick` for the four clickable
 * views. It keeps its own references to those four views so `unbind` can remove their listeners
 * after it has cleared the fragment's fields. `unbind` can run only once.
 */
package com.welrono.guild.Fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welrono.guild.R;
import com.welrono.guild.view.MyGridView;
import com.welrono.guild.view.WaveView;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  protected T target;

  /**
   * Held here so `unbind` can still remove the click listener after the fragment field has been
   * nulled.
   */
  private View qiandaoView;

  private View settingView;

  private View weidengluView;

  private View meCoreView;

  public MyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Found as a plain View first because the same object needs both the typed field and the click
    // listener.
    View view = finder.findRequiredView(source, R.id.qiandao, "field 'qiandao' and method 'onClick'");
    // Casts to the field's type; the string names the field in the error raised on a type
    // mismatch.
    target.qiandao = finder.castView(view, R.id.qiandao, "field 'qiandao'", LinearLayout.class);
    qiandaoView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled, then calls `doClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local `view` is reused for each clickable view; the copy kept in the matching field is
    // what `unbind` uses.
    view = finder.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    target.setting = finder.castView(view, R.id.setting, "field 'setting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wave = finder.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    target.toubu = finder.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", RelativeLayout.class);
    target.touxiang = finder.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.weidenglu, "field 'weidenglu' and method 'onClick'");
    target.weidenglu = finder.castView(view, R.id.weidenglu, "field 'weidenglu'", RelativeLayout.class);
    weidengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yidenglu = finder.findRequiredViewAsType(source, R.id.yidenglu, "field 'yidenglu'", RelativeLayout.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.nickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.ptb = finder.findRequiredViewAsType(source, R.id.ptb, "field 'ptb'", TextView.class);
    view = finder.findRequiredView(source, R.id.me_core, "field 'meCore' and method 'onClick'");
    target.meCore = finder.castView(view, R.id.me_core, "field 'meCore'", LinearLayout.class);
    meCoreView = view;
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
    // A second unbind finds `target` already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridview = null;
    target.tou = null;
    target.qiandao = null;
    target.setting = null;
    target.wave = null;
    target.toubu = null;
    target.touxiang = null;
    target.weidenglu = null;
    target.yidenglu = null;
    target.icon = null;
    target.nickName = null;
    target.ptb = null;
    target.meCore = null;

    // Listeners are removed so the views no longer hold a reference back to the fragment through
    // `target`.
    qiandaoView.setOnClickListener(null);
    qiandaoView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    weidengluView.setOnClickListener(null);
    weidengluView = null;
    meCoreView.setOnClickListener(null);
    meCoreView = null;

    this.target = null;
  }
}
