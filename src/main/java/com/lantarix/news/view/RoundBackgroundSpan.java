/*
 * Draws a span's text inside a rounded box, filled or outlined, at its own text size and colours,
 * in place of the normal glyphs. getSize reserves the width, and draw paints the box first and
 * then the text. The box is kept in the shared bounds field, and the text is centred on it.
 */
package com.lantarix.news.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.lantarix.news.App;
import com.lantarix.news.util.DensityUtil;
import com.lantarix.news.util.ResourceUtil;

public class RoundBackgroundSpan extends ReplacementSpan {
    private final RectF bounds = new RectF();
    private int textSize;
    private float leftOffset;
    private int cornerRadius = (int) DensityUtil.dp2pxFloat(App.getContext(), 2);//圆角半径
    private float rightPadding = DensityUtil.dip2px(App.getContext(), 4);//右边padding
    private int backgroundColor;
    private int mTextColor;
    private boolean strokeOnly;
    private String cachedText;
    private int horizontalPadding = (int) DensityUtil.dp2pxFloat(App.getContext(), 2);//水平padding

    /**
     * textSizeRes, textColorRes and bgColorRes are resource ids; they are resolved to pixels and
     * colours once, here.
     */
    public RoundBackgroundSpan(int textSizeRes, int textColorRes, int bgColorRes, boolean strokeOnly) {
        this.textSize = ResourceUtil.getDimensionPixelSize(textSizeRes);
        this.mTextColor = ResourceUtil.getColor(textColorRes);
        this.backgroundColor = ResourceUtil.getColor(bgColorRes);
        this.strokeOnly = strokeOnly;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        paint.setTextSize(textSize);
        // Width is the text measured at the span's own size, plus padding on both sides, plus
        // leftOffset and rightPadding: a 40px text with 2px padding gives 44 plus those two. fm is
        // not changed, so the line height follows the surrounding text.
        return (int) paint.measureText(getText(text, start, end)) + horizontalPadding * 2 + (int) (leftOffset + rightPadding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        drawBackground(canvas, text, start, end, (int) x, top, bottom, paint);
        drawText(canvas, text, start, end, x, y, paint);
    }

    private void drawBackground(Canvas canvas, CharSequence text, int start, int end, int x,
                                int top, int bottom, Paint paint) {
        bounds.left = x + leftOffset;
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int padding = (bottom - top - metrics.descent + metrics.top) / 2;
        bounds.top = top + padding;
        bounds.bottom = bottom - padding;
        // rightPadding is left out here, so it stays as blank space after the box. The text is
        // measured at the span's own size, as in getSize.
        paint.setTextSize(textSize);
        bounds.right = bounds.left + (int) paint.measureText(getText(text, start, end)) + horizontalPadding * 2;
        paint.setColor(backgroundColor);
        // The stroke style stays on the paint until drawText resets it to fill before drawing the
        // text.
        if (strokeOnly) {
            paint.setStyle(Paint.Style.STROKE);
        }
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }

    private void drawText(Canvas canvas, CharSequence text, int start, int end, float x, float baseLine, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setColor(mTextColor);
        Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
        int top = paintMetrics.top;
        int bottom = paintMetrics.bottom;
        float centerY = bounds.centerY();
        // The y passed in is replaced. With top -30 and bottom 8, baseLine is centerY + 19 - 8, so
        // the font's top-to-bottom range is centred on the box drawn just before.
        baseLine = centerY + (bottom - top) / 2 - bottom;
        x += horizontalPadding + leftOffset;
        canvas.drawText(getText(text, start, end), x, baseLine, paint);
    }

    private String getText(CharSequence text, int start, int end) {
        // Only the first call cuts the substring; every later call returns it, whatever range is
        // passed.
        if (cachedText == null) {
            cachedText = text.subSequence(start, end).toString();
        }
        return cachedText;
    }
}
