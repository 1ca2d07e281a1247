/*
 * Fills the web-shell screen from two inputs. The showBottomBar flag shows or hides the bottom
 * content layout. The WebShellViewModel's author LiveData drives the avatar, the author name, the
 * author row's visibility and the attention button's look. Setters and the LiveData callback only
 * set bits in mDirtyFlags and request a rebind: 0x1 means the author changed, 0x2 showBottomBar
 * was set, 0x4 the view model was set and 0x8 a full invalidate. executeBindings snapshots and
 * clears these bits and updates only the views whose inputs changed.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.app.news.R;
import com.lantarix.news.bean.web.NewsInfo;
import com.lantarix.news.util.BindingUtils;
import com.lantarix.news.viewmodel.WebShellViewModel;

public class WebShellBindingImpl extends WebShellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 6 and 7 hold views found by id. Slots 0 to 5 are the views written by expressions,
        // with the keyboard switch layout at 0 and the author row at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 6);
        sViewsWithIds.put(R.id.webshell_layout, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All ones until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public WebShellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WebShellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[0]
                , (com.lantarix.news.view.TitleBar) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[7]
        );
        this.avatarView.setTag(null);
        this.attentionButton.setTag(null);
        this.authorNameView.setTag(null);
        this.contentLayout.setTag(null);
        this.keyboardSwitchLayout.setTag(null);
        // The author row is slot 1 and not the root; the root is the keyboard switch layout in
        // slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass must run with 0x8 so that both the bottom bar and the author views get
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Id 5 goes to setShowBottomBar and id 37 to setViewModel; any other id returns false.
        if (5 == variableId) {
            setShowBottomBar((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setViewModel((com.lantarix.news.viewmodel.WebShellViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowBottomBar(@Nullable java.lang.Boolean ShowBottomBar) {
        this.mShowBottomBar = ShowBottomBar;
        synchronized(this) {
            // Only 0x2 is set, so the next pass touches contentLayout alone and leaves the author
            // views unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.viewmodel.WebShellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass read author from the new view model again and move the
            // observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the author LiveData, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onAuthorChanged((androidx.lifecycle.MutableLiveData<com.lantarix.news.bean.web.NewsInfo.Author>) object, fieldId);
        }
        return false;
    }
    private boolean onAuthorChanged(androidx.lifecycle.MutableLiveData<com.lantarix.news.bean.web.NewsInfo.Author> ViewModelAuthor, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-fields change signal, and returning true tells the base class
            // to rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits atomically, so updates made in the middle of a pass schedule a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showBottomBar = this.mShowBottomBar;
        WebShellViewModel viewModel = this.mViewModel;
        int viewModelAuthorAvailableVisibility = android.view.View.GONE;
        int authorLayoutVisibility = 0;
        int showBottomBarVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowBottomBar = false;
        MutableLiveData<NewsInfo.Author> viewModelAuthor = null;
        NewsInfo.Author viewModelAuthorGetValue = null;
        java.lang.String viewModelAuthorAuthorAvatar = null;
        java.lang.String viewModelAuthorAuthorName = null;
        boolean viewModelAuthorAvailable = false;
        boolean viewModelAuthorMe = false;
        boolean viewModelAuthorAttention = false;
        boolean viewModelAuthorMeInverse = false;
        boolean viewModelAuthorAttentionInverse = false;
        Drawable attentionBackground = null;
        java.lang.String attentionText = null;
        int attentionTextColor = 0;

        // 0xa means showBottomBar changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns null into false, so an unset flag hides the bottom layout: true
                // gives VISIBLE, while false or null gives GONE.
                androidxDatabindingViewDataBindingSafeUnboxShowBottomBar = ViewDataBinding.safeUnbox(showBottomBar);
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowBottomBar) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                showBottomBarVisibility = androidxDatabindingViewDataBindingSafeUnboxShowBottomBar ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xd covers an author value change, a new view model or a full invalidate; a
        // showBottomBar change alone does not reach here.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.author
                    viewModelAuthor = viewModel.author;
                }
                // Registers slot 0 on the current author LiveData, or clears it when there is
                // none, so a discarded view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelAuthor);

                if (viewModelAuthor != null) {
                    // read viewModel.author.getValue()
                    viewModelAuthorGetValue = viewModelAuthor.getValue();
                }

                // With no author, all booleans stay false. The row is GONE, the attention button
                // shows its not-followed state and is passed true for visibility, and the avatar
                // and name get null.
                if (viewModelAuthorGetValue != null) {
                    viewModelAuthorAuthorAvatar = viewModelAuthorGetValue.getAuthorAvatar();
                    viewModelAuthorAvailable = viewModelAuthorGetValue.isAvailable();
                    viewModelAuthorMe = viewModelAuthorGetValue.isMe();
                    viewModelAuthorAuthorName = viewModelAuthorGetValue.getAuthorName();
                    viewModelAuthorAttention = viewModelAuthorGetValue.isAttention();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelAuthorAvailable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // The author row is VISIBLE only when isAvailable is true; otherwise it keeps the
                // GONE default.
                if (viewModelAuthorAvailable) {
                    viewModelAuthorAvailableVisibility = android.view.View.VISIBLE;
                }
                viewModelAuthorMeInverse = !viewModelAuthorMe;
                viewModelAuthorAttentionInverse = !viewModelAuthorAttention;
            // Background, text and text colour all follow the same attention flag, so they always
            // switch together.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelAuthorAttentionInverse) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
                // When isAttention is true, the button gets the selected background, the
                // attentioned string and color_B0B6C0. When it is false, the button gets the
                // normal background, the attention string and blue.
                attentionBackground = viewModelAuthorAttention ? AppCompatResources.getDrawable(attentionButton.getContext(), R.drawable.bg_shape_news_detail_selected)
                        : AppCompatResources.getDrawable(attentionButton.getContext(), R.drawable.bg_shape_news_detail_normal);
                attentionText = attentionButton.getResources().getString(viewModelAuthorAttention ? R.string.attentioned : R.string.attention);
                attentionTextColor = getColorFromResource(attentionButton, viewModelAuthorAttention ? R.color.color_B0B6C0 : R.color.blue);
                authorLayoutVisibility = viewModelAuthorAvailableVisibility;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The avatar URL is loaded with the placeholder avatar drawable, and every other
            // loadImage option is passed as null.
            BindingUtils.loadImage(this.avatarView, viewModelAuthorAuthorAvatar, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.placeholder_avatar), (Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            this.mboundView0.setVisibility(authorLayoutVisibility);
            ViewBindingAdapter.setBackground(this.attentionButton, attentionBackground);
            TextViewBindingAdapter.setText(this.attentionButton, attentionText);
            this.attentionButton.setTextColor(attentionTextColor);
            // The attention button's visibility argument is the inverse of isMe.
            BindingUtils.setVisible(this.attentionButton, viewModelAuthorMeInverse);
            TextViewBindingAdapter.setText(this.authorNameView, viewModelAuthorAuthorName);
        }
        // contentLayout is touched only for bits 0x2 or 0x8, so author updates never change the
        // bottom bar.
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentLayout.setVisibility(showBottomBarVisibility);
        }
    }
}
