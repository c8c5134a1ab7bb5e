/*
 * Shows the user's invite code and a QR image for it. initData opens a loading dialog, sets the
 * base URL and asks MineViewModel for share info; the observer hides the dialog and, on code 1,
 * shows the code and loads the image from the base URL plus the code.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import androidx.lifecycle.ViewModelProvider
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityInvitationCodeBinding
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.viewmodel.MineViewModel

class InvitationCodeActivity : AppActivity() {

    private var baseurl: String = ""
    private lateinit var binding: ActivityInvitationCodeBinding
    private lateinit var mineViewModel: MineViewModel

    override fun initViewBinding() {
        binding = ActivityInvitationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        mineViewModel.shareInfoResponse.observe(this) {
            hideDialog()
            if (it.code == 1) {
                val data = it.data
                binding.tvCode.text = data?.code
                // If data is null the query parameter becomes the text "null".
                val url = baseurl + "api/user/qrCode?invite_code=" + data?.code
                ImageUtils.showImage(this, binding.igCode, url)
            }
        }
    }

    override fun initView() {
        binding.titleBar.setLineVisible(false)
    }

    override fun initData() {
        showDialog()
        // Set before the request so the observer builds the image URL with it; the system property
        // overrides the fallback.
        baseurl = System.getProperty("xwyc.baseUrl", "https://app.example/")
        mineViewModel.getFenXiang()
    }
}
