/*
 * Shows short toasts through App.runOnUIThread; the resource overload first resolves the string,
 * then takes the same path and meets the same empty-text check.
 */
package com.lanjinger.framework.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.lantarix.news.App;

/**
 * Short toasts from any thread; an empty message shows nothing.
 */
public class ToastUtil {

    public static void show(int stringRes) {
        show(App.getContext().getString(stringRes));
    }

    public static void show(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        App.runOnUIThread(() -> Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show());
    }
}
