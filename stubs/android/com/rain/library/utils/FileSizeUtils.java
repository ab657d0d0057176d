package com.rain.library.utils;

import java.text.DecimalFormat;

/**
 * Stand-in for the PhotoPick library's FileSizeUtils: a byte count as readable text
 * (e.g. 1536 gives "1.50KB").
 */
public class FileSizeUtils {

    public static String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (fileS < 1024) {
            return fileS + "B";
        } else if (fileS < 1024 * 1024) {
            return df.format(fileS / 1024.0) + "KB";
        } else if (fileS < 1024 * 1024 * 1024) {
            return df.format(fileS / (1024.0 * 1024)) + "MB";
        }
        return df.format(fileS / (1024.0 * 1024 * 1024)) + "GB";
    }
}
