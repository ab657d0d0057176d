package com.zaltarex.hepcentralizedclass_student.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 存储共用的图片资源
 */
public class Bimp {
    public static int max = 0;

    /**
     * 图片路径的集合
     */
    public static List<String> drr = Collections.synchronizedList(new ArrayList<String>());

    /**
     * 图片存放的集合
     */
    public static List<Bitmap> bmp = Collections.synchronizedList(new ArrayList<Bitmap>());

    public static boolean act_bool = true;

    /**
     * The file name between the last "/" and the last "." after it, or to the end when there is
     * no such dot: "/a/b/photo.jpg" gives "photo", "/a.b/photo" gives "photo". The photo adapters
     * save each picked photo under this name.
     */
    public static String fileName(String path) {
        int slash = path.lastIndexOf("/");
        int dot = path.lastIndexOf(".");
        return path.substring(slash + 1, dot > slash ? dot : path.length());
    }

    /**
     * 按2的幂缩小采样，使宽高都不超过1000后解码图片
     */
    public static Bitmap revitionImageSize(String path) throws IOException {

        BufferedInputStream in = new BufferedInputStream(new FileInputStream(new File(path)));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeStream(in, null, options);
        in.close();

        int i = 0;
        Bitmap bitmap;
        while (true) {
            if ((options.outWidth >> i <= 1000)
                    && (options.outHeight >> i <= 1000)) {
                in = new BufferedInputStream(
                        new FileInputStream(new File(path)));
                options.inSampleSize = (int) Math.pow(2.0D, i);
                options.inJustDecodeBounds = false;
                try {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                } finally {
                    in.close();
                }
                break;
            }
            i += 1;
        }
        return bitmap;
    }
}
