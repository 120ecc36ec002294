// Stand-in for com.liaoinstan.springview (DefaultFooter, the SpringView load-more footer):
// the library is not served by any registry.
package com.liaoinstan.springview.container;

import android.content.Context;

import com.mc.developmentkit.views.SimpleFooter;

/** SpringView 加载时底部显示的提示 */
public class DefaultFooter extends SimpleFooter {

    public DefaultFooter(Context context) {
        super(context);
    }
}
