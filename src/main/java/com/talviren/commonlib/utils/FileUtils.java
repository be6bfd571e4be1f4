package com.talviren.commonlib.utils;

import android.content.Context;

import java.io.File;

/**
 * File places of the app.
 */
public class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
    }

    /**
     * The log folder on external storage, or in the app's own files when there is none.
     */
    public String getExternalLogPath(Context context) {
        File dir = context.getExternalFilesDir("log");
        // getExternalFilesDir gives null when external storage is unavailable, so the app's own
        // folder is used.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "log");
        }
        return dir.getAbsolutePath();
    }
}
