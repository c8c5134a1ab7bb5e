package com.telsavo.xwyc.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between date texts and epoch milliseconds, in the device's time zone.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** Epoch milliseconds of date read with pattern; 0 when the text does not fit the pattern. */
    public static long convertToLong(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** The moment millis written with pattern. */
    public static String convertToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** date written with pattern. */
    public static String getDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Today written with pattern. */
    public static String getToday(String pattern) {
        return getDate(new Date(), pattern);
    }

    /** A picked day (month 1 to 12) as yyyy-MM-dd, e.g. 2024, 5, 7 gives "2024-05-07". */
    public static String getTime(int year, int month, int day) {
        return String.format(Locale.ROOT, "%04d-%02d-%02d", year, month, day);
    }
}
