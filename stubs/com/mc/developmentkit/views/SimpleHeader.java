// Stand-in for the maker's own SDK com.mc.developmentkit (SimpleHeader, the SpringView refresh header):
// the SDK is not served by any registry.
package com.mc.developmentkit.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** SpringView 刷新时顶部显示的提示 */
public class SimpleHeader extends TextView {

    public SimpleHeader(Context context) {
        super(context);
        setText("正在刷新...");
        setGravity(Gravity.CENTER);
        setPadding(0, 20, 0, 20);
        setBackgroundColor(0xFFF0F0F0);
    }
}
