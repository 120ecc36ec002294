/*
 * Thin Switch subclass that adds no behavior of its own.
 */
package com.welrono.guild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * 设置页的开关(网络提醒/安装后删除/下载完成安装)
 */
public class SwitchButton extends Switch {

    /**
     * No Context-only constructor exists; layout inflation calls this two-argument form.
     */
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
