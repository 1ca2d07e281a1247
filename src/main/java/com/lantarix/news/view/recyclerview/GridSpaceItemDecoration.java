/*
 * Splits the column gap between neighbouring cells so that every cell gives up the same total
 * width, whatever its column. Rows after the first get the row gap on top. Gaps are given in dp
 * and converted to pixels on each call.
 */
package com.lantarix.news.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.news.util.DensityUtil;

/**
 * Even gaps in dp between the cells of a grid: between columns, between rows, and whether the outer
 * edges get the column gap too.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int columnSpace;
    private final int rowSpace;
    private final boolean includeEdge;

    public GridSpaceItemDecoration(int columnSpace, int rowSpace, boolean includeEdge) {
        this.columnSpace = columnSpace;
        this.rowSpace = rowSpace;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Under any layout manager other than GridLayoutManager, every item counts as column 0 of
        // a single column.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        int space = DensityUtil.dip2px(view.getContext(), columnSpace);
        if (includeEdge) {
            // With edges, 3 columns and 12 px give left/right of 12/4, 8/8 and 4/12. The outer
            // edges get the full gap, and each inner gap adds up to 12.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
        } else {
            // Without edges, 3 columns and 12 px give 0/8, 4/4 and 8/0. The outer edges stay
            // flush, and the inner gaps still add up to 12.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
        }
        // Only items past the first row get the row gap, so the top of the grid has none.
        if (position >= spanCount) {
            outRect.top = DensityUtil.dip2px(view.getContext(), rowSpace);
        }
    }
}
