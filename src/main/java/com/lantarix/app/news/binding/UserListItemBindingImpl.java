/*
 * Binds a User and a follow flag to a user list row: the user goes to UserInfoView.bindUser and
 * the flag to BindingAdapters.setFollowState on the follow label. setUser sets bit 0x1,
 * setFollowed bit 0x2 and invalidateAll bit 0x4. executeBindings clears the bits under the lock,
 * updates the label on mask 0x6 and the user view on mask 0x5. So each input refreshes only its
 * own view, while invalidation refreshes both.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserListItemBindingImpl extends UserListItemBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * With no id table, mapBindings fills the 3 slots from tagged views only: root at 0,
   * userInfoView at 1, followLabel at 2.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public UserListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  private UserListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.lantarix.news.view.user.UserInfoView) bindings[1]
        );
    // Clears the lookup tag once the view is held, like the other mapped views below.
    this.followLabel.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.userInfoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both the 0x5 and 0x6 masks, so the first pass binds the user view and the
        // follow label.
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
      // Variable id 21 routes to setUser and 31 to setFollowed; any other id returns false.
      if (21 == variableId) {
        setUser((com.lantarix.news.model.User) variable);
      }
      else if (31 == variableId) {
        setFollowed((java.lang.Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable com.lantarix.news.model.User User) {
    this.user = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setFollowed(@Nullable java.lang.Boolean Followed) {
    this.followed = Followed;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    // Only bit 0x2 is set, so the next pass leaves the user info view untouched.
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
    com.lantarix.news.model.User user = this.user;
    java.lang.Boolean followed = this.followed;

    boolean followedValue = false;
    if ((dirtyFlags & 0x6L) != 0) {

      // safeUnbox maps null to false, so setFollowed(null) passes false to setFollowState, the
      // same as an explicit false.
      followedValue = ViewDataBinding.safeUnbox(followed);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.lantarix.news.util.BindingAdapters.setFollowState(this.followLabel, followedValue);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // bindUser receives the user as stored, including null when no user has been set.
      com.lantarix.news.view.user.UserInfoView.bindUser(this.userInfoView, user);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): followed
      flag 2 (0x4L): null
  flag mapping end*/
}
