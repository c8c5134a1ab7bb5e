/*
 * Lets the user set a payment password after verifying a phone number by SMS code. initView wires
 * two single-click handlers: one checks the phone and requests a code with the "setpaypassword"
 * purpose, the other validates the form and sends a ChangePaymentPwRequest through LoginViewModel.
 * Observers registered in initViewModel treat code 1 as success, which either finishes the screen
 * or starts a countdown that onDestroy later cancels.
 */
package com.telsavo.xwyc.ui.fragment.life.activity

import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider

import cc.taylorzhang.singleclick.onSingleClick

import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityChangePaymentPwBinding
import com.telsavo.xwyc.http.request.ChangePaymentPwRequest
import com.telsavo.xwyc.other.AppConfig
import com.telsavo.xwyc.other.MMkvBean
import com.telsavo.xwyc.util.TimeCountUtil
import com.telsavo.xwyc.viewmodel.LoginViewModel

class ChangePaymentPwActivity : AppActivity() {
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var mTimeCountUtil: TimeCountUtil
    private lateinit var binding: ActivityChangePaymentPwBinding

    override fun initViewBinding() {
        binding = ActivityChangePaymentPwBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        initAlicomCaptcha4Config()
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // Both branches toast the server message; only a code of 1 closes the screen.
        loginViewModel.changePayPwResponse.observe(this) {
            if (it.code == 1) {
                toast(it.msg)
                finish()
            } else {
                toast(it.msg)
            }
        }
        loginViewModel.smsSendResponse.observe(this) { response ->
            hideDialog()
            if (1 == response.code) {
                toast(response.msg)
                // A new timer is built on every successful send: 60000 ms total at 1000 ms ticks,
                // so 60 one-second steps shown on tvCode.
                mTimeCountUtil = TimeCountUtil(binding.tvCode, 60000L, 1000L)
                mTimeCountUtil.start()
            } else {
                toast(response.msg)
            }
        }
    }

    override fun initView() {
        binding.btnSubmit.onSingleClick {
            // Checks run in order and stop at the first failure, so one toast shows; a mismatch is
            // reported only once both passwords are non-empty.
            when {
                !phone().matches(Regex(MMkvBean.RegexMOBILE)) -> toast("请输入有效的手机号码")
                TextUtils.isEmpty(smsCode()) -> toast("验证码不能为空")
                TextUtils.isEmpty(password()) -> toast("密码不能为空")
                TextUtils.isEmpty(confirmPassword()) -> toast("密码不能为空")
                password() != confirmPassword() -> toast("两次密码不一致")
                else -> loginViewModel.setPayPassword(
                    ChangePaymentPwRequest(
                        phone(),
                        smsCode(),
                        password(),
                        confirmPassword()
                    )
                )
            }
        }
        binding.tvCode.onSingleClick {
            if (!phone().matches(Regex(AppConfig.RegexMOBILE))) {
                toast("请输入有效的手机号码")
                return@onSingleClick
            }
            getInvitationCode(loginViewModel, phone(), "setpaypassword")
        }
    }

    override fun initData() {
    }

    /**
     * Each getter re-reads its field, so values reflect the text at click time.
     */
    private fun phone(): String {
        return binding.etChangePhone.text.toString()
    }

    private fun smsCode(): String {
        return binding.etSmsCode.text.toString()
    }

    private fun password(): String {
        return binding.etPassword1.text.toString()
    }

    private fun confirmPassword(): String {
        return binding.etPassword2.text.toString()
    }

    override fun onDestroy() {
        // The timer is assigned only after a successful SMS response, so this guard avoids
        // touching an uninitialized lateinit when none was sent.
        if (::mTimeCountUtil.isInitialized) {
            mTimeCountUtil.cancel()
        }
        super.onDestroy()
    }
}
