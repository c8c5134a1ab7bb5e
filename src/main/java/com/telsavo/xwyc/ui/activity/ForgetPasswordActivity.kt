/*
 * Runs a password reset by phone number. The code button checks the number and requests an SMS
 * code, and the submit button checks every field before sending the reset. Observers set up in
 * initViewModel handle both server replies, and the click handlers rely on the view model created
 * there. A countdown on the code button starts only after a successful code request. onDestroy
 * cancels it only if it was ever created.
 */
package com.telsavo.xwyc.ui.activity

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityForgetPasswordBinding
import com.telsavo.xwyc.other.AppConfig
import com.telsavo.xwyc.util.NormalUtils
import com.telsavo.xwyc.util.TimeCountUtil
import com.telsavo.xwyc.viewmodel.LoginViewModel

class ForgetPasswordActivity : AppActivity() {

    /**
     * This stays uninitialized until a code request succeeds, so onDestroy checks isInitialized
     * before cancelling it.
     */
    private lateinit var  mTimeCountUtil: TimeCountUtil
    private lateinit var binding: ActivityForgetPasswordBinding

    private lateinit var viewModel: LoginViewModel

    override fun initViewBinding() {
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        initAlicomCaptcha4Config()
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        viewModel.smsSendResponse.observe(this) {
            hideDialog()
            // A code of 1 means success, which starts a 60000 ms countdown with 1000 ms ticks (60
            // ticks) on the code button. Any other code only shows the server message.
            if (1 == it.code) {
                toast(it.msg)
                mTimeCountUtil = TimeCountUtil(binding.tvCode, 60000, 1000)
                mTimeCountUtil.start()
            } else {
                toast(it.msg)
            }
        }
        // A successful reset closes the screen, while a failure keeps the form filled so the user
        // can try again.
        viewModel.resetPasswordResponse.observe(this){
            if (1 == it.code) {
                toast("重置密码成功")
                finish()
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.tvCode.setOnClickListener {
            val mobile = NormalUtils.getEditText(binding.mobile)
            var isMatch = Regex(AppConfig.RegexMOBILE).matches(mobile)
            if (!isMatch) {
                toast("请输入有效的手机号码")
                return@setOnClickListener
            }
            // Passes this screen's view model and the tag "resetpwd" to the code-request helper
            // inherited from AppActivity.
            getInvitationCode(viewModel, mobile, "resetpwd")
        }

        binding.btnSubmit.setOnClickListener {
            val mobile = NormalUtils.getEditText(binding.mobile)
            val psd1 = NormalUtils.getEditText(binding.etPassword1)
            val psd2 = NormalUtils.getEditText(binding.etPassword2)
            val code = NormalUtils.getEditText(binding.captcha)
            // The checks run in a fixed order (mobile format, code, password, confirmation, then
            // equality) and stop at the first failure, so each tap shows at most one toast.
            var isMatch = Regex(AppConfig.RegexMOBILE).matches(mobile)
            if (!isMatch) {
                toast("请输入有效的手机号码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)){
                toast("验证码不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(psd1)){
                toast("密码不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(psd2)){
                toast("确认密码不能为空")
                return@setOnClickListener
            }
            // This is a plain string comparison, so both fields must match character for
            // character.
            if(psd1 != psd2){
                toast("密码输入不一致")
                return@setOnClickListener
            }
            resetpwd(mobile,psd1,code)
        }
    }

    private fun resetpwd(
        mobile: String,
        psd1: String,
        code: String
    ) {
        viewModel.resetPassword(mobile,psd1,code)
    }

    override fun initData() {

    }

    override fun onDestroy() {
        // The guard is needed because reading an unassigned lateinit property throws.
        if (::mTimeCountUtil.isInitialized) {
            mTimeCountUtil.cancel()
        }
        super.onDestroy()
    }
}
