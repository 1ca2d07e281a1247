package com.lantarix.news.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small flag such as 广告 or 专题: its text, whether it shows (1) and its colour ("#rrggbb").
 */
public class FlagTextView extends AppCompatTextView {

    public FlagTextView(Context context) {
        super(context);
    }

    public FlagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlagTextView setFlagType(String type) {
        setText(type);
        return this;
    }

    public FlagTextView setFlagShow(int show) {
        setVisibility(show == 1 ? VISIBLE : GONE);
        return this;
    }

    /** An empty or unparsable colour keeps the current one. */
    public FlagTextView setFlagColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            try {
                setTextColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
                // keeps the colour
            }
        }
        return this;
    }
}
