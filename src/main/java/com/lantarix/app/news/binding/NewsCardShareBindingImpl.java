/*
 * Binds a NewsCard to a share-card layout. The constructor has mapBindings fill a 22-slot view
 * array, passes most slots to the superclass fields, keeps four text views as local fields, and
 * schedules a first bind. setNewsCard, or setVariable with id 21, stores the card, raises a dirty
 * bit and requests a rebind. executeBindings later takes and clears the dirty bits, reads the card
 * once, and pushes text, visibility and an anchor id into the views. The dirty bits are the only
 * state shared between the setters and the bind pass, and every read or write of them holds the
 * lock on this.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.bean.NewsCard;

public class NewsCardShareBindingImpl extends NewsCardShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings uses this table to find these views by id and store each at the given index;
        // for example R.id.btn_cancel ends up in bindings[17], which the constructor then passes
        // on as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom, 14);
        sViewsWithIds.put(R.id.tv_news_card_share_title, 15);
        sViewsWithIds.put(R.id.fragment_share_menus, 16);
        sViewsWithIds.put(R.id.btn_cancel, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.app_name, 19);
        sViewsWithIds.put(R.id.line_left, 20);
        sViewsWithIds.put(R.id.line_right, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 is the root, mboundView2 shows the publish time, and mboundView10 and
     * mboundView5 both show the card content.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public NewsCardShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 covers indices 0 through 21, the highest slot used (line_right at 21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private NewsCardShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. The casts must follow the superclass constructor's parameter order; a
        // wrong index gives a ClassCastException or puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        this.appDescText.setTag(null);
        this.normalNewsView.setTag(null);
        this.flashNewsView.setTag(null);
        this.normalNewsLayout.setTag(null);
        this.flashNewsLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.normalNewsContainer.setTag(null);
        this.titleText.setTag(null);
        this.normalNewsPanel.setTag(null);
        this.cardAnchorView.setTag(null);
        this.secondTitleText.setTag(null);
        // Links the binding to the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Forces a first bind even if no card is ever set; with a null card every text is null,
        // every panel is GONE and the anchor id is R.id.news_cardview.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything" and bit 0x1 means "card changed". Assigning
                // instead of OR-ing is harmless because executeBindings tests both bits with the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted; any other id returns false and changes nothing. A non-null
        // object that is not a NewsCard throws ClassCastException in the cast.
        if (21 == variableId) {
            setNewsCard((NewsCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsCard(@Nullable NewsCard NewsCard) {
        // The card is stored before the dirty bit is raised, so the bind pass that the flag
        // triggers reads the new card.
        this.newsCard = NewsCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside an already set NewsCard are
        // not seen; call setNewsCard again to refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setNewsCard that runs during this
        // pass raises a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsCardAppDesc = null;
        java.lang.String newsCardContent = null;
        boolean newsCardIsNormalNews = false;
        // Reading the field into a local once keeps every value in this pass from the same card,
        // even if the field is replaced meanwhile.
        com.lantarix.news.bean.NewsCard newsCard = this.newsCard;
        boolean newsCardIsFlashNews = false;
        java.lang.String newsCardPublishTime = null;
        java.lang.String newsCardTitle = null;
        int normalNewsVisibility = 0;
        int cardAnchorId = 0;
        int flashNewsVisibility = 0;

        // Values are derived only when bit 0x1 or 0x2 is set. For example, a flash card
        // (isFlashNews true, isNormalNews false) gives normal views GONE, flash views VISIBLE and
        // anchor R.id.cardview.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null card, both booleans stay false and the strings stay null, so both
                // kinds of panel end up GONE.
                if (newsCard != null) {
                    // read newsCard.appDesc
                    newsCardAppDesc = newsCard.getAppDesc();
                    // read newsCard.isNormalNews()
                    newsCardIsNormalNews = newsCard.isNormalNews();
                    // read newsCard.publishTime
                    newsCardPublishTime = newsCard.getPublishTime();
                    // read newsCard.content
                    newsCardContent = newsCard.getContent();
                    // read newsCard.title
                    newsCardTitle = newsCard.getTitle();
                    // read newsCard.isFlashNews()
                    newsCardIsFlashNews = newsCard.isFlashNews();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsCardIsNormalNews) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsCardIsFlashNews) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read newsCard.isNormalNews() ? View.VISIBLE : View.GONE
                normalNewsVisibility = ((newsCardIsNormalNews) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read newsCard.isFlashNews() ? R.id.cardview : R.id.news_cardview
                cardAnchorId = ((newsCardIsFlashNews) ? (com.lantarix.app.news.R.id.cardview) : (com.lantarix.app.news.R.id.news_cardview));
                // read newsCard.isFlashNews() ? view.VISIBLE : View.GONE
                flashNewsVisibility = ((newsCardIsFlashNews) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appDescText, newsCardAppDesc);
            // Each normal-news view shares one visibility value and each flash-news view shares
            // the other, so exactly which group shows depends only on the two booleans.
            this.normalNewsView.setVisibility(normalNewsVisibility);
            this.flashNewsView.setVisibility(flashNewsVisibility);
            this.normalNewsLayout.setVisibility(normalNewsVisibility);
            this.flashNewsLayout.setVisibility(flashNewsVisibility);
            // Content and title are each written to two views, so whichever panel is visible
            // already holds the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, newsCardContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsCardPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, newsCardContent);
            this.normalNewsContainer.setVisibility(normalNewsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsCardTitle);
            this.normalNewsPanel.setVisibility(normalNewsVisibility);
            // The anchor id chosen above is handed to BindingUtils.setCardId for cardAnchorView.
            com.lantarix.news.util.BindingUtils.setCardId(this.cardAnchorView, cardAnchorId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTitleText, newsCardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
