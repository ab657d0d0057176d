package com.rain.library.utils;

import android.content.Context;

import com.rain.library.PhotoPick;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the PhotoPick library's FileUtils. createImageFile makes a new empty .jpg under the
 * app's external files directory plus the given sub-directory (e.g. "/images", "/clip"; the
 * FileProvider shares that directory) and remembers its path, which getImagePath() returns (the
 * camera writes into the last created file).
 */
public class FileUtils {

    private static String imagePath;
    private static int counter;

    public static File createImageFile(Context context, String dir) {
        PhotoPick.init(context);
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File folder = new File(base, dir);
        folder.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(folder, "IMG_" + stamp + "_" + (counter++) + ".jpg");
        try {
            file.createNewFile();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot create " + file, e);
        }
        imagePath = file.getAbsolutePath();
        return file;
    }

    public static String getImagePath() {
        return imagePath;
    }
}
