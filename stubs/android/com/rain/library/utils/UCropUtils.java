package com.rain.library.utils;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Stand-in for the PhotoPick library's UCropUtils: opens uCrop on the source picture, writing the
 * square crop to the destination file; the result comes back with UCrop.REQUEST_CROP.
 */
public class UCropUtils {

    public static void start(Activity activity, File sourceFile, File destinationFile, boolean showCircle) {
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(showCircle);
        UCrop.of(Uri.fromFile(sourceFile), Uri.fromFile(destinationFile))
                .withAspectRatio(1, 1)
                .withOptions(options)
                .start(activity);
    }
}
