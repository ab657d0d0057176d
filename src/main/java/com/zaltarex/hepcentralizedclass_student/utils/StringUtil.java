package com.zaltarex.hepcentralizedclass_student.utils;

import java.util.Locale;

public class StringUtil {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null becomes "".
     */
    public static String CheckNull(String str) {
        return str == null ? "" : str;
    }

    /**
     * The label of a 1-5 star rating, on the scale the evaluation charts use; "" otherwise.
     */
    public static String getScore(int score) {
        switch (score) {
            case 1:
                return "一般";
            case 2:
                return "基本满意";
            case 3:
                return "满意";
            case 4:
                return "非常满意";
            case 5:
                return "棒极了";
            default:
                return "";
        }
    }

    /**
     * count as a percentage of total, e.g. "25.0%"; "0%" when total is 0.
     */
    public static String getStr(int count, int total) {
        if (total == 0) {
            return "0%";
        }
        return String.format(Locale.CHINA, "%.1f%%", count * 100f / total);
    }
}
