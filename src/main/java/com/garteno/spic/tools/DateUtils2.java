/*
 * Converts between date strings, Date objects and epoch milliseconds for display: relative "time
 * ago" labels, substring extraction of date and time parts, reformatting between patterns, and
 * comparisons. String inputs are expected as yyyy-MM-dd or yyyy-MM-dd HH:mm:ss, and a length of
 * exactly 10 decides which of the two patterns parses them. The one-argument parseDate is the
 * shared entry for the isAfter and isEqual overloads and falls back to the current time on empty
 * or unparseable input, while the two-argument form throws instead. Each method builds its own
 * SimpleDateFormat per call, so no formatter is shared between calls, and all of them use the
 * device default time zone.
 */
package com.garteno.spic.tools;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {

    // init time
    private static final long MILLIS_PER_MINUTE = 60 * 1000L;
    private static final long MILLIS_PER_HOUR = 60 * 60 * 1000L;
    private static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000L;
    private static final long MILLIS_PER_WEEK = 7 * 24 * 60 * 60 * 1000L;


    // time align
    private static final String SUFFIX_SECONDS_AGO = "秒前";
    /**
     * Suffixes are appended to the truncated count in formatTimeAgoFromDate, e.g. 5 +
     * SUFFIX_MINUTES_AGO gives "5分钟前".
     */
    private static final String SUFFIX_MINUTES_AGO = "分钟前";
    private static final String SUFFIX_HOURS_AGO = "小时前";
    private static final String SUFFIX_DAYS_AGO = "天前";
    private static final String SUFFIX_MONTHS_AGO = "月前";
    private static final String SUFFIX_YEARS_AGO = "年前";


    /**
     * Only the full yyyy-MM-dd HH:mm:ss form parses here; a date-only or otherwise unparseable
     * string leaves date null, which formatTimeAgoFromDate treats as now, giving "1秒前".
     */
    public static String formatTimeAgo(String createdAt) {
        if (StringUtils.isEmpty(createdAt)) {
            return "";
        }
        SimpleDateFormat sdfOrigin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date date = null;
        try {
            date = sdfOrigin.parse(createdAt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatTimeAgoFromDate(date);
    }

    private static String formatTimeAgoFromDate(Date createdAt) {
        if (createdAt == null) {
            createdAt = new Date();
        }

        String timeText;

        // elapsed time in milliseconds
        long dim = new Date().getTime() - createdAt.getTime();

        // Each bucket truncates dim to whole units, and the >0 fallback shows a zero count as 1.
        // For example, 45 minutes falls into the hours bucket, where toHours gives 0, shown as
        // "1小时前". A date ahead of now gives a negative dim, which lands here as "1秒前".
        if (dim < MILLIS_PER_MINUTE) {
            dim = toSeconds((dim));
            timeText = dim > 0 ? dim + SUFFIX_SECONDS_AGO : 1 + SUFFIX_SECONDS_AGO;
        } else if (dim < 45 * MILLIS_PER_MINUTE) {
            dim = toMinutes(dim);
            timeText = dim > 0 ? dim + SUFFIX_MINUTES_AGO : 1 + SUFFIX_MINUTES_AGO;
        } else if (dim < MILLIS_PER_DAY) {
            dim = toHours(dim);
            timeText = dim > 0 ? dim + SUFFIX_HOURS_AGO : 1 + SUFFIX_HOURS_AGO;
        } else if (dim < 2 * MILLIS_PER_DAY) {
            // Anything from 24 up to 48 hours reads as yesterday, whatever the calendar day.
            timeText = "昨天";
        } else if (dim < 30 * MILLIS_PER_DAY) {
            dim = toDays((dim));
            timeText = dim > 0 ? dim + SUFFIX_DAYS_AGO : 1 + SUFFIX_DAYS_AGO;
        } else if (dim < 336 * MILLIS_PER_DAY) {
            // Months count as 30 days here, so 30 days gives "1月前" and 335 days gives "11月前".
            dim = toMonths((dim));
            timeText = dim > 0 ? dim + SUFFIX_MONTHS_AGO : 1 + SUFFIX_MONTHS_AGO;
        } else {
            // Years count as 365 days, so from 336 to 364 days toYears gives 0 and the fallback
            // shows "1年前".
            dim = toYears(dim);
            timeText = dim > 0 ? dim + SUFFIX_YEARS_AGO : 1 + SUFFIX_YEARS_AGO;
        }


        return timeText;
    }



    public static String formatTimeAgoSimple(String createdAt) {
        if (StringUtils.isEmpty(createdAt)) {
            return "";
        }
        SimpleDateFormat sdf;
        if (createdAt.length() == 10) {
            sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        }
        // If parsing fails, before stays 0, so diff spans the whole time since the epoch and the
        // result comes out as a count of years.
        long before = 0;
        try {
            before = sdf.parse(createdAt).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long now = System.currentTimeMillis();

        // time difference, in milliseconds
        long diff = now - before;

        // starts in minutes, divided step by step into hours, days, months and years
        long elapsed = diff / 60000;
        // lim is the divisor that turns elapsed into the next unit; it starts at 60 for minutes to
        // hours.
        int lim = 60;

        // Each pass either returns or divides elapsed into the next unit: minutes, hours, days,
        // 30-day months, 12-month years. For example, 90 minutes makes case 0 break, then 90 / 60
        // = 1, and case 1 returns "1小时前".
        for (int i = 0; elapsed >= 0; i++) {
            switch (i) {
                case 0:
                    // Under 3 minutes reads as "刚刚" rather than a minute count.
                    if (elapsed < 3) {
                        return "刚刚";
                    } else if (elapsed >= 3 && elapsed < 60) {
                        return elapsed + "分钟前";
                    }
                    break;
                case 1:
                    if (elapsed < 24) {
                        return elapsed + "小时前";
                    }
                    lim = 24;
                    break;
                case 2:
                    if (elapsed < 30) {
                        return elapsed + "天前";
                    }
                    lim = 30;
                    break;
                case 3:
                    if (elapsed < 12) {
                        return elapsed + "个月前";
                    }
                    lim = 12;
                    break;
                case 4:
                    // Case 4 always returns, so the loop never reaches the default branch.
                    return elapsed + "年前";
                default:
                    break;
            }
            elapsed /= lim;

        }
        // Reached only when elapsed starts negative, i.e. the time is at least a minute ahead of
        // now, because the loop then never runs.
        return null;

    }

    /**
     * Takes the first 10 characters with no format check, so "2014-10-14 08:49" gives
     * "2014-10-14".
     */
    public static String getDatePart(String time) {
        if (StringUtils.isEmpty(time)) {
            return "";
        }
        if (time.length() < 10) {
            return "";
        }
        //2014-10-14 08:49
        return time.substring(0, 10);
    }

    public static Date now() {
        return new Date(System.currentTimeMillis());
    }

    /**
     * Takes characters 11 up to 16, or up to the end if shorter: "2014-10-14 08:49:00" gives
     * "08:49", and a 13-character string gives only the hour, "08".
     */
    public static String getHourMinute(String dateTime) {
        if (StringUtils.isEmpty(dateTime)) {
            return "";
        }
        if (dateTime.length() < 13) {
            return "";
        }
        //2014-10-14 08:49
        return dateTime.substring(11, Math.min(16, dateTime.length()));
    }


    /**
     * Length 20 returns the string unchanged, and length 21 or more is cut to 19 characters, e.g.
     * "2015-04-07 00:00:00.0" becomes "2015-04-07 00:00:00". Any other length, including 10 and
     * 19, gives "".
     */
    public static String getDateTimeSecond(String dateTime) {
        if (StringUtils.isEmpty(dateTime)) {
            return "";
        }
        if (dateTime.length() == 10) {
            return "";
        }
        //2015-04-07 2015-04-07 00:00:00.0
        return dateTime.length()==20 ? dateTime : dateTime.length()>=21? dateTime.substring(0, 19): "";
    }

    //转换为秒数
    private static long toSeconds(long time) {
        return time / 1000;
    }

    //转换为分钟数
    private static long toMinutes(long time) {
        return toSeconds(time) / 60;
    }

    //转换为小时数
    private static long toHours(long time) {
        return toMinutes(time) / 60;
    }

    //转换为天数
    private static long toDays(long time) {
        // Every step in the chain uses integer division, so results floor to whole units, e.g. 47
        // hours gives 1 day.
        return toHours(time) / 24;
    }

    //转换为月数（30天计算）
    private static long toMonths(long time) {
        // Since it floors toDays by 30, 59 days gives 1 and 60 days gives 2.
        return toDays(time) / 30;
    }

    //转换为年数（365天计算）
    private static long toYears(long time) {
        return toDays(time) / 365;
    }


    /**
     * @param formattedDate yyyy-MM-dd or yyyy-MM-dd HH:mm:ss
     */
    public static Date parseDate(String formattedDate) {
        if (StringUtils.isEmpty(formattedDate)) {
            // 解析失败，默认当前时间
            return new Date();
        }
        SimpleDateFormat sdf = null;
        try {
            // Exactly 10 characters parses as a date at local midnight; any other length must
            // match the full pattern.
            if (formattedDate.length() == 10) {
                sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            } else {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            }
            // parse reads from the start and may stop before the end, so trailing text such as
            // ".0" after the seconds is ignored.
            return sdf.parse(formattedDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 解析失败，默认当前时间
        return new Date();
    }

    /**
     * 判断是否在某个时间之后
     *
     * @param formattedTime1    yyyy-MM-dd or yyyy-MM-dd HH:mm:ss
     * @param anotherDateString yyyy-MM-dd or yyyy-MM-dd HH:mm:ss
     */
    public static boolean isAfter(String formattedTime1, String anotherDateString) {
        // A failed parse on either side becomes the current moment, so an empty string compares as
        // now.
        Date date1 = parseDate(formattedTime1);
        Date date2 = parseDate(anotherDateString);
        return isAfter(date1, date2);
    }

    /**
     * @param date1             Date
     * @param anotherDateString yyyy-MM-dd or yyyy-MM-dd HH:mm:ss
     */
    public static boolean isAfter(Date date1, String anotherDateString) {
        Date date2 = parseDate(anotherDateString);
        return isAfter(date1, date2);
    }

    /**
     * @param formattedTime1 yyyy-MM-dd or yyyy-MM-dd HH:mm:ss
     */
    public static boolean isAfter(String formattedTime1, Date date2) {
        Date date1 = parseDate(formattedTime1);
        return isAfter(date1, date2);
    }

    /**
     * Compares whole days only: the time of day of either side is ignored, so a time later today
     * is not after today.
     *
     * @param formattedTime yyyy-MM-dd or yyyy-MM-dd HH:mm:ss
     */
    public static boolean isAfterDate(String formattedTime, Date date) {
        // Both sides reduce to a yyyy-MM-dd string and parse as local midnight. An input shorter
        // than 10 characters becomes "", and parseDate then uses the current moment, time of day
        // included.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return isAfter(getDatePart(formattedTime), dayFormat.format(date));
    }

    /**
     * @param date1 Date
     * @param date2 Date
     */
    public static boolean isAfter(Date date1, Date date2) {
        // Only a strictly later date1 gives true; equal instants give false.
        if (date1.getTime() > date2.getTime()) {
            return true;
        } else if (date1.getTime() < date1.getTime()) {
            return false;
        } else {
            // 相等
            return false;
        }
    }

    /**
     * 判断时间是否相等
     *
     * @param formattedTime1 yyyy-MM-dd or yyyy-MM-dd HH:mm:ss
     * @param formattedTime2 yyyy-MM-dd or yyyy-MM-dd HH:mm:ss
     */
    public static boolean isEqual(String formattedTime1, String formattedTime2) {
        // Equality is to the millisecond. "2015-04-07" and "2015-04-07 00:00:00" are equal, since
        // both are local midnight, while any other time that day is not.
        Date date1 = parseDate(formattedTime1);
        Date date2 = parseDate(formattedTime2);
        return isEqual(date1, date2);
    }

    /**
     * 判断时间是否相等
     *
     * @param formattedTime1 yyyy-MM-dd or yyyy-MM-dd HH:mm:ss
     * @param date2          Date
     */
    public static boolean isEqual(String formattedTime1, Date date2) {
        Date date1 = parseDate(formattedTime1);
        return isEqual(date1, date2);
    }

    /**
     * 判断时间是否相等
     *
     * @param date2          Date
     * @param formattedTime1 yyyy-MM-dd or yyyy-MM-dd HH:mm:ss
     */
    public static boolean isEqual(Date date2, String formattedTime1) {
        // The parameter order is swapped relative to the other overloads, but equality is
        // symmetric, so the result is the same.
        Date date1 = parseDate(formattedTime1);
        return isEqual(date1, date2);
    }

    /**
     * 判断时间是否相等
     *
     * @param date1 Date
     * @param date2 Date
     */
    public static boolean isEqual(Date date1, Date date2) {
        return date1.getTime() == date2.getTime();
    }

    /**
     * 将String表示的日期转为yyyy-MM-dd的格式
     */
    public static String formatDate(String originalDateString) {
        String targetFormat = "yyyy-MM-dd";
        String result = "";
        if (!TextUtils.isEmpty(originalDateString)) {
            // Parsing and formatting with the same pattern normalizes the text: "2015-4-7" becomes
            // "2015-04-07", and "2015-04-07 08:49" loses its time part. Unparseable text leaves
            // result as "".
            SimpleDateFormat formatterOld = new SimpleDateFormat(targetFormat, Locale.US);
            SimpleDateFormat formatterNew = new SimpleDateFormat(targetFormat, Locale.US);
            Date date = null;
            try {
                date = formatterOld.parse(originalDateString);
                result = formatterNew.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 将String表示的日期转为MM月dd日的格式
     */
    public static String formatChineseMonthDay(String originalDateString) {
        String originalFormat = "yyyy-MM-dd";
        String result = "";
        if (!TextUtils.isEmpty(originalDateString)) {
            SimpleDateFormat formatterOld = new SimpleDateFormat(originalFormat, Locale.US);
            // For example, "2015-04-07" becomes "04月07日"; trailing text after the date is ignored.
            SimpleDateFormat formatterNew = new SimpleDateFormat("MM月dd日", Locale.US);
            Date date = null;
            try {
                date = formatterOld.parse(originalDateString);
                result = formatterNew.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String formatSlashDate(long timeMillis) {
        String targetFormat = "yyyy/MM/dd";
        SimpleDateFormat formatterNew = new SimpleDateFormat(targetFormat, Locale.US);
        // Formats in the device time zone, so the same millis can fall on a different day
        // elsewhere; for example, 0 gives 1970/01/01 under UTC.
        return formatterNew.format(new Date(timeMillis));
    }

    /**
     * 将时间戳表示的日期转为yyyy年MM月dd日的格式
     */
    public static String formatChineseDate(long timeMillis) {
        // For example, a timestamp on 7 April 2015 local time gives "2015年04月07日".
        String targetFormat = "yyyy年MM月dd日";
        SimpleDateFormat formatterNew = new SimpleDateFormat(targetFormat, Locale.US);
        return formatterNew.format(new Date(timeMillis));
    }

    /**
     * 将String表示的日期转为yyyy年MM月dd日的格式
     */
    public static String formatChineseDate(String originalDateString) {
        String targetFormat = "yyyy年MM月dd日";
        String originalFormat = "yyyy-MM-dd";
        String result = "";
        if (!TextUtils.isEmpty(originalDateString)) {
            SimpleDateFormat formatterOld = new SimpleDateFormat(originalFormat, Locale.US);
            SimpleDateFormat formatterNew = new SimpleDateFormat(targetFormat, Locale.US);
            Date date = null;
            try {
                date = formatterOld.parse(originalDateString);
                result = formatterNew.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static long parseToMillis(String input) throws ParseException {
        String format = "";
        // The first separator found picks the pattern, in this order, so "2015-04-07 08:49"
        // matches "-" and parses as a date only, with the trailing time ignored.
        if (input.contains("-")) {
            format = "yyyy-MM-dd";
        } else if (input.contains(".")) {
            format = "yyyy.MM.dd";
        } else if (input.contains("/")) {
            format = "yyyy/MM/dd";
        } else if (input.contains(":")) {
            format = "yyyy:MM:dd";
        } else if (input.contains("年")) {
            format = "yyyy年MM月dd日";
        }
        // This is the throwing two-argument parseDate, so text that doesn't fit the chosen pattern
        // raises ParseException instead of defaulting to now.
        Date date = parseDate(input, format);
        if (date == null) {
            return 0;
        } else {
            return toMillis(date);
        }
    }

    /**
     * @param formattedTime 日期字符串
     * @param format        日期格式
     */
    public static Date parseDate(String formattedTime, String format) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        Date date = null;
        date = sdf.parse(formattedTime);
        // Writes the parsed date to standard output on every call.
        System.out.print(date);
        return date;
    }

    /**
     * @param date Date
     */
    public static long toMillis(Date date) {
        return date.getTime();
    }
}
