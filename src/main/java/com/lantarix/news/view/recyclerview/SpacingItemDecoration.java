/*
 * Gives each item half the horizontal spacing left and right and half the vertical spacing top and
 * bottom, so two neighbours together leave the full spacing between them. With includeEdge, the
 * first item's left and the last item's right get the edge spacing instead. All values are in dp
 * and converted on each call.
 */
package com.lantarix.news.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.news.util.DensityUtil;

/**
 * Spacing in dp around each item: horizontal, vertical, and optionally an edge spacing before the
 * first and after the last item.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;
    private final boolean includeEdge;
    private final int edge;

    public SpacingItemDecoration(int spacing) {
        // A single value serves both directions.
        this(spacing, spacing);
    }

    public SpacingItemDecoration(int horizontal, int vertical) {
        this(horizontal, vertical, false, 0);
    }

    public SpacingItemDecoration(int horizontal, int vertical, boolean includeEdge, int edge) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.includeEdge = includeEdge;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int h = DensityUtil.dip2px(view.getContext(), horizontal);
        int v = DensityUtil.dip2px(view.getContext(), vertical);
        // Integer halving drops an odd pixel: 9 px gives 4 on each side, so 8 between two items.
        outRect.set(h / 2, v / 2, h / 2, v / 2);
        if (includeEdge) {
            int position = parent.getChildAdapterPosition(view);
            int edgePx = DensityUtil.dip2px(view.getContext(), edge);
            // Only left and right are replaced; top and bottom keep the half vertical spacing.
            if (position == 0) {
                outRect.left = edgePx;
            }
            // The null check guards the adapter lookup. A single item is both first and last, so
            // it gets the edge spacing on both sides.
            if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
                outRect.right = edgePx;
            }
        }
    }
}
