/*
 * Binds a Post and a PostViewModel to a text-only post row. The day, month and title texts are
 * shown only when non-empty, the content goes through PostContentView with a color chosen by
 * whether a title exists, and the audit-status label is hidden when its text is empty and tinted
 * when the view model asks. setPost sets bit 0x1, setViewModel bit 0x2 and invalidateAll bit 0x4;
 * executeBindings swaps the bits out under the lock. The audit label's color depends on both
 * inputs, so any bit recomputes it, while post-derived views refresh only on the post or
 * invalidate bit.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lantarix.app.news.R;

public class SnsOnlyTextBindingImpl extends SnsOnlyTextBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // The two guidelines have no binding expressions, so their ids are listed to place them at
    // slots 6 and 7 of the 8-slot array.
    viewsWithIds.put(R.id.guide_post_start, 6);
    viewsWithIds.put(R.id.guide_post_end, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final android.widget.TextView auditStatusView;

  public SnsOnlyTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }
  private SnsOnlyTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 7 (guide_post_end) goes to endGuide and slot 6 (guide_post_start) to startGuide,
    // matching the parent constructor's parameter order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (com.lantarix.news.sns.view.PostContentView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.auditStatusView = (android.widget.TextView) bindings[5];
    this.auditStatusView.setTag(null);
    this.contentView.setTag(null);
    this.dayText.setTag(null);
    this.monthText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so the first executeBindings refreshes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 falls inside both the 0x5 and 0x7 masks, so invalidation refreshes the
        // post-derived views and the audit color together.
        mDirtyFlags = 0x4L;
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
      // Variable id 21 routes to setPost and 37 to setViewModel; any other id returns false.
      if (21 == variableId) {
        setPost((com.lantarix.news.model.sns.Post) variable);
      }
      else if (37 == variableId) {
        setViewModel((com.lantarix.news.sns.viewmodel.PostViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPost(@Nullable com.lantarix.news.model.sns.Post Post) {
    this.post = Post;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.lantarix.news.sns.viewmodel.PostViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    // Only bit 0x2 is set, so the next pass recomputes just the audit label color.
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
      // Copy-and-clear under the lock keeps bits set by a later setter for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String postDay = null;
    com.lantarix.news.sns.viewmodel.PostViewModel viewModel = this.viewModel;
    java.lang.String month = null;
    com.lantarix.news.model.sns.Post.Content postContent = null;
    java.lang.String postAuditStatusText = null;
    int auditStatusTextColor = 0;
    int contentTextColor = 0;
    boolean auditStatusHighlighted = false;
    java.lang.String postTitle = null;
    com.lantarix.news.model.sns.Post post = this.post;
    boolean auditStatusTextEmpty = false;
    int auditStatusVisibility = 0;
    boolean showTitle = false;
    boolean showDay = false;
    boolean showMonth = false;
    int auditStatus = 0;

    // 0x7 is any of post, viewModel or invalidate.
    if ((dirtyFlags & 0x7L) != 0) {


        // Post-derived values are computed only under 0x5. A viewModel-only change skips them, and
        // the 0x5 setter block below skips them too, so those views keep their earlier values.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null post, every string stays null and TextUtils.isEmpty(null) is true: the
            // audit label becomes GONE, the day, month and title are marked hidden, and the
            // content color is color_222222.
            if (post != null) {
                // read post.auditStatusTextNoContainsPass
                postAuditStatusText = post.getAuditStatusTextNoContainsPass();
                // read post.month
                month = post.getMonth();
                // read post.content
                postContent = post.getContent();
                // read post.title
                postTitle = post.getTitle();
                // read post.day
                postDay = post.getDay();
                // read post.title
                postTitle = post.getTitle();
            }


            // read TextUtils.isEmpty(post.auditStatusTextNoContainsPass)
            auditStatusTextEmpty = android.text.TextUtils.isEmpty(postAuditStatusText);
            // read TextUtils.isEmpty(post.month)
            showMonth = android.text.TextUtils.isEmpty(month);
            // read TextUtils.isEmpty(post.day)
            showDay = android.text.TextUtils.isEmpty(postDay);
            // read TextUtils.isEmpty(post.title)
            showTitle = android.text.TextUtils.isEmpty(postTitle);
            if((dirtyFlags & 0x5L) != 0) {
                if(auditStatusTextEmpty) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read TextUtils.isEmpty(post.auditStatusTextNoContainsPass) ? View.GONE : View.VISIBLE
            auditStatusVisibility = auditStatusTextEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read !((TextUtils.isEmpty(post.month)))
            showMonth = !showMonth;
            // read !((TextUtils.isEmpty(post.day)))
            showDay = !showDay;
            // read !((TextUtils.isEmpty(post.title)))
            showTitle = !showTitle;
            if((dirtyFlags & 0x5L) != 0) {
                if(showTitle) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read !TextUtils.isEmpty(post.title) ? @color/globalTextSmall : @color/color_222222
            contentTextColor = ((showTitle) ? (androidx.databinding.ViewDataBinding.getColorFromResource(contentView, R.color.globalTextSmall)) : (androidx.databinding.ViewDataBinding.getColorFromResource(contentView, R.color.color_222222)));
        }

        // Read outside the 0x5 block because the highlight color is also needed when only the view
        // model changed; a null post leaves the status at 0.
        if(post != null) {
            // read post.auditStatus
            auditStatus = post.getAuditStatus();
        }


        // A null view model leaves the flag false, giving globalTextSmall. Example: a post with
        // status S and a view model whose shouldHighlightAuditStatus(S) is true gives red_light.
        if (viewModel != null) {
            auditStatusHighlighted = viewModel.shouldHighlightAuditStatus(auditStatus);
        }

        if((dirtyFlags & 0x7L) != 0) {
            if(auditStatusHighlighted) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
            }
        }
        // @color/red_light when highlighted, else @color/globalTextSmall
        auditStatusTextColor = ((auditStatusHighlighted) ? (getColorFromResource(auditStatusView, R.color.red_light)) : (getColorFromResource(auditStatusView, R.color.globalTextSmall)));
    }
    // Reached only for the post or invalidate bit; the values computed in the 0x5 block above feed
    // these setters.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditStatusView, postAuditStatusText);
        this.auditStatusView.setVisibility(auditStatusVisibility);
        this.contentView.setTextColor(contentTextColor);
        // Content is passed with the integer 5; every other option is null.
        com.lantarix.news.sns.view.PostContentView.bindContent(this.contentView, postContent, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null, java.lang.Integer.valueOf(5), (java.lang.Boolean) null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, postDay);
        // Example: day "12" gives showDay true and the text is made visible; day "" or null gives
        // false.
        com.lantarix.news.util.BindingAdapters.setVisible(this.dayText, showDay);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, month);
        com.lantarix.news.util.BindingAdapters.setVisible(this.monthText, showMonth);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, postTitle);
        com.lantarix.news.util.BindingAdapters.setVisible(this.titleText, showTitle);
    }
    // Runs for any input bit, so a view-model-only change still recolors the audit label.
    if ((dirtyFlags & 0x7L) != 0) {

        auditStatusView.setTextColor(auditStatusTextColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): post
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
