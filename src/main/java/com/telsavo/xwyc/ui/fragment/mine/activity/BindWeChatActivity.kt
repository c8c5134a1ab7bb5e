/*
 * Saves the on-screen QR code image to the device's shared image store and binds a WeChat account.
 * The bind button starts a WeChat login, and the login code comes back as a WeChatLogin event on
 * the EventBus. onMyEvent passes that code to MineViewModel.wxAppAuth, and the LiveData observer
 * either closes the screen or shows the error. The EventBus registration in initView is paired
 * with the unregister in onDestroy.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityBindWeChatBinding
import com.telsavo.xwyc.entiy.WeChatLogin
import com.telsavo.xwyc.util.share.WeChatShareUtil
import com.telsavo.xwyc.viewmodel.MineViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BindWeChatActivity: AppActivity() {

    private lateinit var binding: ActivityBindWeChatBinding

    private lateinit var payoutsViewModel: MineViewModel

    override fun initViewBinding() {
        binding = ActivityBindWeChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.tvSaveBtn.onSingleClick { saveCodeImage() }
        binding.bingWx.onSingleClick { WeChatShareUtil.getInstance(this).weChatLogin() }
    }

    override fun initData() {

    }

    override fun initViewModel() {
        payoutsViewModel = ViewModelProvider(this).get(MineViewModel::class.java)

        // A response code of 1 counts as success and closes the screen; any other code shows
        // resp.msg.
        payoutsViewModel.wxAppAuthResponse.observe(this) { resp ->
            if(resp.code == 1) {
                finish()
            } else {
                toast(resp.msg)
            }
        }
    }

    private fun saveCodeImage() {
        // Only devices below Android Q need the storage write permission; on Q and later the
        // MediaStore insert runs without asking.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
        } else {
            startSaveImg()
        }
    }

    private fun startSaveImg() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val bitmap = binding.ivQrCode.drawable.toBitmap()

                // No display name or MIME type is set; a null uri or stream throws through !! and
                // ends in the failure toast.
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())!!

                val outputStream = contentResolver.openOutputStream(uri)!!

                // use closes the stream even if compress throws; PNG is lossless, so the quality
                // value 100 has no effect.
                val saved = outputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                if(saved) {
                    toast("保存成功")
                    updateNotify(uri)
                } else {
                    toast("保存失败")
                }
            }catch (e: Exception) {
                toast("保存失败")
            }
        }
    }

    /**
     * 更新相册
     */
    private fun updateNotify(uri: Uri) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = uri
        sendBroadcast(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(event: WeChatLogin) {
        // The auth result reaches the observer set up in initViewModel.
        payoutsViewModel.wxAppAuth(event.code)
    }

    override fun onDestroy() {
        // Unregistering here stops the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
