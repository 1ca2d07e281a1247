/*
 * Lays out its items in one horizontal row, and a PagerSnapHelper settles each fling on a single
 * item. After every scroll and layout pass, each visible child goes to an optional ItemTransformer
 * with its signed distance from the centre. The current item is simply what smoothScrollToPosition
 * last set. That call jumps without animation and then tells each listener, in the order they were
 * added.
 */
package com.lanjinger.common.widget.scrollview.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A horizontal paging RecyclerView. */
public class DiscreteScrollView extends RecyclerView {
    private final List<OnItemChangedListener<ViewHolder>> listeners = new ArrayList<>();
    private int current;
    private ItemTransformer itemTransformer;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setItemTransitionTimeMillis(int millis) {
    }

    /** Applies the transformer to the items on every scroll and layout. */
    public void setItemTransformer(ItemTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformer();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransformer();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransformer();
    }

    /** Position: the item's centre from the view's centre, in item widths (0 at the centre). */
    private void applyItemTransformer() {
        if (itemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Math.max keeps the division defined for a child not yet measured. For a view 1000
            // wide and a child spanning 700 to 1100 (400 wide), 900 minus 500 is 400. Divided by
            // 400 that gives 1.0, one item right of centre; left of centre is negative.
            float width = Math.max(1, child.getWidth());
            itemTransformer.transformItem(child, ((child.getLeft() + child.getRight()) / 2f - centre) / width);
        }
    }

    public void addOnItemChangedListener(OnItemChangedListener<ViewHolder> listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    @Override
    public void smoothScrollToPosition(int position) {
        // current is assigned only here, so getCurrentItem returns 0 until the first call.
        current = position;
        scrollToPosition(position);
        for (OnItemChangedListener<ViewHolder> l : listeners) {
            // The holder may be null when the position has not been laid out yet, so listeners
            // must accept null.
            l.onCurrentItemChanged(findViewHolderForAdapterPosition(position), position);
        }
    }

    public interface ItemTransformer {
        void transformItem(View item, float position);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }
}
