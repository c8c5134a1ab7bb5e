/*
 * Runs the barcode-scanning screen. A CaptureManager decodes frames from the embedded scanner
 * view, and each lifecycle, permission and key event is passed on to it. A gallery button lets the
 * user pick one image instead, which is decoded and parsed with ZXing's ResultParser. Both the
 * camera path and the gallery path end by returning the text as the activity result and closing
 * the screen.
 */
package com.telsavo.xwyc.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import cc.taylorzhang.singleclick.SingleClickUtil

import com.google.zxing.client.result.ResultParser
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityScanBinding
import com.telsavo.xwyc.other.pic.GlideEngine
import com.journeyapps.barcodescanner.CaptureManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.MediaPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

class ScanActivity : AppActivity() {

    private lateinit var binding : ActivityScanBinding
    /**
     * Nullable but assigned in onCreate; every later callback dereferences it with !!, so none of
     * them may run before onCreate.
     */
    private var capture: CaptureManager? = null

    override fun onCreate(savedInstanceState: Bundle?) { // 设置布局
        binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // decode() starts continuous decoding, and initializeFromIntent applies the options
        // carried by the launching intent, such as those built in ScanUtil.openScan.
        capture = CaptureManager(this, binding.zxingBarcodeScanner)
        capture!!.decode() //开始扫描解码
        capture!!.initializeFromIntent(intent, savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    /**
     * The capture manager follows the activity's lifecycle, so each callback below passes straight
     * through to start, stop or release the camera preview.
     */
    override fun onResume() {
        super.onResume()
        capture!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture!!.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture!!.onSaveInstanceState(outState)
    }

    /**
     * Forwarded so the capture manager can handle the answer to the camera permission request it
     * makes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }



    override fun initView() {
        SingleClickUtil.onSingleClick(binding.tvChoose) {
            // setMaxSelectNum(1) caps the pick at one item, which is why onResult reads only index
            // 0.
            PictureSelector.create(context)
                .openGallery(1)
                .setSelectionMode(2)
                .setFilterMaxFileSize(92160L)
                .setMaxSelectNum(1)
                .setVideoPlayerEngine(MediaPlayerEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {

                        // The single picked file's real path is loaded as a compressed bitmap,
                        // then decoded for a raw ZXing result.
                        val disposable =BitmapUtils.getCompressedBitmap(result[0].realPath )
                        val tryHarderResult = BitmapDecoder(this@ScanActivity).getRawResult(disposable)
                        // When no code is found in the image, nothing happens and the live scanner
                        // stays open.
                        tryHarderResult?.let {
                            val userdata = ResultParser.parseResult(it)
                            setCaptureResult(userdata.toString())
                        }
                    }
                    // Cancelling the picker leaves the camera scan running.
                    override fun onCancel() {
                    }
                })
        }
        SingleClickUtil.onSingleClick(binding.tvUserCode){
            startActivity(MyCodeActivity::class.java)
        }
    }

    override fun initViewBinding() {}

    override fun initViewModel() {}

    override fun initData() {}
    /**
     * The scanner view gets the key first; default handling runs only if it does not consume it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?):Boolean { return  binding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    /**
     * Sends the text back under "SCAN_RESULT" with RESULT_OK, the extra ScanContract reads as the
     * scan contents.
     */
    fun setCaptureResult(result: String) {
        val intent = Intent()
        intent.putExtra("SCAN_RESULT", result)
        activity.setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
