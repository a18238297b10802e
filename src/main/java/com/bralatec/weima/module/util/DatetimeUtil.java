/*
 * Converts between Date, Calendar, millisecond values and date-time strings, choosing the layout
 * with small integer codes. getPattern maps codes 0 to 10 to SimpleDateFormat patterns and falls
 * back to the full yyyy-MM-dd HH:mm:ss for any other code, and the parse and format methods build
 * on it. formatCalendar and formatCalendarChinese instead build the text field by field from a
 * Calendar and pad only some fields. Calendar.getInstance and SimpleDateFormat use the device's
 * default time zone and locale. Separate helpers render durations and parse integers leniently.
 */
package com.bralatec.weima.module.util;

import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Datetime 工具类
 */
public class DatetimeUtil {


    /**
     * Requires a four-digit year and two-digit month, day, hour, minute and second, with '-' in
     * the date, ':' in the time and at least one whitespace character between them; find() also
     * accepts surrounding text.
     */
    private static final Pattern DATETIME_PATTERN = Pattern.compile(
            "([0-9]{4})-([0-9]{2})-([0-9]{2})[\\s]+([0-9]{2}):([0-9]{2}):([0-9]{2})");

    /**
     * 格式化日期
     *
     * @param date
     * @return
     */
    public static String formatDate(Date date,
                                    @DatetimeType int pattern1) {
        // A null date yields null instead of an exception, and a new SimpleDateFormat is built on
        // each call.
        if (date != null) {
            String pattern = getPattern(pattern1);
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            return dateFormat.format(date);
        } else {
            return null;
        }
    }

    /**
     * @param datestr
     * @return
     * @throws ParseException
     */
    public static Date parseDateTime(String datestr) throws ParseException {
        // Code 6 selects the full yyyy-MM-dd HH:mm:ss pattern, so a string holding only a date
        // throws ParseException.
        return parseDate(datestr, 6);
    }

    /**
     * @param datestr
     * @param pattern
     * @return
     * @throws ParseException
     */
    public static Date parseDate(String datestr,
                                 @DatetimeType int pattern) throws ParseException {
        // Null or empty input returns null; any other text that does not fit the chosen pattern
        // throws ParseException.
        if (datestr != null && !datestr.equals("")) {
            String patternstr = getPattern(pattern);
            SimpleDateFormat dateformat = new SimpleDateFormat(
                    patternstr);
            return dateformat.parse(datestr);
        } else {
            return null;
        }
    }

