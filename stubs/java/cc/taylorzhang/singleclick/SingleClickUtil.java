// Stand-in for SingleClick (cc.taylorzhang.singleclick), which no reachable registry serves:
// click handlers that drop a repeated click arriving within an interval of the last accepted one.
package cc.taylorzhang.singleclick;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class SingleClickUtil {

    /** Interval used when a caller gives none, in milliseconds. */
    public static int singleClickInterval = 500;

    private static final Map<View, Long> lastClickTimes = new WeakHashMap<>();
    private static long sharedLastClickTime;
    private static boolean sharedClicked;

    private SingleClickUtil() {
    }

    public static void onSingleClick(View view, View.OnClickListener listener) {
        onSingleClick(view, singleClickInterval, listener);
    }

    /** Sets a click listener on the view that passes on only clicks spaced by interval ms. */
    public static void onSingleClick(View view, int interval, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> determineTriggerSingleClick(v, interval, listener));
    }

    public static void determineTriggerSingleClick(View view, View.OnClickListener listener) {
        determineTriggerSingleClick(view, singleClickInterval, listener);
    }

    /** Runs the listener now unless this view accepted a click less than interval ms ago. */
    public static void determineTriggerSingleClick(View view, int interval, View.OnClickListener listener) {
        if (view != null && accept(view, interval, false)) {
            listener.onClick(view);
        }
    }

    /**
     * Records a click on the view and says whether it is to be handled. With shared true, the
     * time of the last accepted click is the one kept for all views that share.
     */
    public static synchronized boolean accept(View view, int interval, boolean shared) {
        long now = SystemClock.elapsedRealtime();
        if (shared) {
            if (sharedClicked && now - sharedLastClickTime < interval) {
                return false;
            }
            sharedClicked = true;
            sharedLastClickTime = now;
            return true;
        }
        Long last = lastClickTimes.get(view);
        if (last != null && now - last < interval) {
            return false;
        }
        lastClickTimes.put(view, now);
        return true;
    }
}
