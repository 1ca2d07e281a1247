/*
 * Turns an inflated album row into a binding. The constructor pulls the views out of the tree into
 * an array, passes them to AlbumItemBinding and calls invalidateAll. That sets bit 0x2 in a shared
 * dirty mask and asks ViewDataBinding for a rebind. executeBindings then takes and clears the mask
 * under this object's lock and, when bit 0x2 was set, sends the placeholder into the album image
 * through BindingUtils.loadImage. setVariable maps variable id 21 to setAlbum.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Album;

public class AlbumItemBindingImpl extends AlbumItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to array slots 2 to 4; slot 0 is the root
     * and slot 1 the tagged album image.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_bottom, 2);
        sViewsWithIds.put(R.id.tv_album_name, 3);
        sViewsWithIds.put(R.id.tv_news_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AlbumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlbumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.lantarix.news.view.textview.AlignTextView) bindings[4]
            );
        // Clears the binding tag that mapBindings read to locate this view.
        this.albumImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so later bind calls on the same view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone passes the check in
                // executeBindings.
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
        // The value is cast, so a non-null value that is not an Album throws ClassCastException;
        // any other id returns false.
        if (21 == variableId) {
            setAlbum((Album) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable Album Album) {
        this.mAlbum = Album;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask together under the lock, so bits that another thread sets
        // after this point trigger a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x2L) != 0) {

            // Passes a null URL together with the single-image placeholder drawable.
            com.lantarix.news.util.BindingUtils.loadImage(this.albumImage, (java.lang.String) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.albumImage.getContext(), R.drawable.placeholder_news_single_image), (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, 2, (java.lang.Boolean)null, (java.lang.Boolean)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
