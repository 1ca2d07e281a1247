package com.lanjinger.framework.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.lantarix.news.App;

import java.io.File;

public class StorageUtil {

    /**
     * The app's picture folder on external storage, or in internal storage when there is none,
     * ending with a separator; null when it cannot be made.
     */
    public static String getImageDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /** Lets the media scanner add the saved image to the gallery. */
    public static void notifyGallery(File file) {
        MediaScannerConnection.scanFile(App.getContext(), new String[]{file.getAbsolutePath()}, null, null);
    }
}
