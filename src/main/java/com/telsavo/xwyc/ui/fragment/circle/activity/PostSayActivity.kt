/*
 * Lets the user edit and publish a post made of chosen images or one video, starting from a
 * PostSayBean passed in the intent. initData fills the form and media strip, and the post button
 * checks the input and then starts loadData. loadData and uploadFile push the media one at a time
 * to OSS, using STS credentials fetched by getToken, and register each with imgUpload before a
 * final socializeAdd call. The MineViewModel observers drive this chain, since each imgUpload
 * success appends to postSayBean.loadOver and re-enters loadData. A topic picked in
 * TalkDialogFragment arrives as an EventBus event.
 */
package com.telsavo.xwyc.ui.fragment.circle.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cc.taylorzhang.singleclick.onSingleClick

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityPostSayBinding
import com.telsavo.xwyc.dialog.PostLoadingDialog
import com.telsavo.xwyc.dialog.TalkDialogFragment
import com.telsavo.xwyc.entiy.MySendEvent
import com.telsavo.xwyc.http.request.ImgUploadRequest
import com.telsavo.xwyc.http.request.SocializeAddRequest
import com.telsavo.xwyc.other.pic.GlideEngine
import com.telsavo.xwyc.ui.adapter.GridImageAdapter
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.NormalUtils
import com.telsavo.xwyc.util.PostSayBean
import com.telsavo.xwyc.util.PostSayUtil
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.widget.view.ItemTouchHelperCallback
import com.luck.picture.lib.adapter.holder.PreviewGalleryAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.MediaPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class PostSayActivity : AppActivity() {
    /**
     * These three credential fields start empty and are filled by the tokenResponse observer;
     * uploadFile reads them whenever it builds a client.
     */
    private var accessKeyId: String = ""
    private var accessKeySecret: String = ""
    private var securityToken: String = ""
    private val endpoint: String = System.getProperty("xwyc.ossEndpoint", " https://oss-cn-hangzhou.aliyuncs.com") // the setting xwyc.ossEndpoint points uploads at another server
    /**
     * Prefix joined to the object key to make the URL sent to imgUpload.
     */
    var urlStr: String = "https://demo-bucket.example/"
    /**
     * Millisecond timestamp that becomes the prefix of each uploaded file's name, so that files
     * with the same name at different times get different keys.
     */
    private var dateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
    private var timeDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    val bucketName = "demo-bucket"

    private lateinit var binding: ActivityPostSayBinding

    override fun initViewBinding() {
        binding = ActivityPostSayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private lateinit var mineViewModel: MineViewModel
    /**
     * Must run before initData, which calls mineViewModel through a lateinit property.
     */
    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        mineViewModel.tokenResponse?.observe(this) {
            if (it.code == 1) {
                // A code of 1 counts as success. A null field becomes the text "null", because
                // Kotlin's toString on a nullable value returns that.
                accessKeyId = it.data?.accessKeyId.toString()
                accessKeySecret = it.data?.accessKeySecret.toString()
                securityToken = it.data?.securityToken.toString()
            }
        }

        mineViewModel.imgUploadResponse.observe(this) {
            if (it.code == 1) {
                // Records the server-side path for the file just uploaded. loadData then either
                // uploads the next file, whose index is the new loadOver size, or publishes the
                // post.
                postSayBean.loadOver!!.add(it.data!!.file_path.toString())
                loadData()
            } else {
                postFail()
            }
        }

        mineViewModel.addResponse.observe(this) {
            if (it.code == 1) {
                // it.data must be a JSON text holding post_id; getString throws if the key is
                // missing.
                val obj = JSONObject(it.data)
                val intent = Intent()
                // path is the first media's availablePath, stored when the post button was
                // pressed.
                intent.putExtra("path", path)
                intent.putExtra("id",obj.getString("post_id"))
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                postFail()
            }
        }

    }

    private lateinit var postSayBean: PostSayBean
    override fun initView() {
        // Registering here pairs with the unregister call in onDestroy.
        postLoadingDialog = PostLoadingDialog.Builder(this)
        EventBus.getDefault().register(this)
        NormalUtils.setEditTextInputSpeChat(binding.title, 20)
        binding.title.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps the counter in step with the limit of 20 given to setEditTextInputSpeChat.
                if (s == null) {
                    binding.tvNum.text="0/20"
                } else {
                    binding.tvNum.text="${s.length}/20"
                }
            }
        })
    }

    override fun initData() {
        mineViewModel.getToken()
        // The bean must be present under "postData", the key that start() uses. Its topic_id and
        // data must be non-null, and data needs at least one item for the index below.
        postSayBean = getParcelable("postData")!!
        binding.title.setText(postSayBean.title)
        binding.content.setText(postSayBean.content)
        binding.tvSay.setText(postSayBean.say_txt)
        topic_id=postSayBean.topic_id!!
        binding.imgRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.imgRecyclerView.itemAnimator?.apply {
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }

        mAdapter = GridImageAdapter(context, postSayBean.data)
        mItemTouchHelper = ItemTouchHelper(ItemTouchHelperCallback(this, mAdapter))
        mItemTouchHelper.attachToRecyclerView(binding.imgRecyclerView)
        // The first item's MIME type decides the cap: any image type allows up to 9 items, and
        // anything else allows 1.
        if (postSayBean.data!![0].mimeType.contains("image")) {
            mAdapter.setSelectMax(9)
        } else {
            mAdapter.setSelectMax(1)
        }
        binding.imgRecyclerView.adapter = mAdapter
        mAdapter.setItemLongClickListener(object : PreviewGalleryAdapter.OnItemLongClickListener {
            override fun onItemLongClick(holder: RecyclerView.ViewHolder?, position: Int, v: View?) {
                // A long press starts a drag through ItemTouchHelperCallback, which is given the
                // adapter so it can reorder items.
                mItemTouchHelper.startDrag(holder!!)
            }
        })

        mAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                var type = SelectMimeType.ofAll()
                // itemCount - 1 is used as the number of chosen media.
                // With any media present, the picker is restricted to the first item's kind.
                if (mAdapter.itemCount - 1 > 0) {
                    type =
                        if (mAdapter.data[0].mimeType.contains("image")) 1 else 2
                }

                PostSayUtil.openPicture(this@PostSayActivity, type, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // New picks are appended after the existing items, and the whole list is
                        // refreshed.
                        mAdapter.data.addAll(result)
                        mAdapter.notifyDataSetChanged()
                    }

                    override fun onCancel() {

                    }
                })
            }

            override fun onItemClick(v: View, position: Int) {
                PictureSelector.create(activity)
                    .openPreview()
                    .isHidePreviewDownload(false)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setVideoPlayerEngine(MediaPlayerEngine())
                    .setInjectLayoutResourceListener { context, resourceSource ->
                        when (resourceSource) {
                            2 -> R.layout.ps_custom_fragment_preview
                            else -> 0
                        }
                    }
                    .startActivityPreview(position, false, mAdapter.data)
            }

            override fun onDeleteClick(v: View?, position: Int) {

            }
        })

        // 500 is the interval passed to onSingleClick for this button.
        binding.btnPost.onSingleClick(500) {
            if (mAdapter.data.size == 0) {
                toast("请至少上传一张图片或视频")
                return@onSingleClick
            }


            if (binding.title.text.toString() == "") {
                toast("请输入标题")
                return@onSingleClick
            }
            if (binding.title.text.length < 2) {
                toast("标题至少需要两个字")
                return@onSingleClick
            }
            // The form values are copied back into the bean so that loadData and the progress
            // callback can read them.
            postSayBean.say_txt = binding.tvSay.text.toString()
            postSayBean.content = binding.content.text.toString()
            postSayBean.title = binding.title.text.toString()
            postSayBean.topic_id = topic_id
            postSayBean.data = mAdapter.data
            // Resetting loadOver and progress makes a retry after postFail upload every file again
            // from index 0.
            postSayBean.progress = 0
            postSayBean.loadOver = arrayListOf()
            path=postSayBean.data!![0].availablePath
            // An unedited content URI is handed over as a Uri, while cut or compressed media and
            // plain paths are handed over as path text.
            if (PictureMimeType.isContent(path)&&!postSayBean.data!![0].isCut&&!postSayBean.data!![0].isCompressed){
                postLoadingDialog.showProgress(Uri.parse(path))
            }else{
                postLoadingDialog.showProgress(path)
            }

            loadData()
        }

        binding.topic.onSingleClick(500) {
            myTalkFragment.show(supportFragmentManager, "myTalkFragment")
        }
    }

    private lateinit var mItemTouchHelper: ItemTouchHelper
    lateinit var mAdapter: GridImageAdapter
    private lateinit var postLoadingDialog: PostLoadingDialog.Builder
    var topic_id = ""
    private val myTalkFragment = TalkDialogFragment()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(event: MySendEvent) {
        LogUtils.e("jieshouxiaoxi", "event name:${event.name}  id${event.id}")
        binding.tvSay.text = event.name.toString()
        topic_id = event.id
        myTalkFragment.dismiss()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Uploads one file and, on success, reports its URL with its index through imgUpload. A new
     * OSSClient is built on each call, so it picks up the latest credentials.
     */
    private fun uploadFile(name: String, path: String, position: Int) {
        val oSSCredentialProvider = OSSStsTokenCredentialProvider(
            accessKeyId,
            accessKeySecret,
            securityToken
        )

        val oss = OSSClient(this, endpoint, oSSCredentialProvider)

        val objectKey =
            "upload/" + timeDateFormat.format(Date(System.currentTimeMillis())) + "/" + dateFormat.format(Date(System.currentTimeMillis())) + name

        val put = PutObjectRequest(bucketName, objectKey, path)
        put.progressCallback =
            OSSProgressCallback<PutObjectRequest>
            { request, currentSize, totalSize ->
                try {
                    this@PostSayActivity.runOnUiThread {
                        // overall progress: finished files plus the share of the current one, each file counting up to 99
                        postSayBean.progress = postSayBean.loadOver!!.size * 99 / postSayBean.data!!.size + (99 * currentSize / totalSize / postSayBean.data!!.size).toInt()
                        postLoadingDialog.setProgressBar(postSayBean.progress)
                    }

                } catch (e: Exception) {
                    postFail()
                }

            }

        oss.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                    // The OSS callback does not run on the main thread. Moving on to the next file
                    // waits for the imgUploadResponse observer.
                    mineViewModel.imgUpload(ImgUploadRequest(urlStr + objectKey, position.toString()))
                }

                override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                    postFail()
                    clientExcepion?.printStackTrace()
                }
            })
    }

    /**
     * Closes the progress dialog and shows a retry message. Upload state is not cleared here, so a
     * new post click starts over.
     */
    fun postFail() {
        postLoadingDialog.dismiss()
        toast("上传失败，请重试")
    }

    fun loadData() {
        // Once every file has a server path, publishes the post with the paths joined by commas in
        // upload order. Type "1" means the first item is an image and "2" means anything else.
        if (postSayBean.loadOver!!.size >= postSayBean.data!!.size) {
            var type = if (postSayBean.data!![0].mimeType.contains("image")) "1" else "2"
            mineViewModel.socializeAdd(
                SocializeAddRequest(
                    postSayBean.title.toString(),
                    postSayBean.content.toString(),
                    type,
                    postSayBean.loadOver!!.joinToString(","),
                    postSayBean.topic_id.toString()
                )
            )
        } else {
            // Uploads the next file using loadOver's size as its index; getOrNull turns an
            // out-of-range index into no upload.
            postSayBean.data!!.getOrNull(postSayBean.loadOver!!.size)?.let {
                uploadFile(it.fileName, it.realPath, postSayBean.loadOver!!.size)
            }
        }
    }
    /**
     * Set to the first media's path when posting, and returned in the result intent.
     */
    var path=""
    companion object {
        /**
         * Puts the bean under "postData", the key that initData reads.
         */
        fun start(context: Context, type: PostSayBean) {
            val intent = Intent(context, PostSayActivity::class.java)
            intent.putExtra("postData", type)
            context.startActivity(intent)
        }
    }
}
