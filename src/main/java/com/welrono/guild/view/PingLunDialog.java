/*
 * Shows a dialog with an editable text field, a title, and ok and cancel buttons. Callers chain
 * setTitle, setContext, setBool and setOkListener before the first show, and onCreate binds the
 * views and applies those values once. ok runs the caller's listener, which can read the entered
 * text through the public edtCon field. cancel dismisses the dialog.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.guild.R;

public class PingLunDialog extends Dialog {
    @BindView(R.id.cancel)
    TextView cancel;
    private View.OnClickListener dianji;
    private View inflate;
    private String name;
    @BindView(R.id.edt_con)
    public EditText edtCon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ok)
    TextView ok;
    private String neirong;
    private boolean niu = true;

    public PingLunDialog(Context context) {
        super(context);
        inflate = LinearLayout.inflate(context, R.layout.dialog_pinglun, null);
    }

    public PingLunDialog(Context context, int themeResId) {
        super(context, themeResId);
        inflate = LinearLayout.inflate(context, R.layout.dialog_pinglun, null);
    }

    protected PingLunDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        inflate = LinearLayout.inflate(context, R.layout.dialog_pinglun, null);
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
        // Without a setOkListener call this passes null, and ok does nothing on tap.
        ok.setOnClickListener(dianji);
        // A null title or text leaves the layout's own text in place instead of clearing it.
        if (name != null) {
            title.setText(name);
        }
        if (neirong != null) {
            edtCon.setText(neirong);
        }
        // niu defaults to true; setBool(false) disables the field, so the user cannot edit the
        // preset text.
        edtCon.setEnabled(niu);
    }

    public PingLunDialog setTitle(String s) {
        name = s;
        return this;
    }

    public PingLunDialog setContext(String s) {
        neirong = s;
        return this;
    }

    public PingLunDialog setBool(boolean s) {
        niu = s;
        return this;
    }

    public PingLunDialog setOkListener(View.OnClickListener onClickListener) {
        dianji = onClickListener;
        return this;
    }

    @OnClick(R.id.cancel)
    public void onClick() {
        dismiss();
    }
}
