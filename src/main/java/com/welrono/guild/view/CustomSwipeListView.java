package com.welrono.guild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 我的礼包列表
 */
public class CustomSwipeListView extends ListView {

    public CustomSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
