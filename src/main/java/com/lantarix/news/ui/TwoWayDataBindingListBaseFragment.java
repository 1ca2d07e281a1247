package com.lantarix.news.ui;

import com.lanjinger.framework.ui.LJTwoWayDataBindingListBaseFragment;
import com.lantarix.news.viewmodel.BaseViewModel;

/**
 * The app's list page over a view model.
 */
public abstract class TwoWayDataBindingListBaseFragment<T, VM extends BaseViewModel> extends LJTwoWayDataBindingListBaseFragment<T, VM> {
}
