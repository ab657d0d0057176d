package com.zaltarex.hepcentralizedclass_student.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formats the service's times. They arrive either as .NET JSON dates, which the proxies strip from
 * "/Date(ms)/" to "/ms/" (a "+0800" style offset may follow ms), or as "yyyy-MM-dd HH:mm:ss" or
 * "yyyy-MM-dd" text.
 */
public class Date4String {
    private static final String LONG = "yyyy-MM-dd HH:mm:ss";
    private static final String MINUTE = "yyyy-MM-dd HH:mm";
    private static final Pattern MILLIS = Pattern.compile("(-?\\d+)([+-]\\d{4})?");

    /**
     * time in pattern; "" when time is null or not a time.
     */
    public String date4Str(String time, String pattern) {
        Date date = parse(time);
        return date == null ? "" : new SimpleDateFormat(pattern).format(date);
    }

    /**
     * time as "yyyy-MM-dd HH:mm:ss", the form getTime reads.
     */
    public String date4Str(String time) {
        return date4Str(time, LONG);
    }

    /**
     * time as "yyyy-MM-dd HH:mm", the form compareTime reads.
     */
    public String date4Str_(String time) {
        return date4Str(time, MINUTE);
    }

    /**
     * "上午" (morning) for times before noon, otherwise "下午"; "" when time is not a time.
     */
    public String date4AMPMStr(String time) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY) < 12 ? "上午" : "下午";
    }

    /**
     * A leave's length: 1 morning, 2 afternoon, anything else the whole day.
     */
    public String date4AMPMStr1(int leavetime) {
        return leavetime == 1 ? "上午" : leavetime == 2 ? "下午" : "全天";
    }

    /**
     * The weekday, e.g. "星期一"; "" when time is not a time.
     */
    public String date4DayStr(String time) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String[] days = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        return days[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public long sysTime() {
        return System.currentTimeMillis();
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" text (see date4Str(String)); 0 when it does not parse.
     */
    public long getTime(String time) {
        try {
            return new SimpleDateFormat(LONG).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Compares a "yyyy-MM-dd HH:mm" text (see date4Str_) with the current minute: 1 when it is
     * past, 2 when it is still to come, 0 when it is now or does not parse.
     */
    public int compareTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat(MINUTE);
        try {
            long then = format.parse(time).getTime();
            long now = format.parse(format.format(new Date())).getTime();
            return then < now ? 1 : then > now ? 2 : 0;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * date as "yyyy年MM月dd日".
     */
    public String getSysTime(Date date) {
        return new SimpleDateFormat("yyyy年MM月dd日").format(date);
    }

    /**
     * Today as {year, month (1-12), day of month}.
     */
    public int[] getsysTimeArr() {
        Calendar calendar = Calendar.getInstance();
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)};
    }

    private Date parse(String time) {
        if (time == null) {
            return null;
        }
        String text = time.replace("/", "").trim();
        Matcher matcher = MILLIS.matcher(text);
        if (matcher.matches()) {
            return new Date(Long.parseLong(matcher.group(1)));
        }
        text = text.replace('T', ' ');
        for (String pattern : new String[]{LONG, "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern).parse(text);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }
}
