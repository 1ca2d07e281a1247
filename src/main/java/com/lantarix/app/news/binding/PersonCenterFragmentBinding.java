/*
 * Holds the view references and the bindable view model for the fragment_person_center layout,
 * along with the static entry points that inflate or attach such a binding. The component-less
 * inflate overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that call inflateInternal with this layout id. bind resolves an existing view against the same
 * layout. Subclasses supply setViewModel and the binding work; this class's constructor only
 * stores the views it is given.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantarix.app.news.R;
import com.lantarix.news.my.view.HeaderView;
import com.lantarix.news.my.viewmodel.PersonCenterViewModel;

public abstract class PersonCenterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final RelativeLayout settingsLayout;

  /**
   * getViewModel returns this field as is. In the code shown, nothing here assigns it, so it stays
   * null until a subclass sets it.
   */
  @Bindable
  protected PersonCenterViewModel viewModel;

  /**
   * Views are stored in parameter order. Eleven parameters are TextViews and two are ImageViews,
   * so the compiler cannot catch a swapped argument from a subclass; the wrong view would simply
   * land in the wrong field.
   */
  protected PersonCenterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView backgroundView, HeaderView headerView,
      ImageButton settingsButton, ConstraintLayout contentLayout, CardView cardView,
      View dividerView, TextView nicknameText, SwipeRefreshLayout swipeRefreshLayout,
      TextView phoneText, TextView emailText, TextView signatureText, TextView birthdayText,
      TextView levelText, TextView pointsText, TextView followText, TextView fansText,
      TextView likeText, TextView bioText, RelativeLayout settingsLayout) {
    // The local field count is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.backgroundView = backgroundView;
    this.headerView = headerView;
    this.settingsButton = settingsButton;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.dividerView = dividerView;
    this.nicknameText = nicknameText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.signatureText = signatureText;
    this.birthdayText = birthdayText;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.followText = followText;
    this.fansText = fansText;
    this.likeText = likeText;
    this.bioText = bioText;
    this.settingsLayout = settingsLayout;
  }

  public abstract void setViewModel(@Nullable PersonCenterViewModel viewModel);

  @Nullable
  public PersonCenterViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Following LayoutInflater rules, root supplies layout parameters, and attachToRoot true also
   * adds the new view to root.
   */
  @NonNull
  public static PersonCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the root-less twin, and both use
    // R.layout.fragment_person_center.
    return ViewDataBinding.<PersonCenterFragmentBinding>inflateInternal(inflater, R.layout.fragment_person_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static PersonCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonCenterFragmentBinding>inflateInternal(inflater, R.layout.fragment_person_center, null, false, component);
  }

  /**
   * For a view tree that was already inflated from fragment_person_center; it uses the default
   * component.
   */
  public static PersonCenterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCenterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout, since bind is given
    // R.layout.fragment_person_center.
    return (PersonCenterFragmentBinding)bind(component, view, R.layout.fragment_person_center);
  }
}
