// Stand-in for com.liaoinstan.springview (DefaultFooter, the SpringView load-more footer):
// the library is not served by any registry.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** SpringView 加载更多时底部显示的提示 */
public class DefaultFooter extends TextView {

    public DefaultFooter(Context context) {
        super(context);
        setText("正在加载...");
        setGravity(Gravity.CENTER);
        setPadding(0, 20, 0, 20);
        setBackgroundColor(0xFFF0F0F0);
    }
}
