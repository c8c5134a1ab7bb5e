/*
 * Collects a name and an ID-card number, checks that neither is empty, and submits them as a
 * RealUserRequest through MineViewModel. The realSubmitResponse observer closes the screen when
 * the code is 1. On any other code it shows the server message.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityAuthenticationBinding
import com.telsavo.xwyc.http.request.RealUserRequest
import com.telsavo.xwyc.util.NormalUtils
import com.telsavo.xwyc.viewmodel.MineViewModel

class AuthenticationActivity : AppActivity() {
    private lateinit var binding: ActivityAuthenticationBinding
    private lateinit var mViewModel: MineViewModel
    override fun initViewBinding() {
        binding = ActivityAuthenticationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        mViewModel.realSubmitResponse.observe(this) {
            // On failure the screen stays open with the typed values kept, so the user can
            // resubmit.
            if (it.code == 1) {
                toast("认证成功")
                finish()
            } else {
                toast(it.msg)
            }
        }

    }

    override fun initView() {
        SingleClickUtil.onSingleClick(binding.btnSubmit) {
            val name = NormalUtils.getEditText(binding.name)
            val idCard = NormalUtils.getEditText(binding.idCard)
            // Only emptiness is checked here, and the name comes first, so just one prompt shows
            // per tap.
            if (TextUtils.isEmpty(name)) {
                toast("请输入姓名")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(idCard)) {
                toast("请输入身份证号")
                return@onSingleClick
            }
            mViewModel.realSubmit(RealUserRequest(name, idCard))
        }

    }

    /**
     * Nothing is loaded up front; the screen only sends data.
     */
    override fun initData() {

    }
}
