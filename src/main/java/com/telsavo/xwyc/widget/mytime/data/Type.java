package com.telsavo.xwyc.widget.mytime.data;

/**
 * Which date parts the DateScrollerDialog offers.
 */
public enum Type {
    /** Year, month and day. */
    YEAR_MONTH_DAY
}
