/*
 * Adds nothing to AppCompatTextView beyond its own type. Both constructors pass straight to the
 * superclass, so layouts can name this class.
 */
package com.lantarix.news.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView for justified text blocks.
 */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
