/*
 * Shows a cashier screen for one order, lets the user pick WeChat or Alipay, asks
 * ShopHomeListViewModel for payment parameters and hands them to the matching payment SDK or app.
 * initData first requests the order's Alipay style. Its response sets paymentAli and clicks the
 * Alipay row, which makes Alipay the default choice. Confirming posts the order number with
 * paymentCode, and the row click handlers keep paymentCode in step with payWay. The payment
 * response is then dispatched on payWay, and a completed payment closes the screen.
 */
package com.telsavo.xwyc.ui.fragment.shop.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.alipay.sdk.app.PayTask
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityCashierBinding
import com.telsavo.xwyc.ui.fragment.shop.viewmodel.ShopHomeListViewModel
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.alipay.AliPay
import com.telsavo.xwyc.util.alipay.AlipayInfoImpli
import com.telsavo.xwyc.util.wxpay.WXPay
import com.telsavo.xwyc.util.wxpay.WXPayInfoImpli
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.xgr.easypay.EasyPay
import com.xgr.easypay.callback.IPayCallback
import org.json.JSONException

class CashierActivity : AppActivity() {
    /**
     * Holds one of the pay_type constants; it starts at 2 (Alipay), matching the default selection
     * made once the style response arrives.
     */
    private var payWay = 2

    private val pay_type_wx = 1
    private val pay_type_zfb = 2
    private val pay_type_dyq = 3
    /**
     * Style reported by the server: "1" pays with an order string through EasyPay, "2" pays with a
     * QR code. It stays empty until the style response arrives.
     */
    private var aliPayStyle = ""

    companion object {
        /**
         * Returns without launching when price is null or empty. orderNo is not checked here, yet
         * initData force-unwraps it, so callers must supply one.
         */
        fun start(context: Context, price: String?, orderNo: String?) {
            if (TextUtils.isEmpty(price))return
            val intent = Intent(context, CashierActivity::class.java)
            intent.putExtra("price", price)
            intent.putExtra("order_no", orderNo)
            context.startActivity(intent)
        }
    }

    /**
     * paymentCode is what gets sent with the payment request, while paymentAli keeps the Alipay
     * code so that selecting the Alipay row again restores it.
     */
    private var paymentCode = ""
    private var paymentAli = ""

    private lateinit var binding: ActivityCashierBinding
    private lateinit var mineViewModel: MineViewModel
    private lateinit var shopHomeListViewModel: ShopHomeListViewModel

    override fun initViewBinding() {
        binding = ActivityCashierBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        shopHomeListViewModel = ViewModelProvider(this).get(ShopHomeListViewModel::class.java)
        val aliPayStyleResponse = shopHomeListViewModel.aliPayStyleResponse
        // code == 1 means success. Style "1" maps to "alipay" and "2" to "hf_alipay". Any other
        // value leaves paymentAli as it was, which is empty at first. callOnClick runs the
        // llClick2 handler, which sets payWay and highlights the Alipay icon.
        aliPayStyleResponse.observe(this, { t ->
            if (t.code == 1) {
                aliPayStyle = "${t.data}"
                if (aliPayStyle == "1") paymentAli = "alipay"
                if (aliPayStyle == "2") paymentAli = "hf_alipay"
                paymentCode = paymentAli
                binding.llClick2.callOnClick()
            } else {
                toast(t.msg)
            }
        })

        val paymentResponse = shopHomeListViewModel.paymentResponse
        paymentResponse.observe(this, {
            // Closes the progress dialog opened by the confirm click, whether the request
            // succeeded or failed.
            hideDialog()
            if (it.code == 1) {
                if (payWay == pay_type_wx) {
                    // The WeChat SDK is started only when the response carries data.
                    it.data?.let { data ->

                        wxPay(
                            data.partnerid,
                            data.prepayid,
                            data.noncestr,
                            data.timestamp,
                            data.packageValue,
                            data.appid,
                            data.sign
                        )
                    }

                }
                if (payWay == pay_type_zfb) {
                    val data = it.data

                    // Style "2" pays through a QR code, opened in the Alipay app when it is installed
                    if (aliPayStyle == "2") {
                        // When the Alipay app is installed, the QR code is passed inside an
                        // alipays: scheme URI so the app opens it. Otherwise the QR code string
                        // itself is opened with ACTION_VIEW. Both paths close the cashier without
                        // waiting for a payment result.
                        if (isAppInstalled("com.eg.android.AlipayGphone")) {
                            val url = "alipays://platformapi/startapp?saId=10000007&qrcode=${data?.qr_code}"
                            val uri = Uri.parse(url)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                            finish()
                        } else {
                            val uri: Uri = Uri.parse(data?.qr_code)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                            finish()
                        }
                    }
                    if (aliPayStyle == "1") alipay("${data?.alipay ?: null}")
                }
                if (payWay == pay_type_dyq) {
                    toast("支付成功")
                    finish()
                }
            } else {
                toast(it.msg)
            }
        })
    }

