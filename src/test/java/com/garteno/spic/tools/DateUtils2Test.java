/*
 * Checks formatTimeAgo by formatting a moment a known span before now as yyyy-MM-dd HH:mm:ss and
 * comparing the label it returns. An empty input gives an empty string, and unparseable text gives
 * the one-second label.
 */
package com.garteno.spic.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/** How long ago a plan's last exchange was, as the plan list shows it. */
public class DateUtils2Test {

    private static final long MINUTE = 60 * 1000L;
    private static final long DAY = 24 * 60 * MINUTE;

    private static String ago(long millis) {
        // Locale.US keeps the formatted digits ASCII whatever the default locale of the machine
        // is.
        String at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new Date(System.currentTimeMillis() - millis));
        return DateUtils2.formatTimeAgo(at);
    }

    @Test
    public void eachSpanHasItsUnit() {
        assertEquals("", DateUtils2.formatTimeAgo(""));
        assertEquals("1秒前", DateUtils2.formatTimeAgo("not a date"));
        String seconds = ago(30 * 1000L);
        // The formatted string drops milliseconds, so 30 seconds ago can read back as either 30 or
        // 31 seconds.
        assertTrue(seconds, seconds.matches("3[01]秒前"));
        assertEquals("44分钟前", ago(44 * MINUTE + 30 * 1000L));
        // The minute label ends somewhere between 44.5 and 50 minutes. 44 minutes 30 seconds still
        // reads in minutes, while 50 minutes already reads as 1 hour.
        assertEquals("1小时前", ago(50 * MINUTE));
        assertEquals("5小时前", ago(5 * 60 * MINUTE + 30 * 1000L));
        assertEquals("昨天", ago(DAY + 60 * MINUTE));
        assertEquals("29天前", ago(29 * DAY + 60 * MINUTE));
        assertEquals("11月前", ago(335 * DAY));
        assertEquals("1年前", ago(400 * DAY));
    }
}
