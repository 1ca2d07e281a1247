/*
 * Lets a ConstraintLayout act as the panel that swaps places with the soft keyboard. Visibility
 * requests, the measure pass and every interface method except handleShow are forwarded to one
 * KPSwitchPanelLayoutHandler, built in each constructor, which holds the keyboard and panel state.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dreamtobe.kpswitch.IPanelConflictLayout;
import cn.dreamtobe.kpswitch.IPanelHeightTarget;
import cn.dreamtobe.kpswitch.handler.KPSwitchPanelLayoutHandler;

public class KPSwitchPanelConstraintLayout extends ConstraintLayout implements IPanelHeightTarget, IPanelConflictLayout {

    /**
     * Created by every constructor through init, with this layout and its XML attributes.
     */
    private KPSwitchPanelLayoutHandler panelHelper;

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

    /**
     * attrs is null when the layout is built from code with only a Context.
     */
    private void init(AttributeSet attrs) {
        panelHelper = new KPSwitchPanelLayoutHandler(this, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        // When panelHelper.filterSetVisibility returns true, the request is dropped and the view keeps its current
        // visibility.
        if (panelHelper.filterSetVisibility(visibility)) {
            return;
        }

        super.setVisibility(visibility);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] result = panelHelper.processOnMeasure(widthMeasureSpec, heightMeasureSpec);

        // Measures with the pair panelHelper.processOnMeasure returns: index 0 is the width spec and index 1 is
        // the height spec.
        super.onMeasure(result[0], result[1]);
    }

    @Override
    public boolean isKeyboardShowing() {
        // Answered from the state the handler was given through onKeyboardShowing.
        return panelHelper.isKeyboardShowing();
    }

    @Override
    public boolean isVisible() {
        // Visibility as tracked by the handler, not read from this view's own flag.
        return panelHelper.isVisible();
    }

    @Override
    public void handleShow() {
        // Calls the superclass directly and bypasses the override above, so panelHelper.filterSetVisibility cannot
        // drop this change.
        super.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleHide() {
        // Hiding goes through the handler, unlike handleShow, which sets visibility itself.
        panelHelper.handleHide();
    }

    @Override
    public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight) {
        panelHelper.setIgnoreRecommendHeight(ignoreRecommendHeight);
    }

    @Override
    public void refreshHeight(int height) {
        // Forwards the height to the handler, whose processOnMeasure supplies the specs this
        // layout measures with.
        panelHelper.resetToRecommendPanelHeight(height);
    }

    @Override
    public void onKeyboardShowing(boolean isShowing) {
        // Keeps the handler's keyboard flag current; isKeyboardShowing reads it back.
        panelHelper.setIsKeyboardShowing(isShowing);
    }

}
