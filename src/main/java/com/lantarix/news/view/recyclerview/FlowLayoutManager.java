/*
 * Lays out every adapter item on each pass with a cursor (x, y). The cursor moves right by each
 * item's decorated width plus margins. When the next item would cross the right padding, the
 * cursor drops by the tallest height on the finished line. With auto-measure on, RecyclerView
 * sizes itself from this layout.
 */
package com.lantarix.news.view.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right, wrapping to a new line when one does not fit; the list grows to
 * hold all lines.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    public FlowLayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Items default to wrap_content, so each one keeps its measured size on the line.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping every attached view first lets the loop add each position again from scratch
        // on every pass.
        detachAndScrapAttachedViews(recycler);
        // This is the right-hand limit in parent coordinates, not a width: items may extend up to
        // getWidth() minus the right padding.
        int width = getWidth() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            // A line wraps only when something already sits on it, so an item wider than the line
            // is placed on a line of its own. Example: limit 300, x 250, w 80 gives 330 > 300, so
            // x returns to the left padding and y drops by lineHeight.
            if (x + w > width && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
