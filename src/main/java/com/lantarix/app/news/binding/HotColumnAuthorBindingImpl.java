/*
 * Binds a HotMen model to the author row. The row holds an avatar, a nickname, an article count,
 * an attention button whose background and label flip with the model's attention flag, and two
 * article slots (image plus title), each with its own visibility Group. setHotMen sets bit 0x1,
 * notifies observers of property 21 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings then takes and clears the mask under the lock and reads the model once. It picks
 * entries 0 and 1 of the article list, asks the model whether each is valid, and writes every view
 * in one block. Hidden slots use INVISIBLE rather than GONE, so they keep their space in the
 * layout.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.find.HotMen;

public class HotColumnAuthorBindingImpl extends HotColumnAuthorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression: three guidelines at slots 11 to 13 and the two
     * frame layouts at 14 and 15. They come after the ten bound views at slots 1 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_left, 11);
        sViewsWithIds.put(R.id.line_right, 12);
        sViewsWithIds.put(R.id.line_top, 13);
        sViewsWithIds.put(R.id.image_layout1, 14);
        sViewsWithIds.put(R.id.image_layout2, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Its visibility follows isArticleValid for list entry 1, and ConstraintLayout applies a
     * Group's visibility to every view the Group references.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group secondArticleGroup;
    @NonNull
    private final android.widget.TextView articleCountView;
    @NonNull
    private final android.widget.ImageView firstImage;
    @NonNull
    private final android.widget.ImageView secondImage;
    /**
     * Same role as the other group, driven by list entry 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group firstArticleGroup;

    public HotColumnAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 to 15: the root, the ten bound views and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HotColumnAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Here and below, clears the binding tag that mapBindings used to find each bound view.
        this.avatarImage.setTag(null);
        this.attentionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondArticleGroup = (androidx.constraintlayout.widget.Group) bindings[10];
        this.secondArticleGroup.setTag(null);
        this.articleCountView = (android.widget.TextView) bindings[3];
        this.articleCountView.setTag(null);
        this.firstImage = (android.widget.ImageView) bindings[5];
        this.firstImage.setTag(null);
        this.secondImage = (android.widget.ImageView) bindings[7];
        this.secondImage.setTag(null);
        this.firstArticleGroup = (androidx.constraintlayout.widget.Group) bindings[9];
        this.firstArticleGroup.setTag(null);
        this.titleView1.setTag(null);
        this.titleView2.setTag(null);
        this.nickNameView.setTag(null);
        // Registers this binding on the root, so a later bind on that view returns it, then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which alone passes every 0x3 check below and
                // forces a full rewrite.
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
        // Variable id 21 is the HotMen model. A non-HotMen value throws ClassCastException, and
        // other ids return false.
        if (21 == variableId) {
            setHotMen((HotMen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotMen(@Nullable HotMen HotMen) {
        this.mHotMen = HotMen;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the scheduled pass picks
            // it up.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 21 on this binding before the views refresh.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setHotMen call that arrives mid-pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hotMenArticleCount = null;
        com.lantarix.news.model.find.HotMen.Article firstArticle = null;
        java.util.List<com.lantarix.news.model.find.HotMen.Article> hotMenArticle = null;
        boolean hotMenIsArticleValidArticle0 = false;
        android.graphics.drawable.Drawable attentionBackground = null;
        boolean hotMenIsArticleValidArticle1 = false;
        // Read once, so all values in this pass come from the same model.
        com.lantarix.news.model.find.HotMen hotMen = mHotMen;
        java.lang.String hotMenAvatarUrl = null;
        java.lang.String hotMenNickName = null;
        java.lang.String attentionText = null;
        java.lang.String hotMenArticle0Img = null;
        int hotMenIsArticleValidArticle1ViewVISIBLEViewINVISIBLE = 0;
        boolean hotMenIsAttention = false;
        int hotMenIsArticleValidArticle0ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String hotMenArticle0Title = null;
        java.lang.String hotMenArticle1Img = null;
        com.lantarix.news.model.find.HotMen.Article secondArticle = null;
        java.lang.String hotMenArticle1Title = null;

        // Either the model bit 0x1 or the invalidate bit 0x2 recomputes every value; when neither
        // is set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the list and strings null and isAttention false, which picks
                // the bg_shape_btn_attend background and the attention string.
                if (hotMen != null) {
                    // read hotMen.isAttention
                    hotMenIsAttention = hotMen.isAttention();
                    // read hotMen.article
                    hotMenArticle = hotMen.getArticle();
                    // read hotMen.avatarUrl
                    hotMenAvatarUrl = hotMen.getAvatarUrl();
                    // read hotMen.articleCount
                    hotMenArticleCount = hotMen.getArticleCount();
                    // read hotMen.nickName
                    hotMenNickName = hotMen.getNickName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hotMenIsAttention) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hotMenIsAttention) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // ViewDataBinding.getFromList returns null for an index outside the list. Example:
                // a one-entry list gives that entry as firstArticle and null as secondArticle. The
                // attention background and label are chosen from their two resources right after
                // this.
                if (hotMenArticle != null) {
                    // read hotMen.article[0]
                    firstArticle = getFromList(hotMenArticle, 0);
                    // read hotMen.article[1]
                    secondArticle = getFromList(hotMenArticle, 1);
                }
                // read hotMen.isAttention ? @drawable/bg_shape_btn_save : @drawable/bg_shape_btn_attend
                attentionBackground = ((hotMenIsAttention) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(attentionButton.getContext(), R.drawable.bg_shape_btn_save)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(attentionButton.getContext(), R.drawable.bg_shape_btn_attend)));
                // read hotMen.isAttention ? @string/attentioned : @string/attention
                attentionText = ((hotMenIsAttention) ? (attentionButton.getResources().getString(R.string.attentioned)) : (attentionButton.getResources().getString(R.string.attention)));
                // isArticleValid receives each article even when it is null, so the model's own
                // check decides a missing slot's visibility; with a null model both flags stay
                // false.
                if (hotMen != null) {
                    // read hotMen.isArticleValid(hotMen.getFromList(article, 0))
                    hotMenIsArticleValidArticle0 = hotMen.isArticleValid(firstArticle);
                    // read hotMen.isArticleValid(hotMen.getFromList(article, 1))
                    hotMenIsArticleValidArticle1 = hotMen.isArticleValid(secondArticle);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hotMenIsArticleValidArticle0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hotMenIsArticleValidArticle1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The title and image of each entry are read only when that entry exists;
                // otherwise they stay null.
                if (firstArticle != null) {
                    // read hotMen.getFromList(article, 0).title
                    hotMenArticle0Title = firstArticle.getTitle();
                    // read hotMen.getFromList(article, 0).img
                    hotMenArticle0Img = firstArticle.getImg();
                }
                if (secondArticle != null) {
                    // read hotMen.getFromList(article, 1).img
                    hotMenArticle1Img = secondArticle.getImg();
                    // read hotMen.getFromList(article, 1).title
                    hotMenArticle1Title = secondArticle.getTitle();
                }

                // read hotMen.isArticleValid(hotMen.getFromList(article, 0)) ? View.VISIBLE : View.INVISIBLE
                hotMenIsArticleValidArticle0ViewVISIBLEViewINVISIBLE = ((hotMenIsArticleValidArticle0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read hotMen.isArticleValid(hotMen.getFromList(article, 1)) ? View.VISIBLE : View.INVISIBLE
                hotMenIsArticleValidArticle1ViewVISIBLEViewINVISIBLE = ((hotMenIsArticleValidArticle1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar uses the placeholder_avatar drawable, while the two article images pass
            // the single-image placeholder for both of their drawable arguments.
            com.lantarix.news.util.BindingUtils.loadImage(this.avatarImage, hotMenAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.placeholder_avatar), (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.Integer)null, (java.lang.Boolean)null, (java.lang.Boolean)null);
            // Example: attention true sets the bg_shape_btn_save background and the attentioned
            // string; false, including the null-model case, sets bg_shape_btn_attend and
            // attention.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.attentionButton, attentionBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attentionButton, attentionText);
            // When isArticleValid is false for entry 1, the group turns INVISIBLE, which hides its
            // views but keeps their layout space.
            this.secondArticleGroup.setVisibility(hotMenIsArticleValidArticle1ViewVISIBLEViewINVISIBLE);
            // The article count is a String from the model and goes straight into the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleCountView, hotMenArticleCount);
            // A missing entry hands a null URL to BindingUtils.loadImage together with the
            // placeholder drawables.
            com.lantarix.news.util.BindingUtils.loadImage(this.firstImage, hotMenArticle0Img, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstImage.getContext(), R.drawable.placeholder_news_single_image), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstImage.getContext(), R.drawable.placeholder_news_single_image), (java.lang.Boolean)null, 2, (java.lang.Boolean)null, (java.lang.Boolean)null);
            com.lantarix.news.util.BindingUtils.loadImage(this.secondImage, hotMenArticle1Img, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondImage.getContext(), R.drawable.placeholder_news_single_image), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondImage.getContext(), R.drawable.placeholder_news_single_image), (java.lang.Boolean)null, 2, (java.lang.Boolean)null, (java.lang.Boolean)null);
            this.firstArticleGroup.setVisibility(hotMenIsArticleValidArticle0ViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView1, hotMenArticle0Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView2, hotMenArticle1Title);
            // setText skips the write when the text is unchanged, so repeated passes with the same
            // model do not cause a relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, hotMenNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