    /**
     * 以yyyy-MM-dd HH:mm:ss为格式，将表示毫秒数的长整型数值转成Date对象
     *
     * @param millis
     * @return
     * @throws ParseException
     */
    public static Date parseMillis(long millis)
            throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                getPattern(6));
        // Formats the value and then parses it back with second precision, so the millisecond part
        // is dropped; a value ending in 999 ms loses those 999 ms.
        return dateFormat.parse(dateFormat.format(millis));
    }

    /**
     * 以指定格式将表示毫秒数的长整型数值转成字符串
     *
     * @param millis
     * @param pattern
     * @return
     * @throws ParseException
     */
    public static String formatMillis(long millis,
                                      @DatetimeType int pattern) throws ParseException {
        // Goes through parseMillis first, so the value is cut to whole seconds before it is
        // formatted.
        return formatDate(parseMillis(millis), pattern);
    }

    /**
     * 以yyyy-MM-dd HH:mm:ss为格式，将字符串型格式化的时间转换成长整型数值
     *
     * @param datestr
     * @return
     * @throws ParseException
     */
    public static long parseToMillis(String datestr)
            throws ParseException {
        // Null or empty text maps to 0 instead of throwing.
        if (datestr == null || datestr.equals(""))
            return 0L;
        Date date = parseDateTime(datestr);
        return date.getTime();
    }

    /**
     * 将字符串型时间格式为yyyy-MM-dd HH:mm:ss的时间根据pattern格式化成新格式的字符串
     *
     * @param this_format
     * @param pattern
     * @return
     * @throws ParseException
     */
    public static String reformatDate(String this_format,
                                      @DatetimeType int pattern) throws ParseException {
        // The input must use the full yyyy-MM-dd HH:mm:ss form; a null or empty input passes a
        // null Date on, and formatDate returns null for it.
        Date thisdate = parseDateTime(this_format);
        return formatDate(thisdate, pattern);
    }

    /**
     * 将Date对象转换成Calendar对象
     *
     * @param date
     * @return
     */
    public static Calendar toCalendar(Date date) {
        // Expects a non-null date; the Calendar uses the default zone and locale.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 根据pattern，将Date对象格式化成字符串
     *
     * @param date
     * @param pattern
     * @return
     */
    public static String formatDateByType(Date date,
                                          @DatetimeType int pattern) {
        Calendar calendar = toCalendar(date);
        return formatCalendar(calendar, pattern);
    }

    /**
     * 根据pattern，将Calendar对象格式化成字符串
     *
     * @param calendar
     * @param pattern
     * @return
     */
    public static String formatCalendar(Calendar calendar,
                                        @DatetimeType int pattern) {
        // Unlike the getPattern layouts, only the month is zero-padded here, and day, hour, minute
        // and second are appended as plain ints; for example, code 5 at 9:05:03 gives "9:5:3".
        StringBuffer stringbuffer = new StringBuffer();
        int month;
        switch (pattern) {
            case 0: // 'yyyy'
                stringbuffer.append(calendar.get(Calendar.YEAR));
                break;

            case 7: // 'MM'
                // Calendar.MONTH is 0-based, hence the +1, and values below 10 get a leading 0, so
                // month index 2 becomes "03".
                month = calendar.get(Calendar.MONTH) + 1;
                if (month < 10)
                    stringbuffer.append(Integer.valueOf(0));
                stringbuffer.append(month);
                break;

            case 9: // 'dd'
                stringbuffer.append(calendar.get(Calendar.DATE));
                break;

            case 1: // 'yyyy-MM'
                stringbuffer.append(calendar.get(Calendar.YEAR));
                stringbuffer.append("-");
                month = calendar.get(Calendar.MONTH) + 1;
                if (month < 10)
                    stringbuffer.append(Integer.valueOf(0));
                stringbuffer.append(month);
                break;

            case 2: // 'yyyy-MM-dd'
                stringbuffer.append(calendar.get(Calendar.YEAR));
                stringbuffer.append("-");
                month = calendar.get(Calendar.MONTH) + 1;
                if (month < 10)
                    stringbuffer.append(Integer.valueOf(0));
                stringbuffer.append(month);
                stringbuffer.append("-");
                stringbuffer.append(calendar.get(Calendar.DATE));
                break;

            case 3: // 'HH'
                stringbuffer.append(calendar.get(Calendar.HOUR_OF_DAY));
                break;

            case 8: // 'ss'
                stringbuffer.append(calendar.get(Calendar.SECOND));
                break;

            case 10: // 'mm'
                stringbuffer.append(calendar.get(Calendar.MINUTE));
                break;

            case 4: // 'HH:mm'
                stringbuffer.append(calendar.get(Calendar.HOUR_OF_DAY));
                stringbuffer.append(":");
                stringbuffer.append(calendar.get(Calendar.MINUTE));
                break;

            case 5: // 'HH:mm:ss'
                stringbuffer.append(calendar.get(Calendar.HOUR_OF_DAY));
                stringbuffer.append(":");
                stringbuffer.append(calendar.get(Calendar.MINUTE));
                stringbuffer.append(":");
                stringbuffer.append(calendar.get(Calendar.SECOND));
                break;

            case 6: // 'yyyy-MM-dd HH:mm:ss'
                stringbuffer.append(calendar.get(Calendar.YEAR));
                stringbuffer.append("-");
                month = calendar.get(Calendar.MONTH) + 1;
                if (month < 10)
                    stringbuffer.append(Integer.valueOf(0));
                stringbuffer.append(month);
                stringbuffer.append("-");
                stringbuffer.append(calendar.get(Calendar.DATE));
                stringbuffer.append(" ");
                stringbuffer.append(calendar.get(Calendar.HOUR_OF_DAY));
                stringbuffer.append(":");
                stringbuffer.append(calendar.get(Calendar.MINUTE));
                stringbuffer.append(":");
                stringbuffer.append(calendar.get(Calendar.SECOND));
                break;
        }
        // A code with no case, such as 11 or -1, returns an empty string.
        return stringbuffer.toString();
    }

    /**
     * 根据pattern将Calendar对象转换成中文日期格式的字符串
     *
     * @param calendar
     * @param pattern
     * @return
     */
    public static String formatCalendarChinese(Calendar calendar,
                                               @DatetimeType int pattern) {
        // No field is padded except the minute in code 11, and codes without a case return an
        // empty string.
        StringBuffer stringbuffer = new StringBuffer();
        switch (pattern) {
            case 0: // 'yyyy'年''
                stringbuffer.append(calendar.get(Calendar.YEAR));
                stringbuffer.append("年");
                break;

            case 7: // 'MM'月''
                stringbuffer.append(calendar.get(Calendar.MONTH) + 1);
                stringbuffer.append("月");
                break;

            case 9: // 'dd'
                stringbuffer.append(calendar.get(Calendar.DATE));
                break;

            case 1: // 'yyyy'年'M
                stringbuffer.append(calendar.get(Calendar.YEAR));
                stringbuffer.append("年");
                stringbuffer.append(calendar.get(Calendar.MONTH) + 1);
                // Case 1 ends with the bare month number and no 月 character.
                break;

            case 2: // 'yyyy'年'('月'('日
                stringbuffer.append(calendar.get(Calendar.YEAR));
                stringbuffer.append("年");
                stringbuffer.append(calendar.get(Calendar.MONTH) + 1);
                stringbuffer.append("月");
                stringbuffer.append(calendar.get(Calendar.DATE));
                stringbuffer.append("日");
                break;

            case 3: // 'HH'
                stringbuffer.append(calendar.get(Calendar.HOUR_OF_DAY));
                stringbuffer.append("时");
                break;

            case 8: // 'ss'
                stringbuffer.append(calendar.get(Calendar.SECOND));
                stringbuffer.append("秒");
                break;

            case 10: // 'mm'
                stringbuffer.append(calendar.get(Calendar.MINUTE));
                stringbuffer.append("分");
                break;

            case 4: // 'HH':'mm'
                stringbuffer.append(calendar.get(Calendar.HOUR_OF_DAY));
                stringbuffer.append("时");
                stringbuffer.append(calendar.get(Calendar.MINUTE));
                stringbuffer.append("分");
                break;

            case 5: // 'HH':'mm':'ss'
                stringbuffer.append(calendar.get(Calendar.HOUR_OF_DAY));
                stringbuffer.append("时");
                stringbuffer.append(calendar.get(Calendar.MINUTE));
                stringbuffer.append("分");
                stringbuffer.append(calendar.get(Calendar.SECOND));
                stringbuffer.append("秒");
                break;

            case 6: // 'yyyy'年'('月'('日') 'HH':'mm':'ss'
                stringbuffer.append(calendar.get(Calendar.YEAR));
                stringbuffer.append("年");
                stringbuffer.append(calendar.get(Calendar.MONTH) + 1);
                stringbuffer.append("月");
                stringbuffer.append(calendar.get(Calendar.DATE));
                stringbuffer.append("日");
                stringbuffer.append(" ");
                stringbuffer.append(calendar.get(Calendar.HOUR_OF_DAY));
                stringbuffer.append("时");
                stringbuffer.append(calendar.get(Calendar.MINUTE));
                stringbuffer.append("分");
                stringbuffer.append(calendar.get(Calendar.SECOND));
                stringbuffer.append("秒");
                break;
            case 11: //yyyy年MM月dd日  HH:mm
                stringbuffer.append(calendar.get(Calendar.YEAR));
                stringbuffer.append("年");
                stringbuffer.append(calendar.get(Calendar.MONTH) + 1);
                stringbuffer.append("月");
                stringbuffer.append(calendar.get(Calendar.DATE));
                stringbuffer.append("日");
                stringbuffer.append("  ");
                stringbuffer.append(calendar.get(Calendar.HOUR_OF_DAY));
                stringbuffer.append(":");
                // Pads only the minute to two digits: hour 8 and minute 5 give "8:05".
                stringbuffer.append((calendar.get(Calendar.MINUTE) < 10) ? ("0" + calendar.get(Calendar.MINUTE)) : (calendar.get(Calendar.MINUTE)));
                break;
        }
        return stringbuffer.toString();
    }

    /**
     * Null gives 0; otherwise the toString form is parsed, and text that is not a number also
     * gives 0.
     */
    public static int toInt(Object obj) {
        if (obj == null)
            return 0;
        return parseIntOrDefault(obj.toString(), 0);
    }

    public static int parseIntOrDefault(String s, int defval) {
        try {
            // Any parse failure, including null or a value outside the int range, is logged at
            // debug level and the default is returned.
            return Integer.parseInt(s);
        } catch (Exception e) {

            Log.d("qxs", e.getMessage());
            return defval;
        }
    }

    public static Calendar parseCalendar(String datestr) {
        // A null datestr makes matcher throw; text that contains no matching date-time returns
        // null.
        Matcher matcher = DATETIME_PATTERN.matcher(datestr);
        Calendar calendar = Calendar.getInstance();
        if (!matcher.find())
            return null;
        // The month group is decremented because Calendar months are 0-based; set leaves the
        // MILLISECOND field at the current time's value.
        calendar.set(
                matcher.group(1) == null ? 0 : toInt(matcher.group(1)),
                matcher.group(2) == null ? 0 : toInt(matcher.group(2)) - 1,
                matcher.group(3) == null ? 0 : toInt(matcher.group(3)),
                matcher.group(4) == null ? 0 : toInt(matcher.group(4)),
                matcher.group(5) == null ? 0 : toInt(matcher.group(5)),
                matcher.group(6) == null ? 0 : toInt(matcher.group(6)));
        return calendar;
    }

    /**
     * 根据指定格式将字符串转成Date型，并返回中文格式的月份名称
     *
     * @param date_str
     * @param pattern
     * @return
     * @throws java.text.ParseException
     */
    public static String formatMonthName(String date_str, @DatetimeType int pattern)
            throws ParseException {
        // Parses with the given code's pattern, then names the month of the resulting date.
        Date date = parseDate(date_str, pattern);
        Calendar calendar = toCalendar(date);
        return chineseMonthName(calendar);
    }

    /**
     * 返回Calendar对象中文格式的月份名称
     *
     * @param calendar
     * @return
     */
    public static String chineseMonthName(Calendar calendar) {
        String result = null;
        // Switches on the 0-based month constant; result stays null for any value other than the
        // twelve cases.
        switch (calendar.get(Calendar.MONTH)) {
            case Calendar.JANUARY:
                result = "一月";
                break;
            case Calendar.FEBRUARY:
                result = "二月";
                break;
            case Calendar.MARCH:
                result = "三月";
                break;
            case Calendar.APRIL:
                result = "四月";
                break;
            case Calendar.MAY:
                result = "五月";
                break;
            case Calendar.JUNE:
                result = "六月";
                break;
            case Calendar.JULY:
                result = "七月";
                break;
            case Calendar.AUGUST:
                result = "八月";
                break;
            case Calendar.SEPTEMBER:
                result = "九月";
                break;
            case Calendar.OCTOBER:
                result = "十月";
                break;
            case Calendar.NOVEMBER:
                result = "十一月";
                break;
            case Calendar.DECEMBER:
                result = "十二月";
                break;
        }
        return result;
    }

    /**
     * 按照某一格式获取当前时间
     *
     * @param pattern
     * @return
     */
    public static String formatNow(@DatetimeType int pattern) {
        // Current time in the default zone, with the same partial padding as formatCalendar.
        Calendar calendar = Calendar.getInstance();
        return formatCalendar(calendar, pattern);
    }

    /**
     * 格式化时长，文字描述  参数秒
     * @param timelong
     * @return
     */
    public static String formatDurationCn(long timelong) {
        // Durations of 60 s or more round up to whole minutes: 61 gives 2分钟 and 120 gives 2分钟;
        // below 60 the seconds are shown as they are, including negative values.
        if (timelong >= 60) {
            int min = (int) (timelong / 60);
            if (timelong%60>0) min++;
            return min + "分钟";
        } else {
            return timelong + "秒";
        }

    }
    /**
     * 获取格式化字符串
     *
     * @param pattern
     *            日期格式标识符
     * @return
     */
    public static String getPattern(
            @DatetimeType int pattern) {
        // Codes outside 0 to 10 reach the default branch and get the full date-time pattern.
        String patternStr = "yyyy-MM-dd HH:mm:ss";

        switch (pattern) {
            case 0: // 'yyyy'
                patternStr = "yyyy";
                break;

            case 1: // 'yyyy-MM'
                patternStr = "yyyy-MM";
                break;

            case 2: // 'yyyy-MM-dd'
                patternStr = "yyyy-MM-dd";
                break;

            case 3: // 'HH'
                patternStr = "HH";
                break;

            case 4: // 'HH:mm'
                patternStr = "HH:mm";
                break;

            case 5: // 'HH:mm:ss'
                patternStr = "HH:mm:ss";
                break;

            case 6: // 'yyyy-MM-dd HH:mm:ss'
                patternStr = "yyyy-MM-dd HH:mm:ss";
                break;

            case 7: // 'MM'
                patternStr = "MM";
                break;

            case 8: // 'ss'
                patternStr = "ss";
                break;

            case 9: // 'dd'
                patternStr = "dd";
                break;

            case 10: // 'mm'
                patternStr = "mm";
                break;

            default:
                patternStr = "yyyy-MM-dd HH:mm:ss";
        }

        return patternStr;
    }

    /**
     * 国际化长整型时长转化成##:##:##时间格式。
     *
     * @param milliSecond
     * @return
     */
    public static String formatDuration(long milliSecond) {

        // Splits the milliseconds into hours, leftover minutes and leftover seconds; 3,725,000 ms
        // gives 1 h, 2 min and 5 s, printed as "01:02:05".
        long hour = milliSecond / 3600000;
        long hourOut = milliSecond - hour * 60L * 60L * 1000L;
        long min = hourOut / 60000;
        long secondOut = hourOut - min * 60L * 1000L;
        long second = secondOut / 1000;
        if (second >= 60) {
            second %= 60;
            min += second / 60;
        }
        if (min >= 60) {
            min %= 60;
            hour += min / 60;
        }
        // Each part is padded to at least two digits, and hours above 99 simply grow wider.
        return (hour < 10 ? "0" + String.valueOf(hour) : String.valueOf(hour))
                + ":"
                + (min < 10 ? "0" + String.valueOf(min) : String.valueOf(min))
                + ":"
                + (second < 10 ? "0" + String.valueOf(second) : String
                .valueOf(second));
    }

    // 本地时间
    public static String formatLocalTime(long timestamp) {
        // Subtracts the zone's raw offset and then formats in that same zone, so the printed
        // HH:mm:ss is the UTC clock time of the timestamp, apart from any daylight-saving shift.
        long l1 = timestamp - TimeZone.getDefault().getRawOffset();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                getPattern(5));
        return dateFormat.format(l1);
    }




    /**
     * Datetime类型定义
     *
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DatetimeType {
    }
}
