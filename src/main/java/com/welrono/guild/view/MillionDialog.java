/*
 * Shows a confirmation dialog whose title, body text, body visibility and ok action are set
 * through chained setters before it is shown. onCreate binds the views with ButterKnife and copies
 * the stored values into them once, so setter calls after the first show do not reach the views.
 * The cancel button dismisses the dialog. ok only runs the caller's listener and does not dismiss.
 */
package com.welrono.guild.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.guild.R;

public class MillionDialog extends Dialog {
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.context)
    TextView context;
    private View.OnClickListener dianji;
    private View inflate;
    private String name;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ok)
    TextView ok;
    private String neirong;
    /**
     * niu defaults to true, so the body is shown unless setBool(false) is called.
     */
    private boolean niu = true;

    public MillionDialog(Context context) {
        super(context);
        inflate = LinearLayout.inflate(context, R.layout.dialog_million, null);
    }

    public MillionDialog(Context context, int themeResId) {
        super(context, themeResId);
        inflate = LinearLayout.inflate(context, R.layout.dialog_million, null);
    }

    protected MillionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        inflate = LinearLayout.inflate(context, R.layout.dialog_million, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 实现沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        ButterKnife.bind(this);
        title.setText(name);
        if (niu) {
            context.setText(neirong);
        } else {
            // With niu false the body view is GONE rather than emptied, so it takes no space in
            // the layout.
            context.setVisibility(View.GONE);
        }
        // If setOkListener was never called, dianji is null and tapping ok does nothing.
        ok.setOnClickListener(dianji);
    }

    /**
     * This overload takes a String, so Java picks it for string arguments. It stores the text for
     * the title view rather than setting the window title.
     */
    public MillionDialog setTitle(String s) {
        name = s;
        return this;
    }

    public MillionDialog setContext(String s) {
        neirong = s;
        return this;
    }

    public MillionDialog setBool(boolean s) {
        niu = s;
        return this;
    }

    public MillionDialog setOkListener(View.OnClickListener onClickListener) {
        dianji = onClickListener;
        return this;
    }

    @OnClick(R.id.cancel)
    public void onClick() {
        dismiss();
    }
}
