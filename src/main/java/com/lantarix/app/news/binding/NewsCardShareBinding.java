/*
 * Holds typed references to the views of the news card share dialog and the NewsCard they show. A
 * subclass hands the views in through the constructor, and they are only stored here. Filling them
 * from the card is left to the subclass's setNewsCard, while getNewsCard reads back the stored
 * field. The dialog has a flash-news area and a normal-news area inside a scroll view, and a
 * bottom layout with a share-menu container and a cancel button.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lantarix.news.bean.NewsCard;

/**
 * Base type for the news card share dialog (layout fragment_news_card). The flash card and the
 * normal news card share the scroll area; the bottom panel holds the share menus.
 */
public abstract class NewsCardShareBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView appDescText;
    @NonNull
    public final android.widget.ImageView normalNewsView;
    @NonNull
    public final android.widget.ImageView appName;
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.LinearLayout flashNewsView;
    @NonNull
    public final android.widget.FrameLayout fragmentShareMenus;
    @NonNull
    public final android.widget.ImageView normalNewsLayout;
    @NonNull
    public final android.widget.LinearLayout flashNewsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline lineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline lineRight;
    @NonNull
    public final android.widget.LinearLayout normalNewsContainer;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.Space normalNewsPanel;
    @NonNull
    public final android.widget.ImageView cardAnchorView;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvNewsCardShareTitle;
    @NonNull
    public final android.widget.TextView secondTitleText;
    /**
     * Stays null until a subclass assigns it; getNewsCard returns it as is, so callers must allow
     * for null.
     */
    @Bindable
    protected NewsCard newsCard;

    /**
     * Each view parameter is stored unchanged in the final field of the same name, and
     * _localFieldCount goes straight to ViewDataBinding. The order must match the fields exactly.
     * Several parameters share a type (five TextViews, four ImageViews, three LinearLayouts), so
     * swapping two of them compiles but leaves each field pointing at the other's view.
     */
    protected NewsCardShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView appDescText
        , android.widget.ImageView normalNewsView
        , android.widget.ImageView appName
        , android.widget.TextView btnCancel
        , android.widget.LinearLayout flashNewsView
        , android.widget.FrameLayout fragmentShareMenus
        , android.widget.ImageView normalNewsLayout
        , android.widget.LinearLayout flashNewsLayout
        , androidx.constraintlayout.widget.ConstraintLayout layoutBottom
        , androidx.constraintlayout.widget.Guideline lineLeft
        , androidx.constraintlayout.widget.Guideline lineRight
        , android.widget.LinearLayout normalNewsContainer
        , android.widget.TextView titleText
        , android.widget.Space normalNewsPanel
        , android.widget.ImageView cardAnchorView
        , android.widget.ScrollView scrollView
        , android.widget.TextView tvNewsCardShareTitle
        , android.widget.TextView secondTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDescText = appDescText;
        this.normalNewsView = normalNewsView;
        this.appName = appName;
        this.btnCancel = btnCancel;
        this.flashNewsView = flashNewsView;
        this.fragmentShareMenus = fragmentShareMenus;
        this.normalNewsLayout = normalNewsLayout;
        this.flashNewsLayout = flashNewsLayout;
        this.layoutBottom = layoutBottom;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.normalNewsContainer = normalNewsContainer;
        this.titleText = titleText;
        this.normalNewsPanel = normalNewsPanel;
        this.cardAnchorView = cardAnchorView;
        this.scrollView = scrollView;
        this.tvNewsCardShareTitle = tvNewsCardShareTitle;
        this.secondTitleText = secondTitleText;
    }
    /**
     * Abstract: the subclass decides how the card reaches the views. The parameter is marked
     * nullable, so a null card must be handled there.
     */
    public abstract void setNewsCard(@Nullable NewsCard newsCard);
    @Nullable
    public NewsCard getNewsCard() {
        return newsCard;
    }
}
