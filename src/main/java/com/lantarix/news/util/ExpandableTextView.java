/*
 * Folds long text in a TextView to a fixed number of lines ending in an ellipsis and a tappable
 * label, and switches between that and the full text, which ends in a second label. setText stores
 * the text and either renders at once or, when the view has no width yet, shows the plain text and
 * renders after the first layout. render measures with ClickUtil at the current text width and
 * picks the full text, the expanded text with its label, or the cut text with its label. The
 * labels are clickable spans that flip expanded and call render again.
 */
package com.lantarix.news.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.lanjing.R;

/**
 * 可展开的文字：超过 maxLines 行时折叠成 maxLines 行，末尾是“全文”；点开显示全部，末尾是“收起”。
 * Drives the given TextView; the text is measured at its width, after its first layout when it has
 * none yet.
 */
public class ExpandableTextView {
    private static final String ELLIPSIS = "…";

    private final TextView textView;
    private final int maxLines;
    private CharSequence expandText = "全文";
    private CharSequence collapseText = "收起";
    private CharSequence text = "";
    private boolean expanded;

    public ExpandableTextView(TextView textView, int maxLines) {
        this.textView = textView;
        this.maxLines = maxLines;
        // Without a link movement method the ClickableSpan labels would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setExpandText(CharSequence expandText) {
        this.expandText = expandText;
    }

    public void setCollapseText(CharSequence collapseText) {
        this.collapseText = collapseText;
    }

    /** Shows text collapsed. */
    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        expanded = false;
        if (width() > 0) {
            render();
            return;
        }
        textView.setText(this.text);
        // Runs once, because the listener removes itself. Rendering is posted so that it happens
        // after the layout pass that gave the view its width.
        textView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
                v.removeOnLayoutChangeListener(this);
                v.post(ExpandableTextView.this::renderIfStillShown);
            }
        });
    }

    /** A later setText on the same TextView, through another instance, takes over from this one. */
    private void renderIfStillShown() {
        if (TextUtils.equals(textView.getText(), text)) {
            render();
        }
    }

    private int width() {
        // Width available to the text: the view's width less its total padding, which includes
        // compound drawables.
        return textView.getWidth() - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();
    }

    private void render() {
        int width = width();
        if (width <= 0 || ClickUtil.getLineCount(textView, width, text) <= maxLines) {
            textView.setText(text);
        } else if (expanded) {
            textView.setText(withLabel(text, collapseText));
        } else {
            // Cuts at the end of the last allowed line, then drops characters until the ellipsis
            // and the label fit on it too.
            int end = ClickUtil.layout(textView, width, text).getLineEnd(maxLines - 1);
            CharSequence collapsed;
            do {
                collapsed = withLabel(TextUtils.concat(text.subSequence(0, end), ELLIPSIS), expandText);
                end--;
            } while (end > 0 && ClickUtil.getLineCount(textView, width, collapsed) > maxLines);
            textView.setText(collapsed);
        }
    }

    private CharSequence withLabel(CharSequence body, CharSequence label) {
        SpannableString link = new SpannableString(label);
        int color = ContextCompat.getColor(textView.getContext(), R.color.blue);
        link.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expanded = !expanded;
                render();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(false);
            }
        }, 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return TextUtils.concat(body, link);
    }
}
