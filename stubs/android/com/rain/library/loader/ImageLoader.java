package com.rain.library.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the PhotoPick library's ImageLoader: how the picker shows a picture file in an
 * ImageView (ifcrop: centre-crop it), supplied by the app.
 */
public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView, boolean ifcrop);

    void clearMemoryCache();
}
