/*
 * Builds a dialog that downloads an APK with the appupdate DownloadManager and shows its progress
 * as a percentage. setMessage supplies the URL, and the download button builds and starts one
 * manager per Builder. The listener updates the bar and text and dismisses the dialog two seconds
 * after it reaches 100%. The close button cancels any started download before dismissing.
 */
package com.telsavo.xwyc.dialog

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.base.BaseDialog

class ApkDownLoadDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private var downUrl: String? = null
        private var manager: DownloadManager? = null
        /**
         * Stays true until the first download tap, so this Builder builds at most one
         * DownloadManager, and later taps only show a toast.
         */
        private var first = true

        // 先设置布局，之后才能查找控件
        init {
            setContentView(R.layout.show_apk_download_dialog)
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(true)
            setCancelable(true)
        }

        private val iv_apk_download_2: ImageView = findViewById(R.id.iv_apk_download_2)
        private val tvPercent: TextView = findViewById(R.id.tv_percent)
        private val number_progress_bar: ProgressBar = findViewById(R.id.number_progress_bar)
        private val listenerAdapter: OnDownloadListenerAdapter = object : OnDownloadListenerAdapter() {
            override fun downloading(max: Int, progress: Int) {
                // Scales progress against max into 0..100. For example, progress 512 of max 2048
                // gives 25.
                val curr = (progress.toDouble() / max.toDouble() * 100.0).toInt()
                number_progress_bar.max = 100
                number_progress_bar.progress = curr
                tvPercent.text = "$curr%"
                if (curr == 100) {
                    // The dismiss is posted on the main looper so it runs on the UI thread two
                    // seconds after the bar shows 100%.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ dismiss() }, 2000L)
                }
            }
        }

        fun resetPb() {
            number_progress_bar.progress = 0
            tvPercent.text = "0%"
        }

        init {
            findViewById<View>(R.id.iv_apk_download_3).setOnClickListener {
                manager?.cancel()
                dismiss()
            }
            iv_apk_download_2.setOnClickListener {
                resetPb()
                if (first) {
                    first = false
                    // The Builder's context must be an Activity, or this cast throws
                    // ClassCastException.
                    val builder: DownloadManager.Builder = DownloadManager.Builder(context as Activity)
                    // setMessage must run before the first tap for its URL to be used. A null
                    // downUrl falls back to the fixed URL.
                    builder.apkUrl(downUrl ?: "https://downloads.example/api/app/download/download")
                    builder.apkName("apkName.apk")
                    builder.onDownloadListener(listenerAdapter)
                    builder.smallIcon(R.mipmap.ic_launcher)
                    manager = builder.build()
                    manager!!.download()
                } else {
                    Toast.makeText(
                        context,
                        "正在下载中...",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        fun setMessage(text: String?): Builder {
            downUrl = text
            return this
        }
    }


}
