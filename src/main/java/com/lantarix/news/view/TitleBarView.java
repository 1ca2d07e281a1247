/*
 * A white Toolbar that inflates its own title, cancel and publish views from layout_title_bar_view
 * and exposes them so callers can set text and clicks. Construction chains to the three-argument
 * constructor with the toolbarStyle attribute, then sets the background and a 4dp elevation before
 * inflating.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.app.lanjing.R;
import com.lantarix.news.util.DensityUtil;

public class TitleBarView extends Toolbar {

    private TextView titleView;
    private TextView cancelView;
    private TextView publishView;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.toolbarStyle);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(R.color.white);
        setTitleBarElevation(4);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflated with this as root, so the layout's views become children of the toolbar and the
        // returned view is the toolbar itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_title_bar_view, this);
        titleView = view.findViewById(R.id.tv_titlebar_title);
        cancelView = view.findViewById(R.id.tv_titlebar_cancel);
        publishView = view.findViewById(R.id.btn_titlebar_publish);
    }

    public TextView getTvCancel() {
        return cancelView;
    }


    public TextView getTvPublish() {
        return publishView;
    }

    /**
     * Final, so the call from init during construction cannot run a subclass override.
     */
    public final void setTitleBarElevation(int dp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The value is in dp and converted to pixels; before API 21 the method does nothing.
            this.setElevation(DensityUtil.dip2px(getContext(), dp));
        }
    }

    public final void setCenterTitle(CharSequence title) {
        // Does nothing if the inflated layout had no view with the title id.
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
