package com.zaltarex.hepcentralizedclass_student.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HepDateUtil {
    public static String dateToStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    public static String dateToStrLong(Date date) {
        return dateToStr(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * The day days (a whole number, may be negative) after date, both in pattern. A date that does
     * not parse with pattern comes back unchanged.
     */
    public static String getNextDay(String date, String days, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(days));
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }
}
