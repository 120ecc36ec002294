// Stand-in for com.liaoinstan.springview (SpringView, a pull-to-refresh container):
// the library is not served by any registry.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 包一个内容子 View（ListView 等）。竖直拖动超过阈值（视图高度的 1/5，最多 100px）后松手：
 * 向下拖调 onRefresh，向上拖调 onLoadmore；在 onFinishFreshAndLoad 之前处于刷新状态，不再触发。
 */
public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    public enum Type {FOLLOW}

    private OnFreshListener listener;
    private Type type = Type.FOLLOW;
    private View header, footer;
    private final int touchSlop;
    private float downY;
    private boolean refreshing;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setHeader(View header) {
        removeView(this.header);
        this.header = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setFooter(View footer) {
        removeView(this.footer);
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** 刷新或加载结束 */
    public void onFinishFreshAndLoad() {
        refreshing = false;
        if (header != null) header.setVisibility(GONE);
        if (footer != null) footer.setVisibility(GONE);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = content();
                // 内容已到顶（向下拖）或到底（向上拖）时才接管拖动
                return !refreshing && Math.abs(dy) > touchSlop
                        && (content == null || !content.canScrollVertically(dy > 0 ? -1 : 1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (content != null && type == Type.FOLLOW && !refreshing) content.setTranslationY(dy / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) content.setTranslationY(0);
                int threshold = getHeight() > 0 ? Math.min(getHeight() / 5, 100) : 100;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && listener != null
                        && Math.abs(dy) > threshold) {
                    refreshing = true;
                    if (dy > 0) {
                        if (header != null) header.setVisibility(VISIBLE);
                        listener.onRefresh();
                    } else {
                        if (footer != null) footer.setVisibility(VISIBLE);
                        listener.onLoadmore();
                    }
                }
                break;
        }
        return true;
    }
}
