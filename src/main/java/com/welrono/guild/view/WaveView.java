package com.welrono.guild.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 头部背景的水波: 两层正弦波, 由WaveHelper推动横向移动
 */
public class WaveView extends View {
    private static final float AMPLITUDE_RATIO = 0.08f;//振幅占高度的比例
    private static final float WATER_LEVEL_RATIO = 0.7f;//水面在高度的位置(从上往下)

    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint behindPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float waveShiftRatio;//波形横移, 0到1为一个波长

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frontPaint.setColor(Color.argb(0x66, 0xff, 0xff, 0xff));
        behindPaint.setColor(Color.argb(0x33, 0xff, 0xff, 0xff));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(0);
    }

    /**
     * 边框的宽度和颜色, 宽度为0时不画边框
     */
    public void setBorder(int width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        drawWave(canvas, behindPaint, waveShiftRatio + 0.25f);
        drawWave(canvas, frontPaint, waveShiftRatio);
        float border = borderPaint.getStrokeWidth();
        if (border > 0) {
            canvas.drawRect(border / 2f, border / 2f, width - border / 2f, height - border / 2f, borderPaint);
        }
    }

    private void drawWave(Canvas canvas, Paint paint, float shift) {
        int width = getWidth();
        int height = getHeight();
        float amplitude = height * AMPLITUDE_RATIO;
        float level = height * WATER_LEVEL_RATIO;
        double w = 2 * Math.PI / width;
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            path.lineTo(x, (float) (level + amplitude * Math.sin(w * x - 2 * Math.PI * shift)));
        }
        path.lineTo(width, (float) (level + amplitude * Math.sin(2 * Math.PI - 2 * Math.PI * shift)));
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
