package com.lantarix.news.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.app.lanjing.R;
import com.lanjinger.framework.util.ObjectUtil;

import java.util.Collection;

public class CollectionUtil {

    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** True for null or an empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return ObjectUtil.isEmpty(collection);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !ObjectUtil.isEmpty(collection);
    }

    /** A 0/1 flag from the server: 0 is false. */
    public static boolean isFalse(int flag) {
        return flag == 0;
    }

    /** The is_focus flag from the server: any value but 0 means followed. */
    public static boolean isFollowed(int flag) {
        return !isFalse(flag);
    }

    /** A string flag from the server: "1" or "true" is true; null and anything else are false. */
    public static boolean parseFlag(String flag) {
        return "1".equals(flag) || "true".equalsIgnoreCase(flag);
    }

    /** Copies the title and the content, one line apart, to the clipboard and says so in a toast. */
    public static void copyText(Context context, String title, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        String text = TextUtils.isEmpty(title) ? content : title + "\n" + content;
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        Toast.makeText(context, R.string.util_copied, Toast.LENGTH_SHORT).show();
    }
}
