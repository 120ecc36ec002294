package com.solralia.guild.activity.four;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solralia.guild.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  private View view2131427620;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131427620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.zc_tv1 = finder.findRequiredViewAsType(source, R.id.zc_tv1, "field 'zc_tv1'", TextView.class);
    target.zc_hao1 = finder.findRequiredViewAsType(source, R.id.zc_hao1, "field 'zc_hao1'", EditText.class);
    target.pw_ed1 = finder.findRequiredViewAsType(source, R.id.pw_ed1, "field 'pw_ed1'", EditText.class);
    target.zc_btn1 = finder.findRequiredViewAsType(source, R.id.zc_btn1, "field 'zc_btn1'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.zc_tv1 = null;
    target.zc_hao1 = null;
    target.pw_ed1 = null;
    target.zc_btn1 = null;

    view2131427620.setOnClickListener(null);
    view2131427620 = null;

    this.target = null;
  }
}
