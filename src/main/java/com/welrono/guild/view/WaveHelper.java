package com.welrono.guild.view;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * 推动WaveView的水波不停横移
 */
public class WaveHelper {
    private final ValueAnimator mAnimator;

    public WaveHelper(final WaveView waveView) {
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setDuration(1500);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                waveView.setWaveShiftRatio((Float) animation.getAnimatedValue());
            }
        });
    }

    public void start() {
        mAnimator.start();
    }

    public void cancel() {
        mAnimator.cancel();
    }
}
