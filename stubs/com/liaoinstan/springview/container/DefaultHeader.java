// Stand-in for com.liaoinstan.springview (DefaultHeader, the SpringView refresh header):
// the library is not served by any registry.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** SpringView 刷新时顶部显示的提示 */
public class DefaultHeader extends TextView {

    public DefaultHeader(Context context) {
        super(context);
        setText("正在刷新...");
        setGravity(Gravity.CENTER);
        setPadding(0, 20, 0, 20);
        setBackgroundColor(0xFFF0F0F0);
    }
}
