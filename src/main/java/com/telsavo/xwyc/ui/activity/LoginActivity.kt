/*
 * Implements a login screen with two modes, password login and SMS-code login, chosen by `type`
 * and switched by two tabs. Clicks validate the phone field and other inputs, show a progress
 * dialog, then call `LoginViewModel`. Observers on the ViewModel's LiveData hide that dialog. On
 * code 1 they store the user fields in MMKV and open `HomeActivity`; otherwise they toast the
 * message. A successful SMS send starts a 60-second countdown on the code button, which
 * `onDestroy` cancels.
 */
package com.telsavo.xwyc.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityLoginBinding
import com.telsavo.xwyc.entiy.DataContainUserinfo
import com.telsavo.xwyc.other.AppConfig
import com.telsavo.xwyc.other.MMkvBean
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.util.TimeCountUtil
import com.telsavo.xwyc.util.Utils
import com.telsavo.xwyc.viewmodel.LoginViewModel

/**
 * 登录
 */
class LoginActivity : AppActivity() {
    //视图绑定对象
    private lateinit var binding: ActivityLoginBinding

    //viewModel对象
    private lateinit var viewModel: LoginViewModel
    /**
     * `binding` is lateinit, so any view access before this inflation throws.
     */
    override fun initViewBinding() {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        initAlicomCaptcha4Config()
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // Each response hides the dialog shown before its request, and code 1 is treated as
        // success.
        viewModel.loginResponse.observe(this) {
            hideDialog()
            if (1 == it.code) {
                // User data is saved before `HomeActivity` starts, and `finish()` keeps the login
                // screen off the back stack.
                saveUserInfo(it.data)
                startActivity(HomeActivity::class.java)
                finish()
            } else {
                toast(it.msg)
            }
        }

        viewModel.smsSendResponse.observe(this) {
            hideDialog()
            if (1 == it.code) {
                toast(it.msg)

                // 60000 ms at 1000 ms intervals gives 60 ticks on `tvCode`; each successful send
                // creates a fresh timer.
                mTimeCountUtil = TimeCountUtil(binding.tvCode, 60000, 1000)//参数依次为总时长,和计时的时间间隔
                mTimeCountUtil.start()
            } else {
                toast(it.msg)
            }
        }

        // A download starts only when code is 1 and data is non-null; this observer does not touch
        // the dialog.
        viewModel.versionResponse.observe(this) {
            val data = it.data
            if (it.code == 1 && data != null) {
                Utils.downLoadNewVersion(this, data)
            }
        }
    }


    /**
     * 验证码倒计时
     */
    private lateinit var mTimeCountUtil: TimeCountUtil

    /**
     * Null data writes nothing. A non-null container with null `userinfo` still sets "login" to
     * true and passes null for the token and user id.
     */
    private fun saveUserInfo(data: DataContainUserinfo?) {
        if (data != null) {
            MMKVUtils.putString("token", data.userinfo?.token)
            MMKVUtils.putBean("userBean", data.userinfo)
            MMKVUtils.putBoolean("login", true)
            MMKVUtils.putString("userId", data.userinfo?.user_id)
        }
    }


    override fun initView() {
        binding.tvZhengce.onSingleClick(200) {
            WebViewActivity.start(context,"1")
        }
        binding.tvXieyi.onSingleClick(200) {
            WebViewActivity.start(context,"2")
        }
        binding.register.onSingleClick {
            startActivity(RegisterActivity::class.java)
        }
        binding.forgot.onSingleClick {
            startActivity(ForgetPasswordActivity::class.java)
        }
        // The code button checks the phone against `AppConfig.RegexMOBILE` before requesting a
        // code for "mobilelogin".
        binding.tvCode.onSingleClick {
            if (phone().matches(AppConfig.RegexMOBILE.toRegex())) {
                getInvitationCode(viewModel, phone(), "mobilelogin")
            } else {
                toast("请输入有效的手机号码")
            }
        }
        // The button dispatches on `type`; only 1 and 2 trigger a login.
        binding.btnLogin.onSingleClick {
            if (1 == type) {
                loginWithPassword()
            }
            if (2 == type) {
                loginWithSmsCode()
            }
        }

        // Each tab swaps highlight colours and shows only the rows its mode needs; the forgot link
        // appears only in password mode.
        binding.llPwLogin.onSingleClick(200) {
            Highlight(binding.tvLoginPw)
            dim(binding.tvLoginCode)
            type = 1
            binding.forgot.visibility = View.VISIBLE
            binding.llPas.visibility = View.VISIBLE
            binding.llCode.visibility = View.GONE

        }
        binding.llCodeLogin.onSingleClick(200) {
            Highlight(binding.tvLoginCode)
            dim(binding.tvLoginPw)
            type = 2
            binding.forgot.visibility = View.GONE
            binding.llPas.visibility = View.GONE
            binding.llCode.visibility = View.VISIBLE
        }
        // Firing the password tab at startup makes the visible rows match the default `type` of 1.
        binding.llPwLogin.callOnClick()
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            isCheck = isChecked
        }

    }

    /**
     * This mirrors the agreement checkbox, and both login paths refuse to send until it is true.
     */
    private var isCheck = false

    // 1 为密码登录, 2 为验证码登录
    private var type = 1

    private fun Highlight(tv: TextView) {
        tv.setTextColor(resources.getColor(R.color.color_306EF7))
        tv.textSize = 18f
    }

    private fun dim(tv: TextView) {
        tv.setTextColor(resources.getColor(R.color.color_86909C))
        tv.textSize = 18f
    }

    override fun initData() {
        getCheckVersion()
    }

    // 检测版本
    private fun getCheckVersion() {
        // Reads the installed package's `versionCode` and converts it to a string.
        val packageManager = packageManager
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        //本应用的版本号
        val versionCode = packageInfo.versionCode.toString()

    }

    /**
     * Checks run in order (phone, password, agreement); the first failure toasts and returns
     * before any dialog appears, so `hideDialog` in the observer only follows a sent request.
     */
    private fun loginWithPassword() {
        if (!phone().matches(MMkvBean.RegexMOBILE.toRegex())) {
            toast("请输入有效的手机号码")
            return
        }
        if (TextUtils.isEmpty(pw())) {
            toast("密码不能为空")
            return
        }
        if (!isCheck) {
            toast("请先同意用户协议隐私政策")
            return
        }
        showDialog("发送中...")
        viewModel.loginWithPassword(phone(), pw())
    }

    private fun loginWithSmsCode() {
        if (!phone().matches(MMkvBean.RegexMOBILE.toRegex())) {
            toast("请输入有效的手机号码")
            return
        }
        if (TextUtils.isEmpty(code())) {
            toast("验证码不能为空")
            return
        }
        if (!isCheck) {
            toast("请先同意用户协议隐私政策")
            return
        }
        showDialog("发送中...")
        viewModel.loginWithSmsCode(phone(), code())
    }

    /**
     * Reads the field's current text on every call, untrimmed.
     */
    private fun phone(): String {
        return binding.etLoginPhone.text.toString()
    }

    private fun code(): String {
        return binding.etSmsCode.text.toString()
    }

    private fun pw(): String {
        return binding.etPasswordLogin.text.toString()
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onDestroy() {
        // The timer exists only after a successful SMS send, hence the guard; cancelling stops
        // further ticks on `tvCode`.
        if (::mTimeCountUtil.isInitialized) {
            mTimeCountUtil.cancel()
        }
        super.onDestroy()
    }
}
