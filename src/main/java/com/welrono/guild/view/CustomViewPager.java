package com.welrono.guild.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * 高度随当前页内容变化的ViewPager (放在滚动布局里)
 */
public class CustomViewPager extends ViewPager {
    private int current;
    private HashMap<Integer, View> mChildrenViews = new HashMap<>();

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = mChildrenViews.get(current);
        if (child != null) {
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //切换页面后按该页内容重新计算高度
    public void resetHeight(int current) {
        this.current = current;
        requestLayout();
    }

    //记录每一页的布局
    public void setObjectForPosition(View view, int position) {
        mChildrenViews.put(position, view);
    }
}
