package com.zaltarex.hepcentralizedclass_student.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts in the middle of the screen. Each call shows its toast and returns it.
 */
public class GenseeToast {
    public static Toast showCenter(Context context, String text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;
    }

    public static Toast showCenter(Context context, @StringRes int resId, int duration) {
        return showCenter(context, context.getString(resId), duration);
    }
}
