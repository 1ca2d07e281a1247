/*
 * Draws a line in the divider colour along the bottom pixel row of each visible child, shortened
 * by the inset at both ends. No item offsets are set, so the line lies inside the child's bounds
 * rather than in added space.
 */
package com.lantarix.news.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.util.DensityUtil;

/**
 * A one-pixel line under each row, inset by the given dp on both sides; with skipLast, none under
 * the last row.
 */
public class ItemDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int inset;
    private final boolean skipLast;

    public ItemDividerDecoration(Context context, int insetDp) {
        this(context, insetDp, false);
    }

    public ItemDividerDecoration(Context context, int insetDp, boolean skipLast) {
        paint.setColor(ContextCompat.getColor(context, R.color.newsDivider));
        // The inset is converted from dp to pixels once, here, rather than on every draw.
        inset = DensityUtil.dip2px(context, insetDp);
        this.skipLast = skipLast;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The test compares the adapter position with the state's item count, so only the real
            // last item is skipped, not merely the last visible child.
            if (skipLast && parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            // The rectangle runs from bottom minus one to bottom, one pixel tall.
            c.drawRect(child.getLeft() + inset, child.getBottom() - 1, child.getRight() - inset, child.getBottom(), paint);
        }
    }
}
