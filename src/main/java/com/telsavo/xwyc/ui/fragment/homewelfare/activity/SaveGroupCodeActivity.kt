/*
 * Displays an image whose address start passes under the "image" extra, and lets the user save it
 * to the shared image collection. Below Android 10, the save button's path through saveCodeImage
 * first needs the storage write permission. If that permission is missing, the request with code
 * 100 is answered in onRequestPermissionsResult, which calls startSaveImg on grant. startSaveImg
 * runs on the IO dispatcher: it turns the displayed drawable into a bitmap, inserts an empty
 * MediaStore image row, writes the PNG into it and then broadcasts a media scan for the new uri.
 */
package com.telsavo.xwyc.ui.fragment.homewelfare.activity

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
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityGroupCodeSaveBinding
import com.telsavo.xwyc.util.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveGroupCodeActivity : AppActivity() {

    private lateinit var binding: ActivityGroupCodeSaveBinding

    override fun initViewBinding() {
        binding = ActivityGroupCodeSaveBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
    }

    companion object {
        fun start(activity: AppActivity, quit: String) {
            activity.startActivity(
                Intent(activity, SaveGroupCodeActivity::class.java).apply {
                    putExtra("image", quit)
                })
        }
    }

    override fun initView() {
        // Null when the extra is absent; it is handed to ImageUtils.showImage unchanged.
        val imgUrl = intent.getStringExtra("image")
        ImageUtils.showImage(this, binding.groupDetailScanImg, imgUrl)

        SingleClickUtil.onSingleClick(binding.tvSaveBtn) {
            saveCodeImage()
        }

        SingleClickUtil.onSingleClick(binding.groupBackBtn) {
            finish()
        }
    }

    private fun saveCodeImage() {
        // From Android 10 on, inserting through MediaStore needs no write permission, so only
        // older versions check it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                100
            )
        } else {
            startSaveImg()
        }
    }

    /**
     * 请求权限回调
     *
     * @param requestCode requestCode
     * @param permissions permissions
     * @param grantResults grantResults
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 must match the request code passed at requestPermissions in saveCodeImage.
        if (requestCode == 100) {
            // grantResults can be empty when the request is interrupted, so its size is checked
            // before reading the first entry.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startSaveImg()
            } else {
                toast("你拒绝了保存权限，无法保存图片")
            }
        }
    }

    /**
     * 保存图片到相册
     */
    private fun startSaveImg() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Any exception ends in the same failure toast, for example a drawable that is still
            // null because the image has not loaded, or a null uri or stream.
            try {
                // 将ImageView保存为Bitmap对象
                val bitmap: Bitmap = binding.groupDetailScanImg.drawable.toBitmap()
                // 1.将图片插入到系统图库
                val insertUri =
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
                //2.通过ContentResolver获取到一个输出流
                val os = contentResolver.openOutputStream(insertUri!!)
                // 3.把Bitmap对象以PNG的格式压缩到输出流中
                val saved = os!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                // compress returns false when the bitmap could not be written; the inserted row is
                // then left in place and no scan broadcast is sent.
                if (saved) {
                    toast("保存成功")
                    // 4.通知系统相册刷新
                    updateNotify(insertUri)
                } else {
                    toast("保存失败")
                }
            } catch (e: Exception) {
                toast("保存失败")
            }
        }
    }

    /**
     * Sends the scanner broadcast with the content uri returned by the insert.
     */
    private fun updateNotify(uri: Uri) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = uri
        sendBroadcast(intent)
    }

    override fun initData() {
    }
}
