// Stand-in for the maker's own SDK com.mc.developmentkit (ToastUtil): the SDK is not served by any registry.
package com.mc.developmentkit.utils;

import android.widget.Toast;

import org.xutils.x;

public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(x.app(), msg, Toast.LENGTH_SHORT).show();
    }
}
