/*
 * Draws its image scaled to the view's width and shifts it upward by a fraction of the part that
 * overflows the frame, so a tall image can slide inside a shorter view. onSizeChanged records the
 * frame height, setTraPercent turns positions into a clamped fraction and invalidates, and onDraw
 * applies the shift. setImageUrl loads the image with Glide.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.lanjing.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 支持平移的ImageView
 */
public class CanTraImageView extends AppCompatImageView {

    private Context context;

    /**
     * 平移比例，范围 0~1
     */
    private float traPercent;

    public CanTraImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CanTraImageView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Height of the view itself, refreshed on each size change; onDraw and setTraPercent subtract
     * it to get how far the scaled image overflows.
     */
    private int minHeight;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        minHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // 按宽度等比缩放后的高度
        int width = getWidth();
        // Height the drawable gets when scaled to the view's width with its intrinsic aspect ratio
        // kept.
        int height = (int) (width * 1f / drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, width, height);
        canvas.save();
        // The shift is the fraction times the overflow: with a scaled height of 900, a frame of
        // 300 and traPercent 0.5, the image moves up by 300 pixels.
        canvas.translate(0, -traPercent * (height - minHeight));
        super.onDraw(canvas);
        canvas.restore();
    }

    /**
     * 计算平移比例并重绘
     */
    public void setTraPercent(int top, int bottom, int target) {
        if (getDrawable() == null) {
            return;
        }
        // With target 0 the fraction is top over (bottom - minHeight); otherwise it is the
        // remaining distance over the same span. Example: minHeight 300, bottom 1300 and top 200
        // give 0.2 for target 0 and (1300 - 200 - 300) / 1000 = 0.8 otherwise.
        float percent;
        if (target == 0) {
            percent = top * 1f / (bottom - minHeight);
        } else {
            percent = (bottom - top - minHeight) * 1f / (bottom - minHeight);
        }
        this.traPercent = percent;
        // Clamped to 0..1 so the shift never moves the image past either end of its scaled height.
        if (traPercent < 0) {
            traPercent = 0;
        } else if (traPercent > 1) {
            traPercent = 1;
        }
        invalidate();
    }


    /**
     * 加载网络图片，带占位图
     *
     * @param url 图片地址
     */
    public void setImageUrl(String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.placeholder_news_single_image)
                .error(R.drawable.placeholder_news_single_image);

        // The same drawable serves as the placeholder while loading and as the image on failure;
        // the context is the one saved by the constructor.
        Glide.with(context).applyDefaultRequestOptions(options).load(url).into(this);
    }
}
