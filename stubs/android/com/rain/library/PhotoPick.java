package com.rain.library;

import android.content.Context;

/**
 * Stand-in for the PhotoPick library's entry class (com.rain.library.PhotoPick). Knows the app's
 * context (handed over by PhotoPickConfig.Builder and FileUtils.createImageFile) and from it the
 * FileProvider authority "<application id>.provider" used for camera files.
 */
public class PhotoPick {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static String getAuthority() {
        return appContext.getPackageName() + ".provider";
    }
}
