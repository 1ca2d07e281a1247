/*
 * Binds one News item to an image row: the image and the title, time and focus-count texts are
 * filled on each rebind, while the frame at slot 5 is only held as a handle. setNews stores the
 * model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the object's lock, then refreshes the image and the three texts when either bit
 * is set. Setters and invalidation only request a rebind, so the views change later, when
 * executeBindings runs.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class NewsSingleImageBindingImpl extends NewsSingleImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // image_layout carries no binding expression, so its id is listed here to place it at
        // bindings[5], where the constructor reads it as the frame.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;

    public NewsSingleImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 6 slots (indices 0 to 5), and the
        // private constructor reads the views back by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private NewsSingleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to locate views during mapBindings; they are cleared once each view
        // is held in a field.
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.focusText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first executeBindings fills every
        // bound view even before any News is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending news bit is dropped, but the 0x3 mask in
                // executeBindings still covers this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has run and executeBindings has not yet
            // consumed the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false and changes nothing. A
        // non-News value for id 21 fails at the cast.
        if (21 == variableId) {
            setNews((com.lantarix.news.model.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lantarix.news.model.News News) {
        this.news = News;
        synchronized(this) {
            // ORs into the shared flags under the same lock that executeBindings uses to read and
            // clear them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs after this point sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String focusNumText = null;
        java.lang.String imgUrl = null;
        java.lang.String displayTime = null;
        java.lang.String focusNum = null;
        java.lang.String title = null;

        com.lantarix.news.model.News news = this.news;

        // 0x3 is the news bit or the invalidate bit; either one recomputes all four strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null news, every read value stays null, and Java concatenation then
                // yields "null 更新" and "null 关注" for the time and focus texts.
                if (news != null) {
                    // read news.imgUrl
                    imgUrl = news.getImgUrl();
                    // read news.displayTime
                    displayTime = news.getDisplayTime();
                    // read news.title
                    title = news.getTitle();
                    // read news.focusNumShow
                    focusNum = news.getFocusNumShow();
                }


                // read (news.displayTime) + (" 更新")
                displayTime = displayTime + (" 更新");
                // read (news.focusNumShow) + (" 关注")
                focusNumText = focusNum + (" 关注");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL is passed with the placeholder drawable loaded from resources and the
            // integer 4; every other option is null.
            com.lantarix.news.util.BindingAdapters.loadImage(this.imageView, imgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.placeholder_news_single_image), (Drawable) null, (java.lang.Boolean) null, java.lang.Integer.valueOf(4), (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusText, focusNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, displayTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
