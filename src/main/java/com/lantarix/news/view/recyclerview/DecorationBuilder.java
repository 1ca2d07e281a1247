/*
 * Draws group headers in a RecyclerView. The provider supplies the item count and a title for each
 * position, and startsGroup compares each title with the one before it. getItemOffsets reserves a
 * gap above the first row of each group, and onDraw paints the band and title into that gap.
 * Builder collects the context, the band colour resource and the provider, and the constructor
 * resolves colours and sizes once.
 */
package com.lantarix.news.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.util.DensityUtil;

/**
 * Group headers for a list: above the first row of each group, a band in the given colour with
 * the group's title. A row starts a group when its title differs from the row before.
 */
public class DecorationBuilder extends RecyclerView.ItemDecoration {

    public interface GroupInfoProvider {
        int getGroupCount();

        String getGroupTitle(int position);
    }

    private final GroupInfoProvider provider;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private final int padding;

    private DecorationBuilder(Builder builder) {
        provider = builder.provider;
        background.setColor(ContextCompat.getColor(builder.context, builder.color));
        text.setColor(ContextCompat.getColor(builder.context, R.color.color_222222));
        text.setTextSize(DensityUtil.dip2pxFloat(builder.context, 14));
        height = DensityUtil.dip2px(builder.context, 32);
        padding = DensityUtil.dip2px(builder.context, 16);
    }

    private boolean startsGroup(int position) {
        // getChildAdapterPosition returns -1 (NO_POSITION) for a view that is being removed, and
        // this range check turns that into no header.
        if (position < 0 || position >= provider.getGroupCount()) {
            return false;
        }
        String title = provider.getGroupTitle(position);
        // Example: titles A, A, B, B give headers above positions 0 and 2. An empty title never
        // starts a group.
        return !TextUtils.isEmpty(title) && (position == 0 || !title.equals(provider.getGroupTitle(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // Uses the same test as onDraw, so the gap reserved here is the space the band is drawn
        // into.
        outRect.top = startsGroup(parent.getChildAdapterPosition(view)) ? height : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                int bottom = child.getTop();
                // The band spans the height directly above the child's top, inside the offset
                // reserved by getItemOffsets.
                c.drawRect(parent.getLeft(), bottom - height, parent.getRight(), bottom, background);
                // The baseline sits one third of the band above the row: with a band of 96 px, it
                // is 32 px above the top of the row.
                c.drawText(provider.getGroupTitle(position), padding, bottom - height / 3f, text);
            }
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * A colour resource id, resolved in the constructor; white unless setColor is called.
         */
        private int color = R.color.white;
        private GroupInfoProvider provider;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder create(Context context) {
            return new Builder(context);
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setGroupInfoProvider(GroupInfoProvider provider) {
            this.provider = provider;
            return this;
        }

        public DecorationBuilder build() {
            return new DecorationBuilder(this);
        }
    }
}
