/*
 * Draws five rounded bars that shrink and grow vertically about the middle in a staggered wave.
 * createAnimators gives each bar its own repeating animator, which writes that bar's entry in
 * scales and requests a redraw. draw then scales each bar by its entry.
 */
package com.lantarix.news.view.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * 柱状loading样式
 */

public class BarsLoadingIndicator extends BaseLoadingIndicator {
    private static final float MIN_SCALE = 1.0f;
    private static final float HEIGHT_RATIO = 3.5f;
    private static final float radius = 5f;

    float[] scales = new float[]{MIN_SCALE, MIN_SCALE, MIN_SCALE, MIN_SCALE, MIN_SCALE};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The width is split into 11 equal units: each bar is one unit wide with one-unit gaps, so
        // bar 0 covers units 1 to 2 and bar 4 covers units 9 to 10.
        float elemWidth = getWidth() / 11.0f;
        float offsetX = elemWidth / 2f;
        float offsetY = getHeight() / 2;

        for (int i = 0; i < 5; i++) {
            canvas.save();
            float startPointX = (i * 2 + 2) * elemWidth - offsetX;
            //平移到开始点
            canvas.translate(startPointX, offsetY);
            //缩放x,y轴(保持x不变，y轴上下移动)
            float sx = 1f;
            float sy = scales[i];
            canvas.scale(sx, sy);
            // Before scaling, each bar is 2/3.5 of the view height, about 57%, centred on the
            // middle.
            RectF rectF = new RectF(-offsetX, -getHeight() / HEIGHT_RATIO, offsetX, getHeight() / HEIGHT_RATIO);
            canvas.drawRoundRect(rectF, radius, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        long dur = 1000;
        long[] delays = new long[]{100, 200, 300, 400, 500};
        for (int i = 0; i < 5; i++) {
            final int index = i;
            // Each bar goes from full height to 40% and back in one second, repeating; start
            // delays of 100 to 500 ms give the wave.
            ValueAnimator anim = ValueAnimator.ofFloat(MIN_SCALE, 0.4f, MIN_SCALE);
            anim.setDuration(dur);
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.setStartDelay(delays[i]);
            addUpdateListener(anim, animation -> onScaleUpdate(index, animation));
            animators.add(anim);
        }
        return animators;
    }

    private void onScaleUpdate(int index, ValueAnimator animation) {
        scales[index] = (float) animation.getAnimatedValue();
        postInvalidate();
    }

}
