/*
 * Converts between the server's date strings, Date objects and display text. Each string input
 * goes through parse, which tries the full, minute and day patterns in turn; most outputs go
 * through format. A null or unreadable string therefore gives null from the string-returning
 * methods and 0 from the stamp methods, instead of throwing. Weekday names come from WEEKS,
 * indexed by Calendar's day of week.
 */
package com.velmeLor.ijourney.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具：接口里的时间是 "yyyy-MM-dd HH:mm:ss"（航班时间没有秒 "yyyy-MM-dd HH:mm"，日期只有 "yyyy-MM-dd"），
 * 解析不了的时间字符串返回 null（时间戳返回 0）
 */
public class DateUtils {

    private static final String PATTERN_FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String[] PATTERNS = {PATTERN_FULL, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    /**
     * Index 0 is Sunday, because Calendar.SUNDAY is 1 and the lookups subtract 1.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 依次按秒、分、日三种格式解析
     */
    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        // parse(String) ignores trailing text, so the day-only pattern would also accept a full
        // time string and drop its time. Trying the longest pattern first keeps the time.
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
                // rolling them into the next year.
                format.setLenient(false);
                return format.parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date addMinutes(Date date, int minutes) {
        // Minutes become milliseconds; for example, 30 minutes adds 1,800,000 ms.
        return date == null ? null : new Date(date.getTime() + minutes * 60 * 1000L);
    }

    //当前时间 yyyy-MM-dd HH:mm:ss
    public static String toTime() {
        return format(new Date(), PATTERN_FULL);
    }

    //当前时间 yyyy-MM-dd HH:mm:ss
    public static String getToday() {
        return format(new Date(), PATTERN_FULL);
    }

    //当前时间 yyyy-MM-dd HH:mm
    public static String getNowDate() {
        return format(new Date(), "yyyy-MM-dd HH:mm");
    }

    public static long getNowStamp() {
        return System.currentTimeMillis();
    }

    //时间字符串转毫秒时间戳
    public static long dateToStamplong(String time) {
        Date date = parse(time);
        // Null or unreadable strings give 0.
        return date == null ? 0 : date.getTime();
    }

    /**
     * 距离现在的毫秒数：时间在将来为正，已过去为负或0
     */
    public static long timeStampToNow(String time) {
        // An unreadable time counts as stamp 0, so the result is a large negative number, as for a
        // time long past.
        return dateToStamplong(time) - getNowStamp();
    }

    public static Date toDate(String time) {
        return parse(time);
    }

    public static String formateDateString(String time, String pattern) {
        return format(parse(time), pattern);
    }

    public static String formateDateString(Date date, String pattern) {
        return format(date, pattern);
    }

    //接口参数格式 yyyy-MM-dd HH:mm:ss
    public static String appointTimeParamString(Date date) {
        return format(date, PATTERN_FULL);
    }

    /**
     * 日期选择显示：今天、明天、后天，其余为 "MM月dd日 周X"
     */
    public static String appointTimeDayString(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // Both calendars are cut to midnight, and the quotient is rounded, so a 23-hour or 25-hour
        // day across a daylight-saving change still counts as one. For example, midnights 48 hours
        // apart give 2, shown as "后天".
        long days = Math.round((start.getTimeInMillis() - today.getTimeInMillis()) / (24 * 60 * 60 * 1000.0));
        if (days == 0) {
            return "今天";
        } else if (days == 1) {
            return "明天";
        } else if (days == 2) {
            return "后天";
        }
        // Past days and days three or more ahead show month, day and weekday.
        return format(date, "MM月dd日") + " " + WEEKS[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    //预约时间显示：今天 HH:mm，没有预约时间（表单重置后）为 null
    public static String appointTimeShowString(Date date) {
        // Checked here because appointTimeDayString would throw on a null date.
        if (date == null) {
            return null;
        }
        return appointTimeDayString(date) + " " + format(date, "HH:mm");
    }

    //把日期的时分设为选中的时分
    public static Date appointTimeDate(Date day, int hour, int minute) {
        // Keeps the date, replaces the time and zeroes seconds and milliseconds, so two equal
        // picks compare equal.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date dateByAddMinutes(String time, Integer minutes) {
        // minutes is an Integer, so a null value throws when it is unboxed.
        return addMinutes(parse(time), minutes);
    }

    public static Date dateByAddDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add rolls over month and year ends; adding 1 to the last day of a month gives
        // the first day of the next.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    //小时（0-23），没有预约时间（现在用车、接机）为当前小时
    public static int getHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        // A null date means now.
        calendar.setTime(date == null ? new Date() : date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getHour(String time) {
        // An unreadable string also gives the current hour, because parse returns null.
        return getHour(parse(time));
    }

    //加上分钟数后 yyyy-MM-dd HH:mm:ss
    public static String getDate(String time, int minutes) {
        return format(addMinutes(parse(time), minutes), PATTERN_FULL);
    }

    //加上小时数后 yyyy-MM-dd HH:mm:ss
    public static String getAddMinute(String time, int hours) {
        // Hours are turned into minutes; for example, 2 adds 120 minutes.
        return format(addMinutes(parse(time), hours * 60), PATTERN_FULL);
    }

    //MM月dd日 HH:mm
    public static String getMonth(String time) {
        return format(parse(time), "MM月dd日 HH:mm");
    }

    //航班时间 MM月dd日 HH:mm
    public static String getMonth1(String time) {
        // Same output as getMonth; parse also accepts flight times without seconds.
        return format(parse(time), "MM月dd日 HH:mm");
    }

    //加上分钟数后 MM月dd日 HH:mm
    public static String getNewMonth(String time, int minutes) {
        return format(addMinutes(parse(time), minutes), "MM月dd日 HH:mm");
    }

    //HH:mm
    public static String getMinute(String time) {
        return format(parse(time), "HH:mm");
    }

    //加上分钟数后 HH:mm
    public static String getMinute(String time, int minutes) {
        return format(addMinutes(parse(time), minutes), "HH:mm");
    }

    //加上分钟数后 HH:mm
    public static String getNewMinute(String time, int minutes) {
        return format(addMinutes(parse(time), minutes), "HH:mm");
    }

    //MM月dd日 周X
    public static String getWeek(String time) {
        Date date = parse(time);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return format(date, "MM月dd日") + " " + WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    //yyyy-MM-dd
    public static String getDay(String time) {
        return format(parse(time), "yyyy-MM-dd");
    }

    //秒数显示为 mm:ss
    public static String transfom(long seconds) {
        // For example, 125 seconds gives "02:05". Minutes are not capped at 59, so 3600 gives
        // "60:00".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
