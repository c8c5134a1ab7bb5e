package com.telsavo.xwyc.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date as text.
 */
public final class DateTimeUtil {

    private DateTimeUtil() {
    }

    /** Today as yyyy-MM-dd, e.g. "2024-05-17". */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
