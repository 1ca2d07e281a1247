/*
 * Swaps a view in its parent for another one at the same child index, giving it the source's id
 * and layout params, and can swap the source back. The parent and index are found on first use and
 * then cached. currentView records which of the two views is in the parent now.
 */
package com.lantarix.news.viewswap;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSwapper {
  private static final String TAG = "com.lantarix.news.f.c";

  private final View sourceView;
  /**
   * Captured once and reused for every insert, so the replacement takes the source's size and
   * margins.
   */
  private final ViewGroup.LayoutParams sourceParams;
  private ViewGroup parentView;
  private int childIndex = 0;
  private final int sourceId;

  private View mTargetView;
  /**
   * -1 means no replacement has been inflated from a layout; setLayoutId skips a repeat request
   * for the same id.
   */
  private int replacementLayoutId = -1;
  private View currentView;

  public ViewSwapper(View sourceView) {
    this.sourceView = sourceView;
    this.sourceParams = sourceView.getLayoutParams();
    this.currentView = sourceView;
    this.sourceId = sourceView.getId();
  }

  public void setLayoutId(int layoutId) {
    if(replacementLayoutId == layoutId){
      return;
    }
    if(attachToParent()) {
      replacementLayoutId = layoutId;
      // The id is recorded only after the parent is found, so a failed attempt can be retried.
      replaceView(LayoutInflater.from(sourceView.getContext()).inflate(replacementLayoutId, parentView, false));
    }
  }

  public void replaceView(View targetView) {
    if(this.currentView == targetView){
      return;
    }

    // A view can have only one parent, so the target is detached from any current parent before it
    // is added here.
    if (targetView.getParent() != null) {
      ViewGroup parent = (ViewGroup) targetView.getParent();
      parent.removeView(targetView);
    }

    if (attachToParent()) {
      this.mTargetView = targetView;
      parentView.removeView(currentView);
      // Copying the source id lets lookups by that id find whichever view is showing.
      this.mTargetView.setId(sourceId);
      // Inserting at the recorded index with the source params keeps the view's place among its
      // siblings.
      parentView.addView(mTargetView, childIndex, sourceParams);
      this.currentView = this.mTargetView;
    }
  }

  public void restore() {
    // Does nothing before the first successful swap; afterwards it also clears the replacement and
    // layout id so setLayoutId inflates again.
    if(parentView != null) {
      parentView.removeView(currentView);
      parentView.addView(sourceView, childIndex, sourceParams);
      currentView = sourceView;
      mTargetView = null;
      replacementLayoutId = -1;
    }
  }

  public View getSourceView() {
    return sourceView;
  }

  public View getReplacementView() {
    return mTargetView;
  }

  public View getCurrentView(){
    return currentView;
  }

  // looks up the source view's parent and its position there once
  private boolean attachToParent() {
    if (parentView == null) {
      // The parent is cached after the first success, so later moves of the source view are not
      // seen.
      parentView = (ViewGroup) sourceView.getParent();
      if (parentView != null) {
        // The index is found by identity; it stays 0 if the source is not among the children.
        for (int i = 0, size = parentView.getChildCount(); i < size; i++) {
          if (sourceView == parentView.getChildAt(i)) {
            childIndex = i;
            break;
          }
        }
        return true;
      }else {
        Log.e(TAG, "the source view have not attach to any view");
        return false;
      }
    }else {
      return true;
    }
  }
}
