/*
 * Shows a store's details and lets the user pay that store an entered amount by one of three
 * methods. The selected method is held in the payType and paymentCode pair, which the three option
 * rows change together. A tap on pay checks the amount, asks for a payment password when the
 * voucher method is chosen, then calls createOrder. The paymentResponse observer acts on whichever
 * method is selected when the response arrives. Each resume reloads user info, which fills the
 * balance text and the phone number sent with voucher orders.
 */
package com.telsavo.xwyc.ui.fragment.life.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.lifecycle.ViewModelProvider

import cc.taylorzhang.singleclick.onSingleClick

import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityStorePayBinding
import com.telsavo.xwyc.dialog.PayPasswordDialog
import com.telsavo.xwyc.dialog.SetPaymentPwDialog
import com.telsavo.xwyc.ui.fragment.shop.viewmodel.ShopHomeListViewModel
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.MoneyEditUtils
import com.telsavo.xwyc.util.wxpay.WXPay
import com.telsavo.xwyc.util.wxpay.WXPayInfoImpli
import com.telsavo.xwyc.viewmodel.LoginViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.xgr.easypay.EasyPay
import com.xgr.easypay.callback.IPayCallback

class StorePayActivity : AppActivity() {

    companion object {
        /**
         * The extra keys written here must match the keys initView and the pay button read back
         * with getString; a key left out yields no value there.
         */
        fun start(
            context: Context, id: String,
            name: String, detail: String, logo: String, score: String
        ) {
            val i = Intent(context, StorePayActivity::class.java)
            i.putExtra("name", name)
            i.putExtra("id", id)
            i.putExtra("detail", detail)
            i.putExtra("logo", logo)
            i.putExtra("score", score)
            context.startActivity(i)
        }
    }

    private lateinit var binding: ActivityStorePayBinding
    lateinit var shopHomeListViewModel: ShopHomeListViewModel
    /**
     * Numeric code of the selected method (1, 2 or 3); it always changes together with
     * paymentCode, starting at 2 with its matching code.
     */
    private var payType = 2
    var paymentCode = "hf_alipay"
    private lateinit var viewModel: LoginViewModel
    private lateinit var mineViewModel: MineViewModel
    /**
     * Stays empty until a successful userInfoResponse; a voucher order placed before then sends an
     * empty phone number.
     */
    var phoneNumber: String = ""

    override fun initViewBinding() {
        binding = ActivityStorePayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        initAlicomCaptcha4Config()

        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        shopHomeListViewModel = ViewModelProvider(this)[ShopHomeListViewModel::class.java]
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]

