/*
 * Holds a fixed palette of ten colours, packed into ints by Color.rgb, for callers to pick by
 * index. The fourth and tenth entries are the same colour.
 */
package com.zaltarex.hepcentralizedclass_student.utils;

import android.graphics.Color;

public class ColorUtils {
    public static int[] LIBERTY_COLORS = {
            Color.rgb(215, 163, 77), Color.rgb(251, 237, 53), Color.rgb(102, 202, 183),
            Color.rgb(244, 137, 66), Color.rgb(49, 175, 203), Color.rgb(119, 107, 95),
            Color.rgb(82, 116, 188), Color.rgb(121, 134, 142), Color.rgb(242, 197, 117),
            Color.rgb(244, 137, 66)
    };
}
