/*
 * Renders a post's text in a TextView styled through the static bindContent adapter, which applies
 * each non-null argument on top of the view's own attributes.
 */
package com.lantarix.news.sns.view;

import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.lantarix.news.model.sns.Post;

/**
 * Shows the text of a post.
 */
public class PostContentView extends AppCompatTextView {

    public PostContentView(Context context) {
        super(context);
    }

    public PostContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binding adapter for a post's content. A null argument keeps the view's own setting; showAll
     * lifts the maxLines limit.
     */
    public static void bindContent(PostContentView view, Post.Content content, Boolean showAll,
            Integer textSizeSp, Boolean selectable, Boolean linkify, Integer maxLines, Boolean ellipsize) {
        // A null content clears the text instead of keeping whatever the view showed before.
        view.setText(content == null ? null : content.getText());
        if (textSizeSp != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
        if (selectable != null) {
            view.setTextIsSelectable(selectable);
        }
        if (Boolean.TRUE.equals(linkify)) {
            // Links are added after setText because Linkify works on the text already in the view;
            // a null or false linkify adds none.
            Linkify.addLinks(view, Linkify.WEB_URLS);
        }
        // showAll takes precedence over maxLines: when both are given, the view gets no line cap
        // at all.
        if (Boolean.TRUE.equals(showAll)) {
            view.setMaxLines(Integer.MAX_VALUE);
        } else if (maxLines != null) {
            view.setMaxLines(maxLines);
        }
        // Ellipsizing at the end is the default, so only an explicit false skips this; the view
        // then keeps its current ellipsize setting.
        if (ellipsize == null || ellipsize) {
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
