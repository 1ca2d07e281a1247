package com.lantarix.news.ui;

import com.lanjinger.framework.ui.LJBaseFragment;

/**
 * The app's fragment base.
 */
public class BaseFragment extends LJBaseFragment {
}
