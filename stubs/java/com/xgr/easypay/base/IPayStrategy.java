// Stand-in for EasyPay (com.xgr.easypay), which no reachable registry serves: a
// way of paying (WeChat, Alipay, ...) that takes the order data and reports through the callback.
package com.xgr.easypay.base;

import android.app.Activity;

import com.xgr.easypay.callback.IPayCallback;

public interface IPayStrategy {

    void pay(Activity activity, IPayInfo payInfo, IPayCallback callback);
}
