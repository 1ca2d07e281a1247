/*
 * Shrinks items linearly with distance from the centre. With the defaults 1 and 0.8, a position of
 * 0.5 gives 1 - 0.2 * 0.5 = 0.9, and any position of magnitude 1 or more gives 0.8.
 */
package com.lanjinger.common.widget.scrollview.discretescrollview.transform;

import android.view.View;

import com.lanjinger.common.widget.scrollview.discretescrollview.DiscreteScrollView;

/**
 * Scales an item by its distance from the centre: maxScale at the centre, minScale one item away
 * or further.
 */
public class ScaleItemTransformer implements DiscreteScrollView.ItemTransformer {
    private float maxScale = 1f;
    private float minScale = 0.8f;

    @Override
    public void transformItem(View item, float position) {
        float scale = maxScale - (maxScale - minScale) * Math.min(1f, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        /**
         * The builder fills one instance, so build returns that same object each time and later
         * setter calls still change it.
         */
        private final ScaleItemTransformer transformer = new ScaleItemTransformer();

        public Builder setMaxScale(float scale) {
            transformer.maxScale = scale;
            return this;
        }

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleItemTransformer build() {
            return transformer;
        }
    }
}
