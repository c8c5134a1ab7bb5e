// Stand-in for EasyPay (com.xgr.easypay), which no reachable registry serves: hands
// the order to the chosen strategy, which reports success, failure or cancel; missing pieces
// are reported as a failure (nothing is paid).
package com.xgr.easypay;

import android.app.Activity;

import com.xgr.easypay.base.IPayInfo;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public final class EasyPay {

    /** Code given to failed() when the payment could not even be started. */
    public static final int FAILED_NOT_STARTED = -1;

    private EasyPay() {
    }

    public static void pay(IPayStrategy strategy, Activity activity, IPayInfo payInfo,
            IPayCallback callback) {
        if (strategy == null || activity == null || payInfo == null) {
            if (callback != null) {
                callback.failed(FAILED_NOT_STARTED, "no payment method, activity or order given");
            }
            return;
        }
        strategy.pay(activity, payInfo, callback);
    }
}
