/*
 * Fills a news row from a FindNews model: title, read-count text, cover image, and a host icon
 * that appears only for host items. setNews stores the model, sets bit 0x1, notifies observers of
 * property 21 and requests a rebind, while invalidateAll sets bit 0x2. When the pass runs,
 * executeBindings takes and clears the mask and reads the model once. If either bit is set, it
 * writes all four views together. A null model leaves every value at its default, so both texts
 * are set to null and the host icon is hidden.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.find.FindNews;

public class FindNewsItemBindingImpl extends FindNewsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is the only view found by id, and it takes the last slot, 5.
        sViewsWithIds.put(R.id.guide_line_bottom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FindNewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four bound views at 1 to 4, and the guideline at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FindNewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tag on each view is cleared once mapBindings has located it.
        this.hostIcon.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.readNumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which alone satisfies the 0x3 check and
                // rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the news variable; other ids return false.
        if (21 == variableId) {
            setNews((FindNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable FindNews News) {
        this.mNews = News;
        synchronized(this) {
            // Marks the change before requesting the rebind, so the scheduled pass sees bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's property 21 react to the new model.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsTitle = null;
        boolean newsIsHost = false;
        int hostIconVisibility = 0;
        // Read once into a local, so every value in this pass comes from the same model reference.
        com.lantarix.news.model.find.FindNews news = mNews;
        java.lang.String newsCoverUrl = null;
        java.lang.String newsReadNumShow = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals stay null and isHost stays false.
                if (news != null) {
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.isHost
                    newsIsHost = news.isHost();
                    // read news.coverUrl
                    newsCoverUrl = news.getCoverUrl();
                    // read news.readNumShow
                    newsReadNumShow = news.getReadNumShow();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsIsHost) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read news.isHost ? View.VISIBLE : View.GONE
                hostIconVisibility = ((newsIsHost) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isHost true gives View.VISIBLE; false or a null model gives View.GONE,
            // which also removes the icon's space from the layout.
            this.hostIcon.setVisibility(hostIconVisibility);
            com.lantarix.news.util.BindingUtils.loadImage(this.coverImage, newsCoverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.placeholder_news_single_image), (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, 2, (java.lang.Boolean)null, (java.lang.Boolean)null);
            // TextViewBindingAdapter.setText returns early when the text has not changed, which
            // avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumView, newsReadNumShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
