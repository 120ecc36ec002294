/*
 * Assigns the fragment's three view fields from the source view and sends clicks on next to the
 * fragment's onClick. unbind reverses both and can run only once per binding.
 */
package com.welrono.guild.Fragment.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welrono.guild.R;

public class ForgetPassOneFragment_ViewBinding<T extends ForgetPassOneFragment> implements Unbinder {
    protected T target;

    private View nextView;

    public ForgetPassOneFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not an EditText.
        target.onePass = finder.findRequiredViewAsType(source, R.id.onePass, "field 'onePass'", EditText.class);
        target.twePass = finder.findRequiredViewAsType(source, R.id.twePass, "field 'twePass'", EditText.class);
        View view;
        view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
        target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
        nextView = view;
        // The debouncing listener suppresses rapid repeat clicks, so one tap triggers one
        // validation.
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.onePass = null;
        target.twePass = null;
        target.next = null;

        // Removing the listener drops the view's reference to the fragment through the click
        // callback.
        nextView.setOnClickListener(null);
        nextView = null;

        this.target = null;
    }
}
