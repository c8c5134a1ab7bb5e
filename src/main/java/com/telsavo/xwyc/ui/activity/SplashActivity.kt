/*
 * Shows the splash layout, waits 2500 ms, then asks for privacy consent once and moves on to the
 * home or login screen. A stored "initialize" flag decides whether the consent dialog appears. A
 * stored "login" flag picks the destination in jump.
 */
package com.telsavo.xwyc.ui.activity

import android.os.Handler
import android.os.Looper

import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivitySplashBinding
import com.telsavo.xwyc.dialog.SplashShowDialog
import com.telsavo.xwyc.util.MMKVUtils

class SplashActivity : AppActivity() {

    private lateinit var binding: ActivitySplashBinding

    companion object {
        const val DELAY = 1000
    }

    private val mHandler = Handler(Looper.getMainLooper())


    override fun initViewBinding() {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
    }

    override fun initView() {

        // The delayed task runs on the main looper. onDestroy removes it, so it cannot fire after
        // the activity is gone.
        mHandler.postDelayed({
            checkPrivacyConsent()
        }, 2500)


    }

    private fun checkPrivacyConsent() {
        // Consent is stored only in onAgreeClick. Declining finishes the activity without saving,
        // so the dialog appears again on the next launch.
        if (!MMKVUtils.getBoolean("initialize")){
            SplashShowDialog.Builder(getActivity()).setListener(object : SplashShowDialog.OnListener {
                override fun onAgreeClick() {

                    MMKVUtils.putBoolean("initialize", true)
                    jump()
                }

                override fun onOutClick() {
                    this@SplashActivity.finish()
                }
            }).show()

        }else{
            jump()
        }
    }
    private fun jump() {
        if (MMKVUtils.getBoolean("login")){
            startActivity(HomeActivity::class.java)
        }else {
            startActivity(LoginActivity::class.java)
        }
        // Finishing removes the splash from the back stack, so pressing Back on the next screen
        // does not return here.
        finish()
    }
    override fun initViewModel() {

    }

    private var isAdClicked = false

    private var isPause = false
    override fun onPause() {
        super.onPause()
        if (isAdClicked) {
            isPause = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPause) {
            jump()
        }
    }

    override fun onDestroy() {
        // Passing null clears every pending callback and message on this handler, including the
        // consent check.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
