/*
 * Shows a deposit amount handed in by the caller and, when the pay button is tapped, asks
 * SmallStoreViewModel to create a "wechat_pay" order. The observed createResponse then either
 * passes the returned payment fields to PayUtil.wxPay or toasts the server message. start stores
 * the price under the extra key "price", and initView reads that same key back for display. The
 * click handler uses the lateinit smallStoreViewModel, so initViewModel must have assigned it
 * before the first tap or the access throws.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivitySettingPayBinding
import com.telsavo.xwyc.http.response.PayParameterResponse
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.PayUtil
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel

class SettingPayActivity : AppActivity() {

    companion object {
        /**
         * The extra key "price" must match the key read in initView, or the amount shows empty.
         */
        fun start(context: Context, price: String) {
            val intent = Intent(context, SettingPayActivity::class.java)
            intent.putExtra("price", price)
            context.startActivity(intent)
        }
    }

    //定义一个对象
    private lateinit var binding: ActivitySettingPayBinding
    private lateinit var smallStoreViewModel: SmallStoreViewModel

    /**
     * Acts only on message code 1001, and only by logging msg.obj; any other code is ignored.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1001 -> {
                    val priceText = msg.obj
                    LogUtils.e("==============>${msg.obj}")
                }
            }
        }
    }

    override fun initViewBinding() {
        binding = ActivitySettingPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
    }

    override fun initViewModel() {
        //ViewModelProvider实例化ViewModel
        smallStoreViewModel = ViewModelProvider(this).get(SmallStoreViewModel::class.java)

        smallStoreViewModel.createResponse.observe(this) {
            // Code 1 is success. Even then data can be null, and in that case no payment starts
            // and only the dialog is hidden.
            if (it.code == 1) {
                val orderpay: PayParameterResponse.PaymentInfo? = it.data
                if (orderpay != null) {
                    // Each PaymentInfo field is passed through unchanged, in the order wxPay takes
                    // them.
                    PayUtil.wxPay(
                        this,
                        orderpay.partnerid,
                        orderpay.prepayid,
                        orderpay.noncestr,
                        orderpay.timestamp,
                        orderpay.packageValue,
                        orderpay.appid,
                        orderpay.sign
                    )
                }
            } else {
                toast(it.msg)
            }
            // Runs on both branches, so the dialog shown by the click is always dismissed once a
            // response arrives.
            hideDialog()
        }
    }

    override fun initView() {
        val price = getString("price")
        binding.tvMoney.text = price

        //去支付
        SingleClickUtil.onSingleClick(binding.tvSave) {
            showDialog()
            // SingleClickUtil drops rapid repeat taps, so one tap sends one create request.
            smallStoreViewModel.create("wechat_pay")
        }
    }

    /**
     * getPackageInfo throws when the package is absent, and the catch turns that into false.
     */
    private fun isAppInstalled(packageName: String): Boolean {
        return try {
            val packageInfo = packageManager.getPackageInfo(packageName,
                PackageManager.GET_ACTIVITIES)
            packageInfo != null
        } catch (e: Exception) {
            false
        }
    }
}
