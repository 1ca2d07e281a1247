/*
 * Renders the layout and all its children in grayscale when gray mode is on, by drawing them into
 * an offscreen layer whose paint carries a zero-saturation color filter. The flag starts from
 * AppConfig.isGrayMode() at construction and can be switched later with setGrayEnabled, which
 * redraws.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lantarix.news.main.AppConfig;

public class GrayFrameLayout extends FrameLayout{
    private boolean grayEnabled = AppConfig.isGrayMode();
    private final Paint mPaint;

    public GrayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        mPaint = new Paint();
        mPaint.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    @Override
    public void draw(Canvas canvas) {
        if (grayEnabled){
            // On restore, the layer is composited back through mPaint, so its filter applies to
            // everything drawn in between.
            canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
            super.draw(canvas);
            canvas.restore();
        }else{
            super.draw(canvas);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Wrapped as well because, for a ViewGroup that draws nothing itself, draw is skipped and
        // only dispatchDraw runs for the children.
        if (grayEnabled){
            canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);
            canvas.restore();
        }else {
            super.dispatchDraw(canvas);
        }
    }

    public void setGrayEnabled(boolean enabled) {
        grayEnabled = enabled;
        invalidate();
    }
}
