// Stand-in for Toaster (com.hjq.toast), which no reachable registry serves: shows texts as
// android.widget.Toast on the main thread, from any thread, once init(Application) has run.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {

    private static Application application;
    private static Integer gravity;
    private static Toast current;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Gravity for the toasts shown from now on (x and y offsets 0). */
    public static void setGravity(int gravity) {
        ToastUtils.gravity = gravity;
    }

    /** Shows the text; an empty or null text shows nothing. */
    public static void show(CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showNow(text));
        }
    }

    private static void cancel() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }

    private static void showNow(CharSequence text) {
        cancel();
        Toast toast = Toast.makeText(application, text,
                text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (gravity != null) {
            toast.setGravity(gravity, 0, 0);
        }
        current = toast;
        toast.show();
    }
}
