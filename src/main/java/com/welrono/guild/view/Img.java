/*
 * A plain ImageView subclass. Each of its three constructors passes its arguments to the matching
 * ImageView constructor and adds no behavior.
 */
package com.welrono.guild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Img extends ImageView {

    public Img(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Img(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Img(Context context) {
        super(context);
    }
}
