package com.telsavo.xwyc.util.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.xgr.easypay.base.IPayInfo;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

import java.util.Map;

/**
 * Pays an AlipayInfoImpli order with the Alipay SDK. PayTask blocks until the Alipay flow ends,
 * so it runs on its own thread; the outcome is reported on the main thread: resultStatus 9000 is
 * paid, 6001 cancelled by the user, anything else a failure with that status and the SDK's memo.
 */
public class AliPay implements IPayStrategy {

    private static final String STATUS_PAID = "9000";
    private static final String STATUS_CANCELLED = "6001";

    @Override
    public void pay(Activity activity, IPayInfo payInfo, IPayCallback callback) {
        String orderInfo = ((AlipayInfoImpli) payInfo).getOrderInfo();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result == null ? null : result.get("resultStatus");
            String memo = result == null ? null : result.get("memo");
            mainHandler.post(() -> {
                if (callback == null) {
                    return;
                }
                if (STATUS_PAID.equals(status)) {
                    callback.success();
                } else if (STATUS_CANCELLED.equals(status)) {
                    callback.cancel();
                } else {
                    int code;
                    try {
                        code = Integer.parseInt(status);
                    } catch (NumberFormatException e) {
                        code = -1;
                    }
                    callback.failed(code, memo);
                }
            });
        }).start();
    }
}
