package com.lantarix.news.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.app.lanjing.R;
import com.lantarix.news.util.ActivityUtils;

/**
 * The title bar at the top of a screen: a back button that acts as the system back key, and the
 * title (id tv_titlebar_title) the screen fills in.
 */
public class TitleBar extends FrameLayout {

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this);
        findViewById(R.id.iv_titlebar_back).setOnClickListener(v -> onBackClick());
    }

    private void onBackClick() {
        Activity activity = ActivityUtils.getActivity(getContext());
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
