/*
 * Shows a simple prompt with a title, an optional message and ok and cancel buttons. Callers chain
 * setTitle, setContext, setBool and setOkListener before show(), because onCreate reads those
 * values only once. Pressing ok runs the listener from setOkListener, and cancel dismisses the
 * dialog.
 */
package com.solralia.guild.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solralia.guild.R;

/**
 * 标题   提示框
 */
public class MillionDialog extends Dialog{

    /**
     * Supplied by the caller; it is attached to ok only in onCreate, so it must be set before the
     * first show.
     */
    private View.OnClickListener dianji;
    private String name;
    private String neirong;
    /**
     * Defaults to true, so the message is shown unless setBool(false) is called.
     */
    private boolean niu=true;
    private View inflate;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.cancel)
    TextView cancel;

    public MillionDialog(Context context) {
        super(context);
    }
    public MillionDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Only this constructor inflates the layout that onCreate installs.
        inflate = LinearLayout.inflate(context, R.layout.dialog_million, null);
    }
    protected MillionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        ButterKnife.bind(this);
        // Applies whatever setTitle stored; it is null if setTitle was never called.
        title.setText(name);
        if (niu){
            context.setText(neirong);
        }
        else{
            // GONE removes the message's space from the layout as well as hiding it, so the
            // buttons move up under the title.
            context.setVisibility(View.GONE);
        }
        // If setOkListener was never called, dianji is null and ok does nothing when pressed.
        ok.setOnClickListener(dianji);
    }

    /**
     * Returns this, so the setters can be chained in a single expression.
     */
    public MillionDialog setTitle(String s) {
        this.name=s;
        return this;
    }

    public MillionDialog setContext(String s) {
        this.neirong=s;
        return this;
    }
    public MillionDialog setBool(boolean s) {
        this.niu=s;
        return this;
    }
    public MillionDialog setOkListener (View.OnClickListener onClickListener){
        this.dianji=onClickListener;
        return this;
    }

    @OnClick(R.id.cancel)
    public void onClick() {
        dismiss();
    }
}
