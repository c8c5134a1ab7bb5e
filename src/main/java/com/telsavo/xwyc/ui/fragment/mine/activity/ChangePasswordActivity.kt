/*
 * Resets a password by SMS code. The code button checks the phone number and requests a code. The
 * submit button checks every field before calling the view model, and LiveData observers handle
 * both replies. A successful code send starts a 60-second countdown on the code button, and a
 * successful change calls RetrofitClient.outLogin(). The countdown timer is created only after a
 * code is sent, so onDestroy cancels it only if it exists.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityChangePasswordBinding
import com.telsavo.xwyc.http.RetrofitClient
import com.telsavo.xwyc.http.request.ChangePwRequest
import com.telsavo.xwyc.other.MMkvBean
import com.telsavo.xwyc.util.NormalUtils
import com.telsavo.xwyc.util.TimeCountUtil
import com.telsavo.xwyc.viewmodel.LoginViewModel

class ChangePasswordActivity : AppActivity() {

    private lateinit var binding : ActivityChangePasswordBinding
    private lateinit var loginViewModel: LoginViewModel

    /**
     * Assigned only when an SMS send succeeds, which is why onDestroy checks isInitialized before
     * using it.
     */
    private lateinit var mTimeCountUtil : TimeCountUtil
    
    override fun initViewBinding() {
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        initAlicomCaptcha4Config()
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        loginViewModel.run {
            smsSendResponse.observe(this@ChangePasswordActivity){
                // Both observers hide the dialog first, whatever the result. Only code 1 counts as
                // success; any other code just shows the server message.
                hideDialog()
                if (1 == it.code){
                    toast(it.msg)
                    // 60000 ms total in 1000 ms steps gives 60 ticks on tvCode. Each successful
                    // send creates a new timer and replaces the stored reference.
                    mTimeCountUtil = TimeCountUtil(binding.tvCode, 60000, 1000)
                    mTimeCountUtil.start()
                } else {
                    toast(it.msg)
                }
            }


            changePwdResponse.observe(this@ChangePasswordActivity){
                hideDialog()
                if (1 == it.code){
                    toast(it.msg)
                    // On success the screen does not call finish() itself; outLogin() is called
                    // instead.
                    RetrofitClient.outLogin()
                } else {
                    toast(it.msg)
                }
            }
        }

    }

    override fun initView() {
        binding.tvCode.onSingleClick {
            val mobile = NormalUtils.getEditText(binding.etLoginPhone)
            // Only a number matching MMkvBean.RegexMOBILE reaches the code request.
            if (!mobile.matches(Regex(MMkvBean.RegexMOBILE))){
                toast("请输入有效的手机号码")
                return@onSingleClick
            }

            getInvitationCode(loginViewModel,mobile,"changepwd")
        }
        binding.Change.onSingleClick {
            submit()
        }
    }

    private fun submit() {
        val mobile = NormalUtils.getEditText(binding.etLoginPhone)
        val smsCode = NormalUtils.getEditText(binding.etSmsCode)
        val password = NormalUtils.getEditText(binding.etPassword1)
        val confirmPassword = NormalUtils.getEditText(binding.etPassword2)
        // Checks run in a fixed order and stop at the first failure, so only one toast appears.
        // For example, an empty code together with mismatched passwords reports only the empty
        // code.
        if (!mobile.matches(Regex(MMkvBean.RegexMOBILE))){
            toast("请输入有效的手机号码")
            return
        }
        if (TextUtils.isEmpty(smsCode)){
            toast("验证码不能为空")
            return
        }
        if (TextUtils.isEmpty(password)){
            toast("密码不能为空")
            return
        }
        if (TextUtils.isEmpty(confirmPassword)){
            toast("确认密码不能为空")
            return
        }
        // This is an exact string comparison, and both values are still sent in the request.
        if (password != confirmPassword){
            toast("两次密码不一致")
            return
        }
        loginViewModel.changePwd(ChangePwRequest(mobile,smsCode,password,confirmPassword))
    }

    override fun initData() {

    }

    override fun onDestroy() {
        // Reading an unassigned lateinit property throws an exception, so this guard covers a
        // screen closed before any code was sent.
        if (::mTimeCountUtil.isInitialized) {
            mTimeCountUtil.cancel()
        }
        super.onDestroy()
    }
}
