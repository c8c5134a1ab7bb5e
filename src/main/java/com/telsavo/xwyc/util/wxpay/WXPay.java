package com.telsavo.xwyc.util.wxpay;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xgr.easypay.base.IPayInfo;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

/**
 * Pays a WXPayInfoImpli order through the WeChat app (WeChat SDK). An order without its fields
 * fails at once, and so does a device whose WeChat is missing or too old to pay; otherwise the
 * order goes to WeChat, which answers the app's pay-result entry.
 */
public class WXPay implements IPayStrategy {

    /** failed() code: the order lacks a field. */
    public static final int CODE_ILLEGAL_ARGUMENT = -10;
    /** failed() code: WeChat is not installed or can't pay. */
    public static final int CODE_UNSUPPORTED = -11;

    private static WXPay instance;

    private IWXAPI wxApi;

    private WXPay() {
    }

    public static synchronized WXPay getInstance() {
        if (instance == null) {
            instance = new WXPay();
        }
        return instance;
    }

    @Override
    public void pay(Activity activity, IPayInfo payInfo, IPayCallback callback) {
        WXPayInfoImpli info = (WXPayInfoImpli) payInfo;
        if (TextUtils.isEmpty(info.getAppid()) || TextUtils.isEmpty(info.getPartnerid())
                || TextUtils.isEmpty(info.getPrepayId()) || TextUtils.isEmpty(info.getPackageValue())
                || TextUtils.isEmpty(info.getNonceStr()) || TextUtils.isEmpty(info.getTimestamp())
                || TextUtils.isEmpty(info.getSign())) {
            if (callback != null) {
                callback.failed(CODE_ILLEGAL_ARGUMENT, "order fields missing");
            }
            return;
        }
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), info.getAppid());
            wxApi.registerApp(info.getAppid());
        }
        if (!wxApi.isWXAppInstalled() || wxApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            if (callback != null) {
                callback.failed(CODE_UNSUPPORTED, "WeChat missing or too old to pay");
            }
            return;
        }
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayId();
        req.packageValue = info.getPackageValue();
        req.nonceStr = info.getNonceStr();
        req.timeStamp = info.getTimestamp();
        req.sign = info.getSign();
        wxApi.sendReq(req);
    }
}
