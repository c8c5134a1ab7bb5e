package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent

import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.other.pic.GlideEngine
import com.telsavo.xwyc.util.ImageFileCropEngineBg
import com.telsavo.xwyc.util.SettledUtil
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PublishProductActivity : AppActivity() {

    companion object {
        /**
         * isFirst defaults to "3". Both extras are put as String values, so they must be read back
         * as strings.
         */
        fun start(context: Context, goodsId: String, isFirst: String = "3") {
            val intent = Intent(context, PublishProductActivity::class.java)
            intent.putExtra("isFirst", isFirst)
            intent.putExtra("goodsId", goodsId)
            context.startActivity(intent)
        }
    }

    /**
     * Must be set before pictureSelBg runs. It picks both the gallery kind (video or image) and
     * which list and upload branch the results go to.
     */
    private var pictureType: String = ""
    private lateinit var mineViewModel: MineViewModel

    private var localMedia1: MutableList<LocalMedia> = ArrayList()  // 封面

    private var localMedia2: MutableList<LocalMedia> = ArrayList()  //详情图

    private var localMedia3: MutableList<LocalMedia> = ArrayList()  //品牌商标图

    private var localMedia4: MutableList<LocalMedia> = ArrayList()  //第三方检测报告

    private var localMedia5: MutableList<LocalMedia> = ArrayList()  //企业资质

    private var localMedia6: MutableList<LocalMedia> = ArrayList()  //实物图片
    //选取照片

    private fun pictureSelBg(maxNum: Int) {
        val pictureSelectionModel: PictureSelectionModel
        // Only "physical_video" opens the video gallery. Every other value, including an unmatched
        // one, opens images.
        pictureSelectionModel = if (pictureType == "physical_video") {
            // 1024 * 100 = 102400, the size cap for videos, fifty times the 2048 image cap below.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setFilterMaxFileSize(1024L * 100)
                .setImageEngine(GlideEngine.createGlideEngine())

        } else {
            // 2 * 1024 = 2048 caps each image.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setFilterMaxFileSize(2L * 1024)
                .setImageEngine(GlideEngine.createGlideEngine())
        }

        pictureSelectionModel
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxNum)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Each branch adds all picked items to its own list but uploads only result[0],
                // always with index 0. A pictureType that matches no branch stores and uploads
                // nothing.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (pictureType == "store_banner_images"){
                        localMedia1.addAll(result)

                        // The cover upload sends cutPath. Every other branch sends realPath. If
                        // fileName is null the upload is skipped, yet the items stay in the list.
                        result[0].fileName?.let {
                            SettledUtil.UploadFile(it,
                                result[0].cutPath,
                                0,
                                this@PublishProductActivity,mineViewModel)
                        }
                    }else if (pictureType == "store_details_images"){

                        localMedia2.addAll(result)

                        result[0].fileName?.let {
                            SettledUtil.UploadFile(it,
                                result[0].realPath,
                                0,
                                this@PublishProductActivity,mineViewModel)
                        }
                    } else if (pictureType == "trademark"){

                        localMedia3.addAll(result)

                        result[0].fileName?.let {
                            SettledUtil.UploadFile(it,
                                result[0].realPath,
                                0,
                                this@PublishProductActivity,mineViewModel)
                        }
                    } else if (pictureType == "third_reports"){

                        localMedia4.addAll(result)

                        result[0].fileName?.let {
                            SettledUtil.UploadFile(it,
                                result[0].realPath,
                                0,
                                this@PublishProductActivity,mineViewModel)
                        }
                    }else if (pictureType == "enterprise_certs"){

                        localMedia5.addAll(result)

                        result[0].fileName?.let {
                            SettledUtil.UploadFile(it,
                                result[0].realPath,
                                0,
                                this@PublishProductActivity,mineViewModel)
                        }
                    } else if (pictureType == "physical_images"){

                        localMedia6.addAll(result)

                        result[0].fileName?.let {
                            SettledUtil.UploadFile(it,
                                result[0].realPath,
                                0,
                                this@PublishProductActivity,mineViewModel)
                        }
                    }
                    else if (pictureType == "physical_video"){ //实物视频

                        // Video results are uploaded but kept in no list, unlike the image types.
                        result[0].fileName?.let {
                            SettledUtil.UploadFile(it,
                                result[0].realPath,
                                0,
                                this@PublishProductActivity,mineViewModel)
                        }
                    } else if (pictureType == "production_license"){

                        // Same as video: no list holds these results, and only the first is
                        // uploaded.
                        result[0].fileName?.let {
                            SettledUtil.UploadFile(it,
                                result[0].realPath,
                                0,
                                this@PublishProductActivity,mineViewModel)
                        }
                    }
                }

                override fun onCancel() {
                }
            })

        if (pictureType == "store_banner_images"){
            pictureSelectionModel.setCropEngine(ImageFileCropEngineBg() as CropFileEngine)
        }
    }
}
