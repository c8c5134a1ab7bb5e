/*
 * Runs the registration screen. It inflates the layout, wires the click handlers and observes two
 * LoginViewModel results. A tap on tvCode checks the phone number and requests a code through
 * getInvitationCode. A successful smsSendResponse then starts a countdown on that same view. A tap
 * on btnSubmit collects five fields and validates them in Register, which calls
 * loginViewModel.register. A successful loginResponse closes the screen. The click handlers rely
 * on loginViewModel having been set in initViewModel.
 */
package com.telsavo.xwyc.ui.activity

import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider

import cc.taylorzhang.singleclick.SingleClickUtil

import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityRegisterBinding
import com.telsavo.xwyc.other.MMkvBean
import com.telsavo.xwyc.util.NormalUtils
import com.telsavo.xwyc.util.TimeCountUtil
import com.telsavo.xwyc.viewmodel.LoginViewModel

/**
 * 注册
 */
class RegisterActivity : AppActivity() {

    private lateinit var binding: ActivityRegisterBinding
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Assigned only after a successful code request, so it can stay uninitialized. Each later
     * success replaces it with a new timer.
     */
    private lateinit var mTimeCountUtil: TimeCountUtil
    /**
     * Mirrors the agreement checkbox. It starts false, so Register refuses to proceed until the
     * box is ticked.
     */
    private var isCheck = false

    override fun initViewBinding() {
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {

        initAlicomCaptcha4Config()

        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // A response code of 1 means success. Both branches show the server message, but only
        // success starts the 60000 ms countdown, ticking every 1000 ms on tvCode.
        loginViewModel.smsSendResponse.observe(this) { response ->
            hideDialog()
            if (1 == response.code) {
                toast(response.msg)
                // 60 秒倒计时，每秒刷新一次
                mTimeCountUtil = TimeCountUtil(binding.tvCode, 60000, 1000)
                mTimeCountUtil.start()
            } else {
                toast(response.msg)
            }
        }
        // On success the activity finishes and returns to the screen that opened it. Otherwise the
        // message is shown and the user stays here.
        loginViewModel.loginResponse.observe(this) { response ->
            if (1 == response.code) {
                toast("注册成功")
                finish()
            } else {
                toast(response.msg)
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        binding.check.setOnCheckedChangeListener { _, isChecked -> isCheck = isChecked }

        SingleClickUtil.onSingleClick(binding.tvCode) {


            val phone = NormalUtils.getEditText(binding.etForgetPhone)
            // Register repeats this regex check, so an invalid number never triggers a code
            // request.
            if (!phone.matches(Regex(MMkvBean.RegexMOBILE))) {
                toast("请输入有效的手机号码")
                return@onSingleClick
            }
            getInvitationCode(loginViewModel,phone,"register")

        }

        SingleClickUtil.onSingleClick(binding.btnSubmit) {
            val phone = NormalUtils.getEditText(binding.etForgetPhone)
            val code = NormalUtils.getEditText(binding.captcha)
            val pass = NormalUtils.getEditText(binding.etPassword)
            val trade_pwd = NormalUtils.getEditText(binding.etTransPassword)
            val invitationCode = NormalUtils.getEditText(binding.inviteCode)

            Register(phone, code, pass, trade_pwd,invitationCode)
        }

        SingleClickUtil.onSingleClick(binding.login) {
            finish()
        }

        SingleClickUtil.onSingleClick(binding.tvZhengce){
            WebViewActivity.start(getContext(),"1")
        }
        SingleClickUtil.onSingleClick(binding.tvXieyi){
            WebViewActivity.start(getContext(),"2")
        }
    }

    /**
     * Checks run in the order phone, captcha, password, agreement, and stop at the first failure
     * with a toast. trade_pwd and invite_code are passed on unchecked, even when empty.
     */
    private fun Register(phone: String, captcha: String, pass: String,trade_pwd: String,invite_code: String) {
        if (!phone.matches(Regex(MMkvBean.RegexMOBILE))) {
            toast("请输入有效的手机号码")
            return
        }

        if (TextUtils.isEmpty(NormalUtils.getEditText(binding.captcha))) {
            toast("验证码不能为空")
            return
        }

        if (TextUtils.isEmpty(NormalUtils.getEditText(binding.etPassword))) {
            toast("密码不能为空")
            return
        }

        if (!isCheck) {
            toast("请先同意用户协议隐私政策")
            return
        }

        // The view model takes the password before the captcha, unlike this method's parameter
        // order.
        loginViewModel.register(phone, pass, captcha,trade_pwd,invite_code)
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onDestroy() {
        // The guard avoids an UninitializedPropertyAccessException when no code was ever sent.
        // Only the most recent timer is cancelled.
        if (::mTimeCountUtil.isInitialized) {
            mTimeCountUtil.cancel()
        }
        super.onDestroy()
    }


}
