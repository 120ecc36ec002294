// Stand-in for the old blankj utilcode 1.x API (ToastUtils.showShortToast): only the androidx 1.30.x line is served.
package com.blankj.utilcode.util;

import android.widget.Toast;

import org.xutils.x;

public class ToastUtils {

    public static void showShortToast(CharSequence text) {
        Toast.makeText(x.app(), text, Toast.LENGTH_SHORT).show();
    }
}
