/*
 * Shows a caller-supplied string in a dialog and lets the user copy it to the clipboard. The
 * caller stores the string with setTitle before the dialog is shown. onCreate puts it in jihuoma
 * after ButterKnife binds the views. Tapping fuzhi copies the same stored string through the
 * application's ClipboardManager and shows a toast, and close dismisses the dialog.
 */
package com.welrono.guild.view;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.guild.R;

import org.xutils.x;

public class GiftDialog extends Dialog {
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.jihuoma)
    TextView jihuoma;
    private String jihuo;
    private View inflate;

    /**
     * Each constructor inflates dialog_gift at once, so the content view exists whichever
     * constructor is used.
     */
    public GiftDialog(Context context, int themeResId) {
        super(context, themeResId);
        inflate = LinearLayout.inflate(context, R.layout.dialog_gift, null);
    }
    public GiftDialog(Context context) {
        super(context);
        inflate = LinearLayout.inflate(context, R.layout.dialog_gift, null);
    }


    protected GiftDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        inflate = LinearLayout.inflate(context, R.layout.dialog_gift, null);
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
        jihuoma.setText(jihuo);
    }

    /**
     * This overload takes a String, so Java picks it over Dialog.setTitle(CharSequence) for string
     * arguments and the window title stays unchanged. onCreate reads jihuo only once, so a call
     * after the first show changes what fuzhi copies but not what is displayed.
     */
    public GiftDialog setTitle(String s) {
        jihuo = s;
        return this;
    }


    @OnClick({R.id.fuzhi, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fuzhi:
                // x.app() supplies the application context, so the clipboard lookup does not go
                // through this dialog's context.
                ClipboardManager cmb = (ClipboardManager) x.app().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(jihuo);
                ToastUtil.showToast("复制完成");
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }
}
