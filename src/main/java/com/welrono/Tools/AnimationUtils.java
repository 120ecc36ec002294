/*
 * Spins the given ImageView once, clockwise, about its own centre for 500 ms, starting slowly and
 * speeding up.
 */
package com.welrono.Tools;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class AnimationUtils {

    /**
     * @param changeImg 目标
     * @Description: 静态方法 顺时针旋转360度
     */
    public static void rotateAndRotate(ImageView changeImg) {
        //顺时针旋转360度
        float centerX = changeImg.getWidth() / 2f;
        // The pivot is in absolute pixels taken from the current size, so a view that has not been
        // laid out yet (width and height 0) spins around its top-left corner.
        float centerY = changeImg.getHeight() / 2f;
        RotateAnimation myAnimation = new RotateAnimation(0, 360, centerX, centerY);
        myAnimation.setDuration(500);
        // A factor above 1 makes the speed-up steeper than the default ease-in.
        AccelerateInterpolator quadraticAccelerateInterpolator = new AccelerateInterpolator(1.8f);
        myAnimation.setInterpolator(quadraticAccelerateInterpolator);
        changeImg.startAnimation(myAnimation);

    }
}
