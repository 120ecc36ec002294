/*
 * Shows a code (jihuo) in a dialog and lets the user copy it or close the dialog. setTitle stores
 * the code before the dialog is shown. onCreate inflates nothing itself; it installs the layout
 * built in the constructor, binds the views and writes the code into jihuoma. Pressing fuzhi puts
 * the code on the system clipboard and shows a toast, while close dismisses the dialog.
 */
package com.solralia.guild.view;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solralia.guild.R;
import com.mc.developmentkit.utils.ToastUtil;

import org.xutils.x;

public class GiftDialog extends Dialog{

    private View inflate;

    /**
     * Read once, in onCreate; calling setTitle after the first show leaves the displayed text
     * unchanged.
     */
    private String jihuo;

    public GiftDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Only this constructor inflates the layout that onCreate installs.
        inflate = LinearLayout.inflate(context, R.layout.dialog_gift, null);

    }

    public GiftDialog(Context context) {
        super(context);
    }

    protected GiftDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.jihuoma)
    TextView jihuoma;
    @BindView(R.id.fuzhi)
    TextView fuzhi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        // Binding has to follow setContentView so the annotated views can be found.
        ButterKnife.bind(this);
        jihuoma.setText(jihuo);
    }

    /**
     * Returns this so the call can be chained before show().
     */
    public GiftDialog setTitle(String s) {
        this.jihuo=s;
        return this;
    }

    @OnClick({R.id.fuzhi,R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fuzhi:
                // The clipboard service is taken from the application context that x.app()
                // returns, not from the dialog's own context.
                ClipboardManager cmb = (ClipboardManager) x.app().getSystemService(Context.CLIPBOARD_SERVICE);
                // The same jihuo string shown in jihuoma is what gets copied.
                cmb.setText(jihuo);
                ToastUtil.showToast("复制完成");
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }
}
