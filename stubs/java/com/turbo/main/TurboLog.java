// Stand-in for the Turbo ad SDK (com.turbo.main), which no reachable registry serves: the
// SDK's log helper, writing to android.util.Log under the tag "TurboAd".
package com.turbo.main;

import android.util.Log;

public final class TurboLog {

    private static final String TAG = "TurboAd";

    private TurboLog() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
