/*
 * Builds and shows an AlertDialog through a chain of setters. The message and negative button go
 * straight into the wrapped AlertDialog.Builder. The positive text and listener are held until
 * show() applies them together. Each resource overload resolves its string through the activity
 * and delegates to the CharSequence overload.
 */
package com.lantarix.news.util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * 确认对话框：from(activity).message(..).negativeText(..).positiveText(..).onPositive(..).show()。
 * Texts are strings or string resources; the negative button only closes the dialog.
 */
public class DialogBuilder {
    private final Activity activity;
    private final AlertDialog.Builder builder;
    /**
     * Held here rather than set on the builder at once, so positiveText and onPositive may be
     * called in either order.
     */
    private CharSequence positiveText;
    private DialogInterface.OnClickListener onPositive;

    private DialogBuilder(Activity activity) {
        this.activity = activity;
        builder = new AlertDialog.Builder(activity);
    }

    public static DialogBuilder from(Activity activity) {
        return new DialogBuilder(activity);
    }

    public DialogBuilder message(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public DialogBuilder message(int stringRes) {
        return message(activity.getText(stringRes));
    }

    public DialogBuilder negativeText(CharSequence text) {
        // A null listener makes the button only dismiss the dialog.
        builder.setNegativeButton(text, null);
        return this;
    }

    public DialogBuilder negativeText(int stringRes) {
        return negativeText(activity.getText(stringRes));
    }

    public DialogBuilder positiveText(CharSequence text) {
        positiveText = text;
        return this;
    }

    public DialogBuilder positiveText(int stringRes) {
        return positiveText(activity.getText(stringRes));
    }

    public DialogBuilder onPositive(DialogInterface.OnClickListener listener) {
        onPositive = listener;
        return this;
    }

    public AlertDialog show() {
        // Positive text and listener reach the builder only here, so they must be set before
        // show().
        builder.setPositiveButton(positiveText, onPositive);
        return builder.show();
    }
}