        // The branch is picked from payType as it stands now, not as it stood when createOrder
        // ran, so switching methods while a request is pending changes how the reply is handled.
        shopHomeListViewModel.paymentResponse.observe(this) { response ->
            hideDialog()
            if (response.code == 1) {
                if (payType == 1) {
                    // When data is null, nothing is launched and the screen stays open.
                    response.data?.let {
                        wxPay(it.partnerid, it.prepayid, it.noncestr, it.timestamp, it.packageValue, it.appid, it.sign)
                    }
                } else if (payType == 2) {
                    val isAvailable: Boolean = isAppInstalled("com.eg.android.AlipayGphone")
                    // Either way the returned qr_code is opened through an ACTION_VIEW intent:
                    // embedded in a scheme URL when the app is found, or parsed directly as a URI
                    // otherwise. The screen then closes.
                    if (isAvailable) {
                        val url = "alipays://platformapi/startapp?saId=10000007&qrcode=${response.data?.qr_code}"
                        val uri = Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW,uri)
                        startActivity(intent)
                        finish()
                    } else {
                        val uri = Uri.parse(response.data?.qr_code)
                        val intent = Intent(Intent.ACTION_VIEW,uri)
                        startActivity(intent)
                        finish()
                    }
                } else if(payType == 3) {
                    toast("支付成功")
                    finish()
                }
            } else {
                toast(response.msg)
            }
        }
        viewModel.smsSendResponse.observe(this) {
            hideDialog()
            // Both branches show the server message; the code does not change the outcome.
            if (1 == it.code) {
                toast(it.msg)
            } else {
                toast(it.msg)
            }
        }

        mineViewModel.userInfoResponse.observe(this) { response ->
            if (response.code == 1) {
                // Falls back to "0" when data or add_voucher is null.
                binding.tvVoucher.text = "余额 ${response.data?.add_voucher ?: "0"}"
                phoneNumber = response.data?.mobile ?: ""
                // Only an explicit false opens the prompt; null data or a null flag shows nothing.
                // Because onResume reloads user info, the prompt returns on every resume until the
                // flag becomes true.
                if (response.data?.has_pay_password == false) {
                    SetPaymentPwDialog.Builder(getActivity())
                        .setListener {
                            startActivity(ChangePaymentPwActivity::class.java)
                        }
                        .show()
                }
            } else {
                toast(response.msg)
            }
        }
    }

    override fun initView() {
        ImageUtils.showImage(getContext(), binding.ivLogo, getString("logo"))
        binding.tvName.text = getString("name")
        binding.tvDetail.text = getString("detail")
        binding.tvScoreRate.text = getString("score")
        binding.tvPay.onSingleClick {
            val price = binding.etMoney.text.toString()
            // A blank, non-numeric or non-positive amount is rejected; for example "abc" becomes
            // 0.0 and "0.00" is 0.0, while "12.5" passes.
            if (price.isEmpty() || (price.toDoubleOrNull() ?: 0.0) <= 0) {
                toast("支付金额不能小于0")
            } else {
                if (paymentCode == "voucher") {
                    PayPasswordDialog.Builder(getActivity())
                        .setTitle("请输入支付密码")
                        .setListener(object: PayPasswordDialog.OnListener{
                            override fun onCompleted(
                                dialog: BaseDialog?,
                                password: String?
                            ) {
                                showDialog()
                                // Only voucher orders carry the phone number and password; the
                                // other methods send empty strings for both.
                                shopHomeListViewModel.createOrder(paymentCode, price, getString("id"), "", phoneNumber, password.toString())
                            }
                            override fun onPayForget(dialog: BaseDialog?) {
                                startActivity(ChangePaymentPwActivity::class.java)
                            }
                        })
                        .show()
                } else {
                    showDialog()
                    shopHomeListViewModel.createOrder(paymentCode, price, getString("id"), "", "", "")
                }

            }

        }
        binding.llStorePay1.onSingleClick {
            // Reselecting the current method does nothing, so the icons are not redrawn.
            if (payType == 1) return@onSingleClick
            payType = 1
            paymentCode = "wechat_pay"
            binding.ivStorePay1.setImageResource(R.mipmap.ic_store_check_ed)
            binding.ivStorePay2.setImageResource(R.mipmap.ic_store_check_un)
            binding.ivStorePay3.setImageResource(R.mipmap.ic_store_check_un)
        }

        binding.llStorePay2.onSingleClick {
            if (payType == 2) return@onSingleClick
            payType = 2
            paymentCode = "hf_alipay"
            binding.ivStorePay2.setImageResource(R.mipmap.ic_store_check_ed)
            binding.ivStorePay1.setImageResource(R.mipmap.ic_store_check_un)
            binding.ivStorePay3.setImageResource(R.mipmap.ic_store_check_un)
        }
        // Unlike the other two rows, this one has no early return, so it re-applies the same state
        // on a repeat tap.
        binding.llStorePay3.onSingleClick {
            payType = 3
            paymentCode = "voucher"
            binding.ivStorePay3.setImageResource(R.mipmap.ic_store_check_ed)
            binding.ivStorePay2.setImageResource(R.mipmap.ic_store_check_un)
            binding.ivStorePay1.setImageResource(R.mipmap.ic_store_check_un)
        }
    }

    override fun initData() {
        MoneyEditUtils.afterDotTwo(binding.etMoney)
    }

    /**
     * Runs on first display and again after returning from screens such as
     * ChangePaymentPwActivity, so the balance and password flag stay current.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    fun loadData() {
        mineViewModel.getUserInfo()
    }

    private fun wxPay(
        partnerid: String,
        prepayid: String,
        noncestr: String,
        timestamp: String,
        packageValue: String,
        appid: String,
        sign: String
    ) {
        // Hands the signed fields from the server to the WXPay channel. Only success closes the
        // screen; a failure or cancel leaves it open so the user can try again.
        EasyPay.pay(
            WXPay.getInstance(),
            this,
            WXPayInfoImpli().apply {
                this.timestamp = timestamp
                this.sign = sign
                this.prepayId = prepayid
                this.partnerid = partnerid
                this.appid = appid
                this.nonceStr = noncestr
                this.packageValue = packageValue
            },
            object : IPayCallback {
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

    private fun isAppInstalled(pkgName: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for an absent package, and the catch
            // turns that, or any other exception, into false.
            packageManager.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES) != null
        } catch (e: Exception) {
            false
        }
    }
}
