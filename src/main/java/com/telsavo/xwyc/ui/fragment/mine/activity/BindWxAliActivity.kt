/*
 * Shows whether the user's WeChat and Alipay accounts are bound and lets them bind either one. The
 * status comes from MineViewModel.authStatus, and its observer sets each row's label, colour,
 * background and clickability. The status is fetched again on every onResume and after a
 * successful wxAppAuthResponse. Tapping WeChat opens BindWeChatActivity, while tapping Alipay runs
 * an Alipay OpenAuthTask whose auth code goes to aliAuth. The activity registers with the default
 * EventBus in initView and must unregister in onDestroy.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.alipay.sdk.app.OpenAuthTask
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityBindAliWxBinding
import com.telsavo.xwyc.entiy.WeChatLogin
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.viewmodel.MineViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BindWxAliActivity : AppActivity() {

    private lateinit var binding: ActivityBindAliWxBinding
    private lateinit var payoutsViewModel: MineViewModel

    //    支付宝应用信息
    val APP_ID = "YOUR_ALIPAY_APP_ID"

    override fun initViewBinding() {
        binding = ActivityBindAliWxBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        payoutsViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        // A code of 1 means success, and the status is then re-read through initData; any other
        // code shows the server message.
        payoutsViewModel.wxAppAuthResponse.observe(this) {
            if (it.code == 1) {
                initData()
            } else {
                toast(it.msg)
            }
        }
        payoutsViewModel.authStatusResponse.observe(this) {
            if (it.code == 1) {
                val data = it.data
                // Each flag is compared with the string "true", so a null data object, a missing
                // flag or any other text leaves that row in its unbound, tappable style.
                if (data?.wx_auth == "true") {
                    binding.bingWx.text = "已绑定"
                    binding.bingWx.isClickable = false
                    binding.bingWx.setTextColor(resources.getColor(R.color.color_000000))
                    binding.bingWx.setBackgroundResource(R.drawable.bg_round_20dp_theme_line_dfdfdf_1)
                } else {
                    binding.bingWx.text = "绑定"
                    binding.bingWx.isClickable = true
                    binding.bingWx.setTextColor(resources.getColor(R.color.color_306EF7))
                    binding.bingWx.setBackgroundResource(R.drawable.bg_round_30dp_theme_white_line_306ef7_1)
                }
                if (data?.ali_auth == "true") {
                    binding.bingAli.text = "已绑定"
                    binding.bingAli.isClickable = false
                    binding.bingAli.setTextColor(resources.getColor(R.color.color_000000))
                    binding.bingAli.setBackgroundResource(R.drawable.bg_round_20dp_theme_line_dfdfdf_1)
                } else {
                    binding.bingAli.text = "绑定"
                    binding.bingAli.isClickable = true
                    binding.bingAli.setTextColor(resources.getColor(R.color.color_306EF7))
                    binding.bingAli.setBackgroundResource(R.drawable.bg_round_30dp_theme_white_line_306ef7_1)
                }
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        // This registration is paired with the unregister in onDestroy; without it no events
        // arrive, and without the unregister EventBus keeps holding this activity.
        EventBus.getDefault().register(this)
        binding.bingWx.onSingleClick {
            startActivity(BindWeChatActivity::class.java)
        }
        binding.bingAli.onSingleClick {
            openAuthScheme()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so a binding finished on another screen shows up
        // when the user comes back.
        payoutsViewModel.authStatus()
    }

    override fun initData() {
        payoutsViewModel.authStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(event: WeChatLogin) {
        // BindWeChatActivity, which started the sign-in, exchanges the code; this screen re-reads
        // the status when it resumes.
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Starts Alipay account auth with the OAuth URL in the "url" entry. On success (OK) the callback
     * forwards the bundle's auth_code to aliAuth; it then logs the result code, message and bundle.
     */
    fun openAuthScheme() {
        val map = HashMap<String, String>()
        // The app id is joined into the query string as is, with scope auth_user and state init.
        map["url"] =
            "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + APP_ID + "&scope=auth_user&state=init"
        OpenAuthTask(this).execute(
            "qxzpalipay",
            OpenAuthTask.BizType.AccountAuth,
            map,
            { i, s, bundle ->
                // Only a finished authorisation carries an auth_code; a cancel or failure sends nothing.
                if (i == OpenAuthTask.OK) payoutsViewModel.aliAuth(bundle.getString("auth_code").toString())
                // The log line is built for every result code, including cancels and failures.
                val resultInfo = String.format(
                    "结果码: %s\n结果信息: %s\n结果数据: %s",
                    i, s, bundleToString(bundle)
                )
                LogUtils.e("===============>" + resultInfo)
            },
            true
        )
    }

    /**
     * Renders each entry as key=>value on its own line; a null bundle gives "null" and an empty
     * bundle an empty string.
     */
    private fun bundleToString(bundle: Bundle?): String {
        if (bundle == null) {
            return "null"
        }
        val sb = java.lang.StringBuilder()
        for (key in bundle.keySet()) {
            sb.append(key).append("=>").append(bundle[key]).append("\n")
        }
        return sb.toString()
    }



}
