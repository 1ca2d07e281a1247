package com.lantarix.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dreamtobe.kpswitch.a.b;
import cn.dreamtobe.kpswitch.c;
import cn.dreamtobe.kpswitch.d;

public class KPSwitchPanelConstraintLayout extends ConstraintLayout implements c, d {

    private b panelHelper;

    public KPSwitchPanelConstraintLayout(Context context) {
        super(context);
        init(null);
    }

    public KPSwitchPanelConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public KPSwitchPanelConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Every constructor creates the helper, and the overrides below use it without a null
        // check.
        panelHelper = new b(this, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        // When panelHelper.d returns true, the request is dropped and the view keeps its current
        // visibility.
        if (panelHelper.d(visibility)) {
            return;
        }

        super.setVisibility(visibility);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] result = panelHelper.a(widthMeasureSpec, heightMeasureSpec);

        // Measures with the pair panelHelper.a returns: index 0 is the width spec and index 1 is
        // the height spec.
        super.onMeasure(result[0], result[1]);
    }

    @Override
    public boolean B() {
        return panelHelper.B();
    }

    @Override
    public boolean isVisible() {
        return panelHelper.isVisible();
    }

    @Override
    public void ai() {
        // Calls the superclass directly and bypasses the override above, so panelHelper.d cannot
        // drop this change.
        super.setVisibility(View.VISIBLE);
    }

    @Override
    public void aj() {
        panelHelper.aj();
    }

    @Override
    public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight) {
        panelHelper.setIgnoreRecommendHeight(ignoreRecommendHeight);
    }

    @Override
    public void k(int height) {
        panelHelper.l(height);
    }

    @Override
    public void onKeyboardShowing(boolean isShowing) {
        panelHelper.k(isShowing);
    }

}
