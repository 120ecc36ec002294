// Stand-in for the maker's own SDK com.mc.developmentkit (SimpleFooter, the SpringView load-more footer):
// the SDK is not served by any registry.
package com.mc.developmentkit.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** SpringView 加载更多时底部显示的提示 */
public class SimpleFooter extends TextView {

    public SimpleFooter(Context context) {
        super(context);
        setText("正在加载...");
        setGravity(Gravity.CENTER);
        setPadding(0, 20, 0, 20);
        setBackgroundColor(0xFFF0F0F0);
    }
}
