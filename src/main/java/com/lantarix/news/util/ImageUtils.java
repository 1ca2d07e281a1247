package com.lantarix.news.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /** Writes bitmap to file as PNG; false when the write fails. */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** True for an existing, non-empty file. */
    public static boolean isFileValid(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }
}
