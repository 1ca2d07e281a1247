/*
 * Shows an inflated layout in place of an attached view and can put the view back. The Builder
 * collects the view and layout id. build() creates the overlay and shows it at once. show and hide
 * go through a ViewSwapper that keeps the replacement in the source's parent slot.
 */
package com.lantarix.news.viewswap;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewOverlay implements Showable {
  private static final String TAG = "com.lantarix.news.f.d";

  private final ViewSwapper swapper;
  private final View sourceView;
  private final int layoutId;

  private ViewOverlay(Builder builder){
    this.sourceView = builder.mView;
    this.layoutId = builder.layoutId;
    // The swapper is created now, so it records the source's layout params and id before any swap.
    this.swapper = new ViewSwapper(this.sourceView);
  }

  private View inflateReplacement(){
    ViewParent parent = sourceView.getParent();
    if(parent == null){
      Log.e(TAG, "the source view have not attach to any view");
      return null;
    }
    // The parent is passed for layout-param inflation only; the swapper inserts the view itself.
    return LayoutInflater.from(sourceView.getContext()).inflate(layoutId, (ViewGroup)parent, false);
  }

  @Override public void show() {
    // Each call inflates a fresh view, so a second show replaces the previous replacement.
    View replacementView = inflateReplacement();
    if(replacementView != null){
      swapper.replaceView(replacementView);
    }
  }

  @Override public void hide() {
    // Has no effect if the overlay was never shown, since the swapper then has no parent.
    swapper.restore();
  }

  public static class Builder{
    private final View mView;
    private int layoutId;
    public Builder(View view){
      this.mView = view;
    }

    public Builder layoutId(int layoutId){
      this.layoutId = layoutId;
      return this;
    }

    /**
     * layoutId must be set before build, because build inflates and shows immediately.
     */
    public ViewOverlay build(){
      ViewOverlay overlay = new ViewOverlay(this);
      overlay.show();
      return overlay;
    }
  }

}
