/*
 * Shows a full-width popup with three choice views, whose clicks go to a listener the caller
 * supplies, and a close view that dismisses it. The constructor dims the calling activity's
 * window, then inflates and binds the layout, and then configures the popup. The dismiss override
 * undoes the dim, so every path that closes the popup restores the window.
 */
package com.welrono.guild.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.guild.R;

public class PopupWindow_ShaiXuan extends PopupWindow {
    @BindView(R.id.cha)
    ImageView cha;
    @BindView(R.id.quanbu)
    public TextView quanbu;
    @BindView(R.id.shop)
    public TextView shop;
    @BindView(R.id.ptb)
    public TextView ptb;

    private final Activity act;
    private View mMenuView;

    public PopupWindow_ShaiXuan(Activity context, View.OnClickListener itemsOnClick) {
        super(context);

        act = context;

        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.5f;
        context.getWindow().setAttributes(params);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.popupwindow_shuaxuan, null);

        // Binding must come before the listener setup below, because cha, quanbu, shop and ptb
        // stay null until it runs.
        ButterKnife.bind(this, mMenuView);

        // This is set after the bind, so it replaces the click listener that the binding attached
        // to the same view, and a click on it closes the popup.
        cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        quanbu.setOnClickListener(itemsOnClick);
        shop.setOnClickListener(itemsOnClick);
        ptb.setOnClickListener(itemsOnClick);
        setContentView(mMenuView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Making the popup focusable lets it take input focus away from the activity.
        setFocusable(true);

        // A color value of 0 is fully transparent, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);

        setBackgroundDrawable(dw);

        // Dismiss when the user taps above the popup content
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The event's y is measured in mMenuView's coordinates. A release above the top of
                // popo closes the popup: y 120 against a top of 300 closes it, while y 450 does
                // not. Returning true consumes every touch.
                int height = mMenuView.findViewById(R.id.popo)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }

                return true;
            }
        });

    }



    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams params = act.getWindow().getAttributes();
        // An alpha of 1 makes the window fully opaque again after the 0.5 set in the constructor.
        params.alpha = 1f;
        act.getWindow().setAttributes(params);
    }

    @OnClick(R.id.cha)
    public void onClick() {

    }
}
