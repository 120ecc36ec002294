/*
 * Resolves every bound view field of SetActivity from the given source. It attaches click
 * listeners to the six clickable rows, all forwarding to the activity's single onClick. The
 * binding keeps its own references to those rows so unbind can detach their listeners.
 * Construction fills the fields; unbind clears both fields and listeners and may run only once.
 */
package com.solralia.guild.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solralia.guild.R;
import com.solralia.guild.view.SwitchButton;
import com.solralia.guild.view.WaveView;

public class SetActivity_ViewBinding<T extends SetActivity> implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  protected T target;

  /**
   * Click views are held here as well as in target's fields because unbind nulls those fields
   * before removing the listeners.
   */
  private View backView;

  private View shareView;

  private View qingliView;

  private View versionView;

  private View aboutUsView;

  private View tuichuView;

  public SetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is absent or the
    // view has another type, so a mismatched layout surfaces at bind time.
    target.wave = finder.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.setting = finder.findRequiredViewAsType(source, R.id.setting, "field 'setting'", TextView.class);
    target.toubu = finder.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", RelativeLayout.class);
    target.wangluo = finder.findRequiredViewAsType(source, R.id.wangluo, "field 'wangluo'", SwitchButton.class);
    View view;
    // Clickable rows are found first and then cast, so one lookup serves both the field and the
    // listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, then calls onClick, where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.delete = finder.findRequiredViewAsType(source, R.id.delete, "field 'delete'", SwitchButton.class);
    target.anzhuang = finder.findRequiredViewAsType(source, R.id.anzhuang, "field 'anzhuang'", SwitchButton.class);
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'", RelativeLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.qingli, "field 'qingli' and method 'onClick'");
    target.qingli = finder.castView(view, R.id.qingli, "field 'qingli'", RelativeLayout.class);
    qingliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.banben = finder.findRequiredViewAsType(source, R.id.banben, "field 'banben'", TextView.class);
    view = finder.findRequiredView(source, R.id.version, "field 'version' and method 'onClick'");
    target.version = finder.castView(view, R.id.version, "field 'version'", RelativeLayout.class);
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onClick'");
    target.aboutUs = finder.castView(view, R.id.about_us, "field 'aboutUs'", RelativeLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tuichu, "field 'tuichu' and method 'onClick'");
    target.tuichu = finder.castView(view, R.id.tuichu, "field 'tuichu'", RelativeLayout.class);
    tuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.news = finder.findRequiredViewAsType(source, R.id.news, "field 'news'", ImageView.class);
    target.zhazha = finder.findRequiredViewAsType(source, R.id.zhazha, "field 'zhazha'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wave = null;
    target.tou = null;
    target.setting = null;
    target.toubu = null;
    target.wangluo = null;
    target.back = null;
    target.delete = null;
    target.anzhuang = null;
    target.share = null;
    target.qingli = null;
    target.banben = null;
    target.version = null;
    target.aboutUs = null;
    target.tuichu = null;
    target.news = null;
    target.zhazha = null;

    // Removing each listener releases the anonymous classes that capture target.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    qingliView.setOnClickListener(null);
    qingliView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    tuichuView.setOnClickListener(null);
    tuichuView = null;

    this.target = null;
  }
}
