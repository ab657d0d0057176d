package com.zaltarex.hepcentralizedclass_student.utils;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image into an ImageView with Glide.
 */
public class ImgUtils {
    /**
     * source is a URL or local path (String) or a drawable id (Integer); placeholder 0 means none.
     */
    public static void loadImgToUrl(Context context, Object source, @DrawableRes int placeholder, ImageView imageView) {
        Glide.with(context).load(source).placeholder(placeholder).into(imageView);
    }
}
