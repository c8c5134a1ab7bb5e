/*
 * Starts a WeChat payment through EasyPay using order fields supplied by the caller, and reports
 * the outcome with a toast. wxPay copies the seven parameters into a WXPayInfoImpli, then passes
 * it with the WXPay instance and the activity to EasyPay.pay. The anonymous IPayCallback runs when
 * the payment ends: success closes the calling activity, while failure and cancel only show a
 * message.
 */
package com.telsavo.xwyc.util

import com.hjq.toast.ToastUtils
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.util.wxpay.WXPay
import com.telsavo.xwyc.util.wxpay.WXPayInfoImpli
import com.xgr.easypay.EasyPay
import com.xgr.easypay.callback.IPayCallback

class PayUtil {

    companion object {

        fun wxPay(
            activity: AppActivity,
            partnerId: String,
            prepayId: String,
            nonceStr: String,
            timestamp: String,
            packageValue: String,
            appid: String,
            sign: String
        ) {
            // 第一步：获取支付实例
            val wxPay = WXPay.getInstance()
            // 第二步：获取支付信息实例
            val wxPayInfoImpli = WXPayInfoImpli()
            // 第三步：设置相关参数
            with(wxPayInfoImpli) {
                setTimestamp(timestamp)
                setSign(sign)
                setPrepayId(prepayId)
                setPartnerid(partnerId)
                setAppid(appid)
                setNonceStr(nonceStr)
                setPackageValue(packageValue)
            }
            // 支付
            EasyPay.pay(wxPay, activity, wxPayInfoImpli, object : IPayCallback {
                override fun success() {
                    ToastUtils.show("支付成功")
                    // The calling screen is closed only after a reported success; failed or
                    // cancelled payments leave it open.
                    activity.finish()
                }

                /**
                 * message 错误信息
                 * code  错误码
                 */
                override fun failed(code: Int, message: String?) {
                    // The code and message are not used, so every failure shows the same text.
                    ToastUtils.show("支付失败")
                }

                /**
                 * 中途取消
                 */
                override fun cancel() {
                    ToastUtils.show("支付取消")
                }
            })
        }
    }
}
