/*
 * Shows the signed-in user's QR code card and lets the user scan codes, save the card to the
 * gallery, or share it to WeChat. The view model's shareQrcode call fills a LiveData, and the
 * observer copies the user's name, masked mobile, avatar and QR image into the layout. Saving and
 * sharing both render the rlMyCode layout to a bitmap. Scanning and saving on older Android first
 * ask for a runtime permission, and the flow then continues in onRequestPermissionsResult, matched
 * by request code.
 */
package com.telsavo.xwyc.scan

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cc.taylorzhang.singleclick.onSingleClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.journeyapps.barcodescanner.ScanOptions
import com.hjq.bar.OnTitleBarListener
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMyCodeBinding
import com.telsavo.xwyc.dialog.ShareDialog
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.share.WeChatShareUtil
import com.telsavo.xwyc.viewmodel.MineViewModel
import kotlinx.coroutines.launch

/**
 * @name : MyCodeActivity
 * @description : 我的二维码
 */
class MyCodeActivity : AppActivity() {
    /**
     * Registered in initView, so the scan paths can only run after initView has finished.
     */
    private lateinit var barcodeLauncher: ActivityResultLauncher<ScanOptions>
    private lateinit var binding: ActivityMyCodeBinding
    private lateinit var shareDialog: ShareDialog.Builder
    private lateinit var mineViewModel: MineViewModel

    /**
     * Camera request code, kept apart from the storage request code 100 so that the permission
     * callback can tell the two flows apart.
     */
    val CAMERA_CODE = 66

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        val shareQrcodeResponse = mineViewModel.shareQrcodeResponse
        shareQrcodeResponse.observe(this) {
            // A code of 1 is treated as success, and any other code only shows the server's
            // message.
            if (it.code == 1) {
                binding.tvName.text = it.data?.user?.nickname
                // Masks the middle four digits of an 11-digit run, so 13812345678 becomes
                // 138****5678; a null mobile leaves the text null.
                binding.tvMoble.text = it.data?.user?.mobile
                    ?.replace(
                        "(\\d{3})\\d{4}(\\d{4})".toRegex(),
                        "$1****$2"
                    )
                ImageUtils.showAvatarImage(
                    this, binding.ivAvatar, it.data?.user?.avatar.toString()
                )
                // DiskCacheStrategy.NONE stops Glide from writing the QR image to its disk cache,
                // so every load fetches it from qrcode_url again.
                Glide.with(context)
                    .load(it.data?.qrcode_url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.ivMyCode)
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initViewBinding() {
        binding = ActivityMyCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        // Uses the lateinit mineViewModel, so initViewModel must run before this or the access
        // throws.
        mineViewModel.shareQrcode()
    }

    override fun initView() {
        // Stores the instance in a static field that both share callbacks below read.
        WeChatShareUtil.weChatShareUtil = WeChatShareUtil.getInstance(this)
        shareDialog = ShareDialog.Builder(this)
            .setOnShareListener(object : ShareDialog.OnShareListener {
                override fun onShareClick() {
                    // The second argument, 0 here and 1 in onShareCircleClick, is the only thing
                    // that tells the two share targets apart.
                    WeChatShareUtil.weChatShareUtil.sharePic(
                        BitmapUtils.getBitMap(
                            binding.rlMyCode,
                            resources.getColor(R.color.color_FF2442)
                        ), 0
                    )
                }

                override fun onShareCircleClick() {
                    WeChatShareUtil.weChatShareUtil.sharePic(
                        BitmapUtils.getBitMap(
                            binding.rlMyCode,
                            resources.getColor(R.color.color_FF2442)
                        ), 1
                    )
                }
            })
        barcodeLauncher = ScanUtil.initActivityResultLauncher(this)
        binding.tvUserScan.onSingleClick {
            requestPermission(CAMERA_CODE)
        }
        binding.tvUserLoad.onSingleClick {
            saveImgCode()
        }
        binding.tbMyCode.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {}

            override fun onRightClick(view: View?) {
                shareDialog.show()
            }
        })
    }

    //保存权限请求结果
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // The WRITE_EXTERNAL_STORAGE request uses code 100.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The storage request (code 100, from saveImgCode) saves; a granted camera request opens the scanner.
        if (requestCode == CAMERA_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ScanUtil.openScan(this, barcodeLauncher)
        }
        if (requestCode == 100) {
            if (grantResults.size > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                //同意权限申请
                startSaveImg()
            } else {
                //拒绝权限申请
                toast("你拒绝了保存权限，无法保存图片")
            }
        }
    }


    //保存图片
    private fun saveImgCode() {
        // Below Android 10, writing to the shared image collection needs WRITE_EXTERNAL_STORAGE.
        // From Android 10 on, a MediaStore insert works without it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                //先判断有没有权限 ，没有就在这里进行权限的申请
                ActivityCompat.requestPermissions(
                    this@MyCodeActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100
                )
            } else {
                //已有存储权限，直接保存
                startSaveImg()
            }
        } else {
            //系统版本在10.0及以上，无需申请存储权限
            startSaveImg()
        }
    }

    /**
     * 动态申请拍照权限
     */
    private fun requestPermission(cameraReqCode: Int) {
        //判断是否已经获取过权限
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //先判断有没有权限 ，没有就在这里进行权限的申请
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA), cameraReqCode
            )
        } else {
            //已有相机权限，打开扫码
            ScanUtil.openScan(this, barcodeLauncher)
        }
    }

    private fun startSaveImg() {
        // The coroutine is tied to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed during the save.
        lifecycleScope.launch {
            try {
                val bitmap = BitmapUtils.getBitMap(
                    binding.rlMyCode,
                    resources.getColor(R.color.color_FF2442)
                )
                // Adds an empty image row to MediaStore and gets back its content uri. The PNG
                // bytes are then written into that row.
                val uri = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    ContentValues()
                )
                // The use block closes the stream and returns the result of compress, so a false
                // result reaches the failure branch.
                if (contentResolver.openOutputStream(uri!!)!!.use {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    }
                ) {
                    updateNotify(uri)
                    toast("已保存到相册")
                    // Opens the share dialog after a successful save.
                    shareDialog.show()
                } else {
                    toast("保存失败")
                }
            } catch (e: Exception) {
                toast("保存失败")
            }
        }

    }

    private fun updateNotify(uri: Uri) {
        // Asks the media scanner to index the new image so that gallery apps show it.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.setData(uri)
        sendBroadcast(intent)
    }
}
