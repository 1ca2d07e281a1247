package com.lantarix.news.util;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.lanjing.R;
import com.lantarix.news.view.loading.BarsLoadingIndicator;

/**
 * 加载动画：把柱状 loading 画在 view 的中间。
 */
public class LoadingUtil {
    private static final int WIDTH_DP = 36;
    private static final int HEIGHT_DP = 24;

    /**
     * Makes view visible with the running bars centred over it. null is ignored; a view that
     * already shows them gets no second set. The bars stop when the view leaves the window.
     */
    public static void show(View view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (view.getTag(R.id.loading_indicator) != null) {
            return;
        }
        BarsLoadingIndicator indicator = new BarsLoadingIndicator();
        indicator.setColor(ContextCompat.getColor(view.getContext(), R.color.blue));
        view.setTag(R.id.loading_indicator, indicator);
        view.getOverlay().add(indicator);
        center(view, indicator);
        view.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> center(v, indicator));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                indicator.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                indicator.stop();
            }
        });
        indicator.start();
    }

    private static void center(View view, BarsLoadingIndicator indicator) {
        int width = DensityUtil.dip2px(view.getContext(), WIDTH_DP);
        int height = DensityUtil.dip2px(view.getContext(), HEIGHT_DP);
        int left = (view.getWidth() - width) / 2;
        int top = (view.getHeight() - height) / 2;
        indicator.setBounds(left, top, left + width, top + height);
    }
}
