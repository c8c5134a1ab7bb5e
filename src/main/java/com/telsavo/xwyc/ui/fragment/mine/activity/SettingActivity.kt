/*
 * Settings screen that shows account and app options and reacts to server responses for the
 * version check and account deletion. The LiveData observers for both responses are registered
 * with this activity as lifecycle owner. Click handlers open the profile page, open web pages by
 * string key, confirm account deletion, or log out. A single boolean under the "self" key is
 * stored in MMKV, and the switch mirrors it.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivitySettingBinding
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.http.RetrofitClient
import com.telsavo.xwyc.ui.activity.WebViewActivity
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.util.Utils
import com.telsavo.xwyc.viewmodel.LoginViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel

class SettingActivity : AppActivity() {
    private lateinit var binding: ActivitySettingBinding

    private lateinit var mineViewModel: MineViewModel
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Read once from storage in initView to set the switch's starting state; later toggles do not
     * update it.
     */
    private var isSelf: Boolean = false

    override fun initViewBinding() {
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        // A code of 1 with data compares the installed version code with newversion, e.g. 5 < 6
        // starts the download, while 6 or more shows the up-to-date toast; other codes show the
        // server message.
        loginViewModel.versionResponse.observe(this) {
            if (it.code == 1) {
                if (it.data != null) {
                    if (Utils.getVersionCode(this) < it.data!!.newversion!!) {
                        Utils.downLoadNewVersion(this, it.data)
                    } else {
                        toast("当前已是最新版本")
                    }
                }
            } else {
                toast(it.msg)
            }
        }
        loginViewModel.deleteUserResponse.observe(this) {
            if (it.code == 1) {
                // A successful deletion ends the session through the same call the logout button
                // uses.
                RetrofitClient.outLogin()
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        isSelf = MMKVUtils.getBoolean("self")
        binding.switchButton.isChecked = isSelf
        // Each toggle writes the new checked state straight to storage, so the value persists
        // across screens and restarts.
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                MMKVUtils.putBoolean("self", true)
            } else {
                MMKVUtils.putBoolean("self", false)
            }
        }
        SingleClickUtil.onSingleClick(binding.rlSetting1) {
            startActivity(UserInfoActivity::class.java)
        }
        SingleClickUtil.onSingleClick(binding.rlSetting6) {
            WebViewActivity.start(getContext(), "13")
        }
        SingleClickUtil.onSingleClick(binding.rlSetting3) {
            WebViewActivity.start(getContext(), "2")
        }
        SingleClickUtil.onSingleClick(binding.rlSetting4) {
            WebViewActivity.start(getContext(), "1")
        }
        SingleClickUtil.onSingleClick(binding.rlSetting5) {
            ShowDialog.Builder(getActivity())
                .setTitle("确认注销当前账号?")
                .setListener {
                    // The delete request is sent only after the user confirms in the dialog.
                    loginViewModel.deleteUser()
                }
                .show()
        }
        SingleClickUtil.onSingleClick(binding.outLogin) {
            RetrofitClient.outLogin()
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // User info is requested on every resume, so returning from the profile page reloads it.
        mineViewModel.getUserInfo()
    }
}
