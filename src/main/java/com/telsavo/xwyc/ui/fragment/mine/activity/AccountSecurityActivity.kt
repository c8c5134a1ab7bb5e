/*
 * Shows an account security screen whose rows open password change, real-name authentication or an
 * account deletion dialog. MineViewModel supplies user info that sets isReal, while LoginViewModel
 * sends the deletion, and a successful deletion logs out through RetrofitClient. The binding and
 * both view models are lateinit, so they must be set before initView and onResume use them.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cc.taylorzhang.singleclick.SingleClickUtil

import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityAccountSecurityBinding
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.http.RetrofitClient
import com.telsavo.xwyc.viewmodel.LoginViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel

/**
 * @Description: 账号安全
 */
class AccountSecurityActivity : AppActivity() {
    /**
     * Stays false until a successful user info response reports is_real as "1".
     */
    private var isReal = false
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var mineViewModel: MineViewModel
    private lateinit var binding: ActivityAccountSecurityBinding

    override fun initViewBinding() {
        binding = ActivityAccountSecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        loginViewModel.deleteUserResponse.observe(this, Observer {
            // Code 1 means the deletion succeeded; any other code shows the server message.
            if(it.code==1){
                RetrofitClient.outLogin()
            }else{
                toast(it.msg)
            }
        })

        mineViewModel.userInfoResponse.observe(this, Observer {
            if (it.code == 1) {
               // Any value other than "1", including null, clears isReal, but null data or a
               // failed response leaves it unchanged.
               it.data?.let {  if ("1" == it.is_real) {
                    isReal = true
                } else isReal = false  }
            } else toast(it.msg)
        })
    }
    override fun initView() {
        SingleClickUtil.onSingleClick(binding.llLoginPw){
            startActivity(ChangePasswordActivity::class.java)
        }
        SingleClickUtil.onSingleClick(binding.llRealAuth){
            if (isReal) toast("已实名认证") else {
                    startActivity(AuthenticationActivity::class.java)
            }
        }
        SingleClickUtil.onSingleClick(binding.llCancelAccount){
            ShowDialog.Builder(getActivity())
                .setTitle("注销账号")
                .setContent("账号注销后，系统将不会保留您的任何信息，账户钱包将进行清空，请选择是否确认！")
                .setListener{
                   // The deletion is sent only after the dialog is confirmed, and the observer
                   // above handles its result.
                   loginViewModel.deleteUser()
                }
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes isReal after returning from AuthenticationActivity.
        mineViewModel.getUserInfo()
    }
    override fun initData() {
    }

}
