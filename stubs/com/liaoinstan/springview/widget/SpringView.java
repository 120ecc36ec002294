// Stand-in for com.liaoinstan.springview (SpringView, a pull-to-refresh container):
// the library is not served by any registry. It behaves as the maker's SpringView stand-in.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 包一个内容子 View（ListView 等）。竖直拖动超过阈值后松手：向下拖调 onRefresh，向上拖调 onLoadmore。
 */
public class SpringView extends com.mc.developmentkit.views.SpringView {

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
