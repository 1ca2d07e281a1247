/*
 * Declares the view fields and bindable variables for the activity_webshell layout, plus the
 * static entry points that inflate or bind it. The constructor only stores the views that the
 * concrete binding looks up. The two variables are written by the abstract setters, whose
 * implementations also schedule the view updates, and the getters just return the stored values.
 * Every inflate and bind overload ends in a ViewDataBinding call with R.layout.activity_webshell
 * and a binding component, the default one when none is given.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.lantarix.app.news.R;
import com.lantarix.news.view.TitleBar;
import com.lantarix.news.viewmodel.WebShellViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class WebShellBinding extends ViewDataBinding {
  /**
   * Held as a boxed Boolean, so it can be null; getShowBottomBar returns it as stored.
   */
  @Bindable
  protected Boolean mShowBottomBar;

  @Bindable
  protected WebShellViewModel mViewModel;

  public final CircleImageView avatarView;

  public final LinearLayout contentLayout;

  public final KPSwitchRootLinearLayout keyboardSwitchLayout;

  public final TitleBar titleBar;

  public final TextView attentionButton;

  public final TextView authorNameView;

  public final FrameLayout webShellContainer;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding uses.
   */
  protected WebShellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, LinearLayout contentLayout,
      KPSwitchRootLinearLayout keyboardSwitchLayout, TitleBar titleBar, TextView attentionButton,
      TextView authorNameView, FrameLayout webShellContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.keyboardSwitchLayout = keyboardSwitchLayout;
    this.titleBar = titleBar;
    this.attentionButton = attentionButton;
    this.authorNameView = authorNameView;
    this.webShellContainer = webShellContainer;
  }

  public abstract void setShowBottomBar(@Nullable Boolean showBottomBar);

  @Nullable
  public Boolean getShowBottomBar() {
    return mShowBottomBar;
  }

  public abstract void setViewModel(@Nullable WebShellViewModel viewModel);

  @Nullable
  public WebShellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebShellBinding>inflateInternal(inflater, R.layout.activity_webshell, root, attachToRoot, component);
  }

  @NonNull
  public static WebShellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebShellBinding>inflateInternal(inflater, R.layout.activity_webshell, null, false, component);
  }

  public static WebShellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebShellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_webshell, since bind resolves
    // the binding by that layout id.
    return (WebShellBinding)bind(component, view, R.layout.activity_webshell);
  }
}
