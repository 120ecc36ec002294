/*
 * Shows a dialog with an input field, edtCon, and ok and cancel buttons. The caller supplies the
 * ok action through setOkListener before show(), and onCreate attaches it to ok. Because edtCon is
 * public, that action can read what the user typed. Cancel dismisses the dialog.
 */
package com.solralia.guild.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solralia.guild.R;

/**
 * 评论
 */
public class PingLunDialog extends Dialog{

    private View.OnClickListener dianji;
    private String name;
    private String neirong;
    private boolean niu=true;
    private View inflate;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.cancel)
    TextView cancel;
    /**
     * Public so the ok listener can read the entered text from outside the dialog.
     */
    @BindView(R.id.edt_con)
    public EditText edtCon;

    public PingLunDialog(Context context) {
        super(context);
    }
    public PingLunDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Only this constructor inflates the layout that onCreate installs.
        inflate = LinearLayout.inflate(context, R.layout.dialog_pinglun, null);
    }
    protected PingLunDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        // Binding has to follow setContentView so the annotated views can be found.
        ButterKnife.bind(this);

        // Runs once, in onCreate; a listener set after the first show is not attached, and a null
        // one leaves ok inert.
        ok.setOnClickListener(dianji);
    }

    public PingLunDialog setTitle(String s) {
        this.name=s;
        return this;
    }

    public PingLunDialog setContext(String s) {
        this.neirong=s;
        return this;
    }
    public PingLunDialog setBool(boolean s) {
        this.niu=s;
        return this;
    }
    /**
     * Returns this, so it can be chained with the other setters before show().
     */
    public PingLunDialog setOkListener (View.OnClickListener onClickListener){
        this.dianji=onClickListener;
        return this;
    }

    @OnClick(R.id.cancel)
    public void onClick() {
        dismiss();
    }
}
