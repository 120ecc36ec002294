// Stand-in for com.liaoinstan.springview (DefaultHeader, the SpringView refresh header):
// the library is not served by any registry.
package com.liaoinstan.springview.container;

import android.content.Context;

import com.mc.developmentkit.views.SimpleHeader;

/** SpringView 刷新时顶部显示的提示 */
public class DefaultHeader extends SimpleHeader {

    public DefaultHeader(Context context) {
        super(context);
    }
}
