package com.welrono.guild.base;

import android.app.Activity;
import android.view.View;

/**
 * 列表条目的Holder基类: 构造时 initView() 创建条目布局, setData() 刷新条目
 */
public abstract class BaseHolder<T> {
    private View contentView;
    protected T data;

    public BaseHolder() {
        contentView = initView();
    }

    protected abstract View initView();

    protected abstract void refreshView(T data, int position, Activity activity);

    public void setData(T data, int position, Activity activity) {
        this.data = data;
        refreshView(data, position, activity);
    }

    public View getContentView() {
        return contentView;
    }
}
