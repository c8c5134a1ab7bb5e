/*
 * Collects a complaint (a chosen reason, a text description and up to three images) and posts it
 * for the id passed to start. initData loads the reason list and a set of temporary credentials.
 * Each picked image is added to the grid and uploaded to object storage by UploadFile. A
 * successful upload is then reported to the server, whose reply supplies the stored file path.
 * Paths are kept in mImgData and mMediaPaths so they can be dropped when their image is deleted,
 * and the save button sends them as one comma-joined string.
 */
package com.telsavo.xwyc.ui.fragment.circle.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityComplaintCircleBinding
import com.telsavo.xwyc.http.request.ImgUploadRequest
import com.telsavo.xwyc.http.request.PostImpeachRequest
import com.telsavo.xwyc.other.pic.FullyGridLayoutManager
import com.telsavo.xwyc.other.pic.GlideEngine
import com.telsavo.xwyc.ui.adapter.ComplaintAdapter
import com.telsavo.xwyc.ui.adapter.GridImageAdapter
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.NormalUtils
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.luck.lib.camerax.utils.DensityUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.text.SimpleDateFormat
import java.util.Date

class ComplaintCircleActivity : AppActivity() {
    private lateinit var binding: ActivityComplaintCircleBinding
    /**
     * onSuccess prefixes urlStr to the object key, which starts with "upload/", to build the URL
     * reported to the server.
     */
    val bucketName = "example-bucket"
    var urlStr = "https://example-bucket.example/"
    val endpoint = System.getProperty("xwyc.ossEndpoint", " https://oss-cn-hangzhou.aliyuncs.com") // the setting xwyc.ossEndpoint points uploads at another server
    /**
     * Millisecond timestamp placed before the file name in each object key, so one file picked
     * twice at different moments gets distinct keys.
     */
    var dateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
    var timeDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private lateinit var mComAdapter: ComplaintAdapter
    /**
     * Filled by the token observer; UploadFile reads them when it is called, so an upload started
     * before the token reply arrives is built from the initial values.
     */
    var accessKeyId = ""
    var accessKeySecret = ""
    var securityToken = ""
    /**
     * Title of the selected reason; the save button refuses to post while it is empty.
     */
    var reason = ""
    lateinit var mineViewModel: MineViewModel

    lateinit var mAdapter: GridImageAdapter
    private var mData: MutableList<LocalMedia> = ArrayList()
    /**
     * Latest picker result, replaced on every pick; the index sent with each upload points into
     * this list.
     */
    var mOssData: MutableList<LocalMedia> = ArrayList()
    /**
     * Server file paths in the order the replies arrived, not grid order; joined with commas on
     * save.
     */
    private var mImgData: MutableList<String> = ArrayList()
    /**
     * Keyed by object identity, so two LocalMedia that compare equal still map to their own paths.
     */
    private val mMediaPaths = java.util.IdentityHashMap<LocalMedia, String>()

