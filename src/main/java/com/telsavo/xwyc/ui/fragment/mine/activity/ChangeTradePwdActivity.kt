/*
 * Lets the user set a new trade password after verifying it with an SMS code. Tapping the code
 * button reads the cached user's mobile number and requests a code, and a successful reply starts
 * a countdown on that button. Confirm checks the three fields, hashes the password with MD5 and
 * sends it through MineViewModel, and a successful reply closes the screen. Both click handlers
 * use the view models set up in initViewModel.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityChangeTradePwdBinding
import com.telsavo.xwyc.entiy.UserInfo
import com.telsavo.xwyc.http.request.ChangeTradePwdRequest
import com.telsavo.xwyc.util.MD5Utils
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.util.NormalUtils
import com.telsavo.xwyc.util.TimeCountUtil
import com.telsavo.xwyc.viewmodel.LoginViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel

class ChangeTradePwdActivity : AppActivity() {

    /**
     * Null until the first successful code send, and cancelled in onDestroy so the countdown stops
     * when the screen is destroyed.
     */
    private var mTimeCountUtil: TimeCountUtil? = null

    private lateinit var binding: ActivityChangeTradePwdBinding

    override fun initViewBinding() {
        binding = ActivityChangeTradePwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private lateinit var loginViewModel: LoginViewModel
    private lateinit var mineViewModel: MineViewModel

    override fun initViewModel() {
        initAlicomCaptcha4Config()
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]

        // Closes the progress dialog that the code button opened, whatever the result. Code 1
        // means success and starts the countdown; any other code only shows the server message.
        loginViewModel.smsSendResponse.observe(this) {
            hideDialog()
            if (1 == it.code) {
                toast(it.msg)
                //发送验证码倒计时
                mTimeCountUtil = TimeCountUtil(
                    binding.tvGetCode,
                    60000, 1000
                )
                mTimeCountUtil?.start()
            } else {
                toast(it.msg)
            }
        }

        // Code 1 shows a success toast and closes the screen. Any other code shows the message and
        // leaves the form open so the user can retry.
        mineViewModel.changeTradePwdResponse.observe(this) {
            if (1 == it.code) {
                toast("修改成功")
                finish()
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        // The dialog is shown first, so the empty-mobile branch must hide it again before
        // returning.
        binding.tvGetCode.onSingleClick {
            showDialog("发送中...")
            val userBean = MMKVUtils.getBean("userBean", UserInfo::class.java)
            if (userBean.mobile.isNullOrEmpty()) {
                hideDialog()
                toast("用户手机号码为空")
                return@onSingleClick
            }
            // Sends the cached mobile number with the "changetradepwd" purpose string.
            getInvitationCode(loginViewModel, userBean.mobile!!, "changetradepwd");
        }

        binding.btnConfirm.onSingleClick {
            val newPwd = NormalUtils.getEditText(binding.etNewPwd)
            val npConfirm = NormalUtils.getEditText(binding.etNpConfirm)
            val etSmsCode = NormalUtils.getEditText(binding.etSmsCode)
            changeTradePwd(newPwd, npConfirm, etSmsCode)
        }
    }

    /**
     * Checks run in this order: empty new password, empty confirmation, mismatch, empty code. The
     * first failure shows a toast and returns without a request, so "abc" and "abd" stop at the
     * mismatch even when the code is empty.
     */
    private fun changeTradePwd(newPwd: String, newPwdConfirm: String, code: String) {
        if (TextUtils.isEmpty(newPwd)) {
            toast("新密码不能为空");
            return
        }

        if (TextUtils.isEmpty(newPwdConfirm)) {
            toast("确认密码不能为空");
            return
        }

        if (newPwd != newPwdConfirm) {
            toast("两次密码不一致")
            return
        }

        if (TextUtils.isEmpty(code)) {
            toast("验证码不能为空");
            return
        }

        // The confirmation equals newPwd at this point, so hashing either one gives the same
        // value. Only the MD5 hash goes into the request, not the plain text.
        val md5Pwd = MD5Utils.encrypt(newPwdConfirm)
        mineViewModel.changeTradePwd(ChangeTradePwdRequest(md5Pwd!!, code))
    }

    override fun initData() {
    }

    override fun onDestroy() {
        mTimeCountUtil?.cancel()
        super.onDestroy()
    }
}
