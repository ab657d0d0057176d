/*
 * Scales dip to pixels by density and pixels to sp by scaled density; each adds 0.5 before
 * truncating to round.
 */
package com.zaltarex.hepcentralizedclass_student.utils;

import android.content.Context;

public class DisplayUtils {
    public static int convertDip2Px(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2sp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
