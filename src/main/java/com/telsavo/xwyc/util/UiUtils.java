package com.telsavo.xwyc.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversions.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /** dp in pixels at the screen's density, rounded. */
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** dp in pixels at the density of context, rounded. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** dp in pixels at the density of context, rounded. */
    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }
}