    override fun initViewBinding() {
        binding = ActivityComplaintCircleBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        mineViewModel!!.tokenResponse.observe(this) {
            if (it.code == 1) {
                accessKeyId = "${it.data?.accessKeyId}"
                accessKeySecret = "${it.data?.accessKeySecret}"
                securityToken = "${it.data?.securityToken}"
            } else {
                toast(it.msg)
            }
        }
        mineViewModel!!.imgUploadResponse.observe(this) {
            hideDialog()
            if (it.code == 1) {
                // The server echoes back the index string sent with the upload, the image's place
                // in mOssData.
                val media = it.data?.index?.toIntOrNull()?.let { i -> mOssData.getOrNull(i) }
                // A reply whose index is not a number or falls outside mOssData is only logged,
                // and no path is recorded.
                if (media != null) {
                    mMediaPaths[media] = "${it.data?.file_path}"
                    mImgData.add("${it.data?.file_path}")
                }
                LogUtils.e("tokenResponse", "${it.data}")
                LogUtils.e(
                    "mImgData",
                    "mImgData.size  " + mImgData.size + "   --    " + "$mImgData"
                )
            } else {
                toast(it.msg)
            }
        }
        mineViewModel!!.reasonListsResponse.observe(this) {
            if (it.code == 1) {
                mComAdapter.submitList(it.data)
            } else {
                toast(it.msg)
            }
        }
        mineViewModel!!.postImpeachResponse.observe(this) {
            if (it.code == 1) {
                // Closes the screen once the complaint is accepted; on failure the screen stays
                // open with the server message.
                finish()
                toast(it.msg)
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        // Four columns, matching the spacing decoration below, which adds 8 dp between cells and
        // none at the edges.
        val manager = FullyGridLayoutManager(
            this,
            4, GridLayoutManager.VERTICAL, false
        )
        binding!!.imgRecyclerView.setLayoutManager(manager)
        val itemAnimator = binding.imgRecyclerView.getItemAnimator()
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        }
        binding.imgRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtil.dip2px(this, 8f), false
            )
        )
        mAdapter = GridImageAdapter(getContext(), mData)
        // The grid accepts at most three images.
        mAdapter.setSelectMax(3)
        binding!!.imgRecyclerView.setAdapter(mAdapter)
        mAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                //预览图片
                PictureSelector.create(getActivity())
                    .openPreview()
                    .isHidePreviewDownload(false)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setInjectLayoutResourceListener { _, viewType ->
                        if (viewType == 2) R.layout.ps_custom_fragment_preview else 0
                    }
                    .startActivityPreview(position, false, mAdapter.getData())
            }

            override fun onDeleteClick(v: View?, position: Int) {
                LogUtils.e("onDeleteClick:$position")
                // Called before the grid drops the item, so the image at position finds its path.
                mMediaPaths.remove(mAdapter.getData()[position])?.let { mImgData.remove(it) }
                LogUtils.e("onDeleteClick:$mImgData")
            }

            override fun openPicture() {
                // Picks one image at a time, so result normally holds a single item at index 0.
                PictureSelector.create(getActivity())
                    .openGallery(
                        SelectMimeType.ofImage()
                    )
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onCancel() {
                        }


                        @SuppressLint("SuspiciousIndentation")
                        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                            LogUtils.e("onResult.size :${result.size}")
                            mOssData.clear()
                            // mOssData now refers to the picker's own list, which is what the
                            // index passed to UploadFile points into.
                            mOssData = result
                            LogUtils.e("mOssData.size :${mOssData.size}")
                            for (i in result.indices) {
                                LogUtils.e("onResult:" + result[i]?.fileName)
                                LogUtils.e("onResult:" + result[i]?.realPath)
                                mAdapter.getData().add(result[i])
                                mAdapter.notifyDataSetChanged()
                                // An image without a file name stays in the grid but is never
                                // uploaded, so no path for it is sent on save.
                                if (result[i]?.fileName != null) {
                                    UploadFile(result[i]?.fileName!!, result[i]?.realPath, i)
                                }
                            }
                        }
                    })
            }
        })

        binding.tvSave.onSingleClick {
            // Reason is checked first, then the description; each failure shows a toast and stops
            // the save.
            if (TextUtils.isEmpty(reason)) {
                toast("请选择举报原因")
                return@onSingleClick
            } else if (TextUtils.isEmpty(NormalUtils.getEditText(binding.edSignature))) {
                toast("请输入举报描述")
                return@onSingleClick
            }
        // Sends the id extra from start, the reason title, the description and the paths joined
        // with commas (an empty string when no image uploaded).
        mineViewModel!!.postImpeach(
            PostImpeachRequest(
                getString("id"),
                reason,
                NormalUtils.getEditText(binding.edSignature),
                java.lang.String.join(",", mImgData)
            )
        )
    }
}

    //上传文件到阿里云  fileName ：文件名   uploadData  ：文件地址   position：第几个图
    fun UploadFile(fileName: String, uploadData: String?, position: Int?) {
        // Holds the picked object itself so the failure handler can find it in the grid by
        // identity even if the lists have changed since.
        val media = position?.let { mOssData.getOrNull(it) }
        val uploadFilePath = uploadData
        // Key shape is upload/yyyy-MM-dd/yyyyMMddHHmmssSSS followed by the file name, with both
        // parts taken from the current time.
        val uploadObject =
            "upload/" + timeDateFormat.format(Date(System.currentTimeMillis())) + "/" + dateFormat.format(
                Date(System.currentTimeMillis())
            ) + fileName

        val put = PutObjectRequest(bucketName, uploadObject, uploadFilePath)

        OSSLog.enableLog()
        val provider: OSSCredentialProvider =
            OSSStsTokenCredentialProvider(accessKeyId,accessKeySecret,securityToken)
        val oss = OSSClient(applicationContext, endpoint, provider)



        put.setProgressCallback { request, currentSize, totalSize ->
        }
        var task = oss.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    LogUtils.e("ETag", "PutObject " + result!!.eTag)
                    LogUtils.e("ETag", "PutObject " + result.requestId)
                    LogUtils.e("ETag", "PutObject ReturnBody " + result.serverCallbackReturnBody)


                    LogUtils.e(
                        "objectKey",
                        "objectKey uploadData  position ---" + position + "  " + urlStr + uploadObject
                    )

                    // Reports the public URL and the index as a string; the imgUploadResponse
                    // observer maps that index back into mOssData.
                    mineViewModel!!.imgUpload(
                        ImgUploadRequest(
                            urlStr + uploadObject, position.toString()
                        )
                    )
                }

                override fun onFailure(
                    request: PutObjectRequest?, clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    clientExcepion?.printStackTrace()
                    if (serviceException != null) {
                        LogUtils.e("ErrorCode", serviceException.errorCode)
                        LogUtils.e("RequestId", serviceException.requestId)
                        LogUtils.e("HostId", serviceException.hostId)
                        LogUtils.e("RawMessage", serviceException.rawMessage)
                    }
                    // The failure handler moves to the main thread before touching the grid or
                    // showing the toast.
                    runOnUiThread {
                        // Removes the failed image from the grid so it is not shown as attached;
                        // it never got a path, so mImgData is unchanged.
                        val index = mAdapter.getData().indexOfFirst { m -> m === media }
                        if (index >= 0) {
                            mAdapter.getData().removeAt(index)
                            mAdapter.notifyDataSetChanged()
                        }
                        toast("图片上传失败")
                    }
                }
            })
    }

    override fun initData() {
        binding!!.recyclerView.setLayoutManager(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        )
        mComAdapter = ComplaintAdapter()
        binding.recyclerView.setAdapter(mComAdapter)
        // Highlights the tapped reason and keeps its title as the reason to post.
        mComAdapter!!.setOnItemClickListener { _, _, position ->
            val item = mComAdapter!!.getItem(position)
            mComAdapter!!.setSelection(position)
            reason = "${item?.title}"
        }

        // Both requests start together; their replies arrive through the observers set up in
        // initViewModel.
        mineViewModel!!.reasonLists()
        mineViewModel!!.getToken()
    }

    companion object {
        /**
         * Puts the id in the intent extras, where the save button reads it back.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, ComplaintCircleActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

}
