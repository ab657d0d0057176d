package com.zaltarex.hepcentralizedclass_student.utils;

import android.util.Base64;

public class Base64Utils {
    /**
     * Standard Base64 on one line, as file bytes travel in the UpImageFile request.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
