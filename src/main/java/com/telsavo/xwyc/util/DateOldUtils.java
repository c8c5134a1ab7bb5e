package com.telsavo.xwyc.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Month and day texts of the statistics screens, in the device's time zone.
 */
public final class DateOldUtils {

    private DateOldUtils() {
    }

    /** The current year and month, e.g. "2024-05": the month filter the list screens send. */
    public static String getNowDateYM() {
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date());
    }

    /**
     * Epoch milliseconds of a chart label day such as "2024.05.17" (yyyy.MM.dd); 0 when the text
     * is not such a day.
     */
    public static long getCurrentMillis2(String date) {
        try {
            return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
