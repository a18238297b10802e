/*
 * Turns dates and epoch milliseconds into text using one of ten numbered patterns, in the default
 * locale and time zone.
 */
package com.bralatec.weima.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DatetimeUtil2 {
    /**
     * Source-only marker with no members, so it does not limit which ints callers pass.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DatetimeType {

    }

    public static String getPattern(int type) {
        String s = "yyyy-MM-dd HH:mm:ss";

        // Codes 0 to 9 pick a pattern; any other code keeps the full date-time default, the same
        // pattern as 6.
        switch (type) {
            case 0:
                s = "yyyy";
                break;
            case 1:
                s = "yyyy-MM";
                break;
            case 2:
                s = "yyyy-MM-dd";
                break;
            case 3:
                s = "HH";
                break;
            case 4:
                s = "HH:mm";
                break;
            case 5:
                s = "HH:mm:ss";
                break;
            case 6:
                s = "yyyy-MM-dd HH:mm:ss";
                break;
            case 7:
                s = "yyyy-MM-dd HH:mm";
                break;
            case 8:
                // E appends the weekday name in the default locale.
                s = "yyyy-MM-dd HH:mm E";
                break;
            case 9:
                s = "yyyy-MM-dd E";
                break;
            default:
                break;
        }

        return s;
    }

    public static String format2(Date date, @DatetimeType int type) {
        // A null date yields null.
        String s = null;
        if (date != null) {
            s = getPattern(type);
            SimpleDateFormat sdf = new SimpleDateFormat(s);
            s = sdf.format(date);
        }
        return s;
    }

    public static Date toDate(long date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(getPattern(6));
        // Formats and then parses back at second precision, which drops the milliseconds:
        // 1_000_001_500 becomes 1_000_001_000.
        return sdf.parse(sdf.format(date));
    }

    public static String formatMillis(long millis, @DatetimeType int format) throws ParseException {
        return format2(toDate(millis), format);
    }
}
