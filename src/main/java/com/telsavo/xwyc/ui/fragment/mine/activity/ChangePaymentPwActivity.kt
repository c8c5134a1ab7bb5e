/*
 * Lets the user set a payment password after confirming a phone number by SMS. Tapping the code
 * label checks the phone number and requests a code for the "setpaypassword" purpose. A successful
 * reply starts a countdown on that label. Tapping submit checks each field in turn and sends the
 * phone number, code and both passwords through the LoginViewModel, whose reply closes the screen
 * when its code is 1. The countdown timer exists only after a successful send, which onDestroy
 * allows for.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.text.TextUtils
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityChangePaymentPwBinding
import com.telsavo.xwyc.http.request.ChangePaymentPwRequest
import com.telsavo.xwyc.other.AppConfig
import com.telsavo.xwyc.other.MMkvBean
import com.telsavo.xwyc.util.TimeCountUtil
import com.telsavo.xwyc.viewmodel.LoginViewModel
import androidx.lifecycle.ViewModelProvider

class ChangePaymentPwActivity : AppActivity() {

    private lateinit var binding: ActivityChangePaymentPwBinding
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var mTimeCountUtil: TimeCountUtil

    override fun initViewBinding() {
        binding = ActivityChangePaymentPwBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        initAlicomCaptcha4Config()
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Both replies are observed with this activity as lifecycle owner, so the toast and finish
        // calls run only while the screen is active.
        loginViewModel.changePayPwResponse.observe(this) {
            if (it.code == 1) {
                this.toast(it.msg)
                this.finish()
            } else {
                this.toast(it.msg)
            }
        }
        loginViewModel.smsSendResponse.observe(this) { resp ->
            hideDialog()
            if (1 == resp.code) {
                this.toast(resp.msg)
                // 开启倒计时
                mTimeCountUtil = TimeCountUtil(binding.tvCode, 60 * 1000, 1000)
                mTimeCountUtil.start()
            } else {
                this.toast(resp.msg)
            }
        }
    }

    override fun initView() {
        // The checks stop at the first failing field, so each tap shows at most one toast. The
        // passwords are compared only once both are non-empty.
        SingleClickUtil.onSingleClick(binding.btnSubmit) {
            if (!phone().matches(Regex(MMkvBean.RegexMOBILE))) {
                toast("请输入有效的手机号码")
            } else if (TextUtils.isEmpty(smsCode())) {
                toast("验证码不能为空")
            } else if (TextUtils.isEmpty(password())) {
                toast("密码不能为空")
            } else if (TextUtils.isEmpty(confirmPassword())) {
                toast("密码不能为空")
            } else if (password() != confirmPassword()) {
                toast("两次密码不一致")
            } else {
                loginViewModel.setPayPassword(
                    ChangePaymentPwRequest(
                        phone(),
                        smsCode(),
                        password(),
                        confirmPassword()
                    )
                )
            }
        }
        SingleClickUtil.onSingleClick(binding.tvCode) {
            if (!phone().matches(Regex(AppConfig.RegexMOBILE))) {
                toast("请输入有效的手机号码")
            } else {
                // 请求验证码
                getInvitationCode(loginViewModel, phone(), "setpaypassword")
            }
        }
    }

    override fun initData() {

    }

    private fun phone():String{
        return binding.etChangePhone.text.toString()
    }

    private fun smsCode():String{
        return binding.etSmsCode.text.toString()
    }

    private fun password():String{
        return binding.etPassword1.text.toString()
    }

    private fun confirmPassword():String{
        return binding.etPassword2.text.toString()
    }

    override fun onDestroy() {
        // The field is set only after a successful code send, so this check keeps an early destroy
        // from throwing.
        if (::mTimeCountUtil.isInitialized) {
            mTimeCountUtil.cancel()
        }
        super.onDestroy()
    }
}
