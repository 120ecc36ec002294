// Stand-in for the maker's own SDK com.mc.developmentkit (FlashView, an image carousel):
// the SDK is not served by any registry.
package com.mc.developmentkit.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mc.developmentkit.callback.FlashViewListener;
import com.mc.developmentkit.utils.MCUtils;

import java.util.List;

/** 轮播图：每个地址一张图，每 3 秒换下一张，点击当前图回调它的序号 */
public class FlashView extends FrameLayout {

    private static final long INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private FlashViewListener listener;
    private int current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % getChildCount());
            handler.postDelayed(this, INTERVAL);
        }
    };

    public FlashView(Context context) {
        this(context, null);
    }

    public FlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageClickListener(FlashViewListener listener) {
        this.listener = listener;
    }

    public void setImageUris(List<String> uris) {
        handler.removeCallbacks(next);
        removeAllViews();
        for (int i = 0; i < uris.size(); i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            MCUtils.fillImage(imageView, uris.get(i));
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onClick(index);
                }
            });
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (uris.isEmpty()) return;
        show(0);
        if (uris.size() > 1) handler.postDelayed(next, INTERVAL);
    }

    /** 切换效果：替身只做直接切换，不做动画 */
    public void setEffect(int effect) {
    }

    private void show(int index) {
        current = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(next);
        if (getChildCount() > 1) handler.postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
