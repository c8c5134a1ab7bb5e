/*
 * Helpers for posting: pick media with PictureSelector, wrap the result in a PostSayBean and open
 * PostSayActivity. A draft is kept per user in MMKV under "id_" plus the stored userId. Before
 * reuse, checkData prunes media whose local file is gone unless it was uploaded.
 */
package com.telsavo.xwyc.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.hjq.toast.ToastUtils
import com.telsavo.xwyc.other.pic.GlideEngine
import com.telsavo.xwyc.ui.fragment.circle.activity.PostSayActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.MediaPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.util.ArrayList

class PostSayUtil {
    companion object {
        /**
         * 复制到剪贴板，成功时提示"复制成功"；出错时返回 false
         */
        fun copyStr(copyStr: String, context: Context): Boolean {
            // Any exception, such as from the cast or the clipboard call, yields false with no
            // toast.
            return try {
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("Label", copyStr))
                ToastUtils.show("复制成功")
                true
            } catch (e: Exception) {
                false
            }
        }


        /**
         * The key matches getPostBean and putPostBean, so userId must be unchanged between saving
         * and clearing.
         */
        fun cleanPostBean() {
            //清空上一次有关的缓存
            MMKVUtils.removeKey("id_" + MMKVUtils.getString("userId"))
        }

        /**
         * 获取发布说说的对象
         */
        fun getPostBean(): PostSayBean? {
            return MMKVUtils.getBean<PostSayBean?>(
                "id_" + MMKVUtils.getString("userId"),
                PostSayBean::class.java
            )
        }

        /**
         * 存储
         */
        fun putPostBean(bean: PostSayBean) {
            MMKVUtils.putBean("id_" + MMKVUtils.getString("userId"), bean)
        }

        fun toPostSay(context: Context, launcher: ActivityResultLauncher<Intent>) {
            //执行发送说说
            openPicture(
                context,
                SelectMimeType.ofAll(),
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Only data is set; the other fields keep their defaults.
                        val s = PostSayBean()
                        s.data = result
                        val intent =
                            Intent(context, PostSayActivity::class.java)
                        intent.putExtra("postData", s)
                        launcher.launch(intent)
                    }

                    override fun onCancel() {

                    }
                })

        }

        /**
         * Allows up to nine items, at most one of them a video. It filters videos over 60 seconds
         * and files above the 90 * 1024 size limit, then hands the chosen list to click.
         */
        fun openPicture(
            context: Context,
            mode: Int,
            click: OnResultCallbackListener<LocalMedia>
        ) {
            //执行选择图片的逻辑
            PictureSelector.create(context)
                .openGallery(mode)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setFilterVideoMaxSecond(60)
                .setFilterMaxFileSize(90 * 1024L)
                .setMaxSelectNum(9)
                .setMaxVideoSelectNum(1)
                .setVideoPlayerEngine(MediaPlayerEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(click)

        }

        /**
         * Keeps an item if its realPath exists or its index is below loadOver's size. Example:
         * three items and two uploaded URLs; a missing file at index 1 is kept, at index 2
         * dropped. data must be non-null, and loadOver too once any file is missing.
         */
        fun checkData(bean: PostSayBean): Boolean {
            //查看是否需要清空分享到外面的部分视频or图片
            val localData = bean.data
            val loaded: MutableList<LocalMedia> = ArrayList()
            for (localData1 in localData!!) {
                val isLoaded = fileIsExists(localData1.realPath)
                if (isLoaded) {
                    loaded.add(localData1)
                    continue
                } else {
                    val loadOver = bean.loadOver
                    // indexOf returns the first equal element, so duplicates share the first one's
                    // index.
                    val index = localData.indexOf(localData1)
                    // 本地文件已不存在，但已上传过的仍保留
                    if (loadOver!!.size > index) {
                        loaded.add(localData1)
                        continue
                    }
                }
            }
            bean.data = loaded
            return loaded.size > 0
        }

        /**
         * Returns false when the path is missing and also when creating the File or checking it
         * throws.
         */
        fun fileIsExists(strFile: String): Boolean {
            try {
                val f = File(strFile)
                if (!f.exists()) {
                    return false
                }
            } catch (e: Exception) {
                return false
            }
            return true
        }
    }
}