    /**
     * Wraps the order string in AlipayInfoImpli and pays through EasyPay with the AliPay strategy.
     * Success shows a toast and closes the screen, while failure or cancel leaves it open so the
     * user can try again.
     */
    private fun alipay(orderInfo: String) {
        val pay = AliPay()
        val impli = AlipayInfoImpli()
        impli.setOrderInfo(orderInfo)
        EasyPay.pay(pay, this, impli, object : IPayCallback {
            override fun success() {
                toast("支付成功")
                finish()
            }

            override fun failed(code: Int, msg: String?) {
                toast("支付失败")
            }

            override fun cancel() {
                toast("支付取消")
            }

        })
    }

    private fun aliPay(orderStr: String) {
        val runnable = Runnable {
            val alipay = PayTask(this@CashierActivity)
            var result: Map<String?, String?>? = null
            try {
                result = alipay.payV2(orderStr, true)
                LogUtils.e("==============>$result")
            } catch (e: JSONException) {
                LogUtils.e("==============>$e")
                e.printStackTrace()
            }
            val msg = Message()
            msg.what = 1001
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(runnable)
        payThread.start()
    }

    override fun initView() {
        LogUtils.e("CashierActivity", "price --> ${getString("price")}")
        LogUtils.e("CashierActivity", "order_no --> ${getString("order_no")}")
        binding.amount.text = "￥ ${getString("price")}"
        binding.orderId.text = "订单号： ${getString("order_no")}"
    }

    override fun initData() {
        // Taps are throttled by onSingleClick so a quick double tap does not post two payment
        // requests.
        binding.ConfirmPay.onSingleClick(100) {
            showDialog("请求中...")
            // order_no is force-unwrapped, so a missing extra throws here.
            shopHomeListViewModel.postPayment(
                getString("order_no")!!,
                paymentCode
            )
        }

        // Each row resets all three icons before highlighting its own, so only one option ever
        // looks selected.
        binding.llClick1.onSingleClick(100) {
            resetImg(binding.wxPay1, binding.wxPay2, binding.wxPay3)
            payWay = pay_type_wx
            paymentCode = "wechat_pay"
            binding.wxPay1.setImageResource(R.mipmap.iv_show_case_dialog_pay_5)
        }
        binding.llClick2.onSingleClick(100) {
            payWay = pay_type_zfb
            paymentCode = paymentAli
            resetImg(binding.wxPay1, binding.wxPay2, binding.wxPay3)
            binding.wxPay2.setImageResource(R.mipmap.iv_show_case_dialog_pay_5)
        }
        binding.llClick3.onSingleClick(100) {
            toast("抵用券暂未开放")
        }

        // Starts the style request. If the user confirms before it returns, paymentCode is still
        // empty and is posted as-is.
        shopHomeListViewModel.aliPayStyle(getString("order_no")!!)
    }


    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1001) {
                val result = msg.obj
                LogUtils.e("==============>" + msg.obj)
            }
        }
    }

    /**
     * Puts all three option icons back to the unselected image.
     */
    private fun resetImg(wxPay1: ImageView, wxPay2: ImageView, wxPay3: ImageView) {
        wxPay1.setImageResource(R.mipmap.iv_show_case_dialog_pay_4)
        wxPay2.setImageResource(R.mipmap.iv_show_case_dialog_pay_4)
        wxPay3.setImageResource(R.mipmap.iv_show_case_dialog_pay_4)
    }

    /**
     * Copies the server's prepay fields into WXPayInfoImpli and pays through the WXPay singleton
     * via EasyPay. The callbacks behave like those in alipay: only success closes the screen.
     */
    private fun wxPay(
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timestamp: String,
        packageValue: String,
        appid: String,
        sign: String
    ) {
        val pay = WXPay.getInstance()
        val impli = WXPayInfoImpli()
        impli.setTimestamp(timestamp)
        impli.setSign(sign)
        impli.setPrepayId(prepayId)
        impli.setPartnerid(partnerId)
        impli.setAppid(appid)
        impli.setNonceStr(nonceStr)
        impli.setPackageValue(packageValue)

        EasyPay.pay(pay, this, impli, object : IPayCallback {
            override fun success() {
                toast("支付成功")
                finish()
            }

            override fun failed(code: Int, message: String?) {
                toast("支付失败")
            }

            override fun cancel() {
                toast("支付取消")
            }

        })
    }

    /**
     * Returns true only when the package manager finds the package. Any exception, such as the
     * package not being found, yields false.
     */
    private fun isAppInstalled(uri: String): Boolean {
        val pm = packageManager
        try {
            val pi = pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Reloads user info each time the screen returns to the foreground, for example after coming
     * back from a payment app.
     */
    override fun onResume() {
        super.onResume()
        mineViewModel.getUserInfo()
    }
}
