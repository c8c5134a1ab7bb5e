/*
 * Shows a chat thread with one counterpart and lets the user send text or one gallery image. The
 * launch extras choose both the fetch route in getMessage and the send route in sendMessage, and
 * every successful send resets page to 1 and fetches again. Sending an image is a chain of steps:
 * the button asks MineViewModel for a token, the token observer stores the credentials in MMkvBean
 * and opens the picker, the picker passes the file to SettledUtil.UploadFile, and the upload
 * observer sends the returned path as message type "2". The list and its refresh layout are both
 * flipped vertically, so load-more sits at the opposite edge from where it normally would.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.gyf.immersionbar.ImmersionBar
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMessageBoardBinding
import com.telsavo.xwyc.other.MMkvBean
import com.telsavo.xwyc.other.pic.GlideEngine
import com.telsavo.xwyc.ui.adapter.LineMessageListAdapter
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.SettledUtil
import com.telsavo.xwyc.viewmodel.LineServiceViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.king.image.imageviewer.ImageViewer
import com.king.image.imageviewer.loader.GlideImageLoader
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider as ScrollBoundaryDeciderAdapter

class MessageBoardActivity : AppActivity() {
    companion object {

        /**
         * Every value is stored as a String extra. store_id and user_id default to empty, and
         * getMessage reads empty as "not set" and falls back to the supplier route. Callers should
         * keep these values matched with type, for example type "3" together with a store_id,
         * because sendMessage branches on type while getMessage branches on which id is non-empty.
         */
        fun start(
            context: Context, supplier_id: String, store_id: String = "", user_id: String = "",
            type: String = "2", titleName: String = "客服"
        ) {
            val intent = Intent(context, MessageBoardActivity::class.java)
            intent.putExtra("supplier_id", supplier_id)
            intent.putExtra("store_id", store_id)
            intent.putExtra("user_id", user_id)
            intent.putExtra("titleName", titleName)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMessageBoardBinding
    private lateinit var viewModel: LineServiceViewModel
    private lateinit var mineViewModel: MineViewModel

    private lateinit var mAdapter: LineMessageListAdapter

    /**
     * Holds a 1-based page index. Only the supplier fetch sends it, and the list observers check
     * page == 1 to decide whether to replace the list or append to it.
     */
    private var page = 1
    override fun initViewBinding() {
        binding = ActivityMessageBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[LineServiceViewModel::class.java]
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        viewModel.apply {
            // Opens the picker only after a token request succeeds, because the upload started
            // from the picker needs these stored credentials.
            mineViewModel.tokenResponse.observe(this@MessageBoardActivity) {
                if (it.code == 1) {
                    MMkvBean.accessKeyId = it.data?.accessKeyId.toString()
                    MMkvBean.accessKeySecret = it.data?.accessKeySecret.toString()
                    MMkvBean.securityToken = it.data?.securityToken.toString()
                    pictureSelBg()
                } else {
                    toast(it.msg)
                }
            }
            // On success the uploaded file path becomes an image message of type "2". hideDialog
            // runs whether the upload succeeded or failed.
            mineViewModel.imgUploadResponse.observe(this@MessageBoardActivity) {
                if (it.code == 1) {
                    sendMessage(it.data?.file_path.toString(), "2")
                } else {
                    toast(it.msg)
                }
                hideDialog()
            }
            // On the first page the whole list is replaced through submitList. On later pages the
            // new items are appended with addAll, so loading more never drops older rows.
            messageResponse.observe(this@MessageBoardActivity) {
                if (it.code == 1) {
                    if (page == 1) {
                        mAdapter.submitList(it.data)
                    } else {
                        it.data?.let {
                            mAdapter.addAll(it)
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                } else {
                    toast("获取数据失败")
                }
            }

            // Uses the same replace-or-append rule as messageResponse, but the rows come from a
            // nested data field inside the response.
            messageResponse2.observe(this@MessageBoardActivity) {
                if (it.code == 1) {
                    if (page == 1) {
                        mAdapter.submitList(it.data?.data!!)
                    } else {
                        it.data?.let {
                            mAdapter.addAll(it.data!!)
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                } else {
                    toast("获取数据失败")
                }
            }

            // After a send succeeds, this clears the input, returns to the first page and fetches
            // again, so the new message appears in a freshly replaced list.
            sendMessageResponse.observe(this@MessageBoardActivity) {
                if (it.code == 1) {
                    binding.etMsg.setText("")
                    toast("发送成功")
                    page = 1
                    getMessage()
                } else {
                    toast("发送失败")
                }
            }
        }
    }

    override fun initView() {
        binding.apply {
            titleName.setTitle(getString("titleName"))

            ImmersionBar.with(this@MessageBoardActivity).statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init()
            //列表倒置，加载箭头也随之翻转
            val imageView = footer.findViewById<View>(ClassicsFooter.ID_IMAGE_ARROW)
            imageView.scaleY = -1f
            // mAdapter is created here. getMessage and every list observer call it, so this must
            // run before they do, or the lateinit property throws.
            setRefresh()
            // This click only requests a token. The picker opens later, from the tokenResponse
            // observer, once the request succeeds.
            tvSendMsg2.onSingleClick {
                mineViewModel.getToken()
            }
            tvSendMsg.onSingleClick {
                // getMsg trims the text, so input made only of spaces is rejected here too.
                if (getMsg().isEmpty()) {
                    toast("请输入内容")
                    return@onSingleClick
                }
                // Text messages pass an empty path, because sendMessage reads the typed text
                // itself when the message type is "1".
                sendMessage("", "1")
            }


        }
    }

    override fun initData() {
        getMessage()
    }

    /**
     * The route depends on the launch "type": "3" uses store_id, "4" uses user_id, and any other
     * launch type, including the default "2", uses supplier_id. Message type
     * "1" takes the typed text; otherwise path is sent.
     */
    fun sendMessage(path: String, type: String) {
        if (getString("type") == "3") {
            mAdapter.isUser(true)
            if (type == "1") {
                viewModel.userSendMessage(getMsg(), getString("store_id"), type)
            } else {
                viewModel.userSendMessage(path, getString("store_id"), type)
            }

        } else if (getString("type") == "4") {
            mAdapter.isUser(false)
            if (type == "1") {
                viewModel.storeSendMessage(getMsg(), getString("user_id"), type)
            } else {
                viewModel.storeSendMessage(path, getString("user_id"), type)
            }
        } else {
            mAdapter.isUser(true)
            if (type == "1") {
                viewModel.sendMessage(
                    getMsg(),
                    getString("supplier_id"),
                    getString("type"),
                    type
                )
            } else {
                // On the supplier route, any non-text message is sent with type "2" whatever value
                // was passed in. The store and user routes pass the caller's type through
                // unchanged.
                viewModel.sendMessage(
                    path,
                    getString("supplier_id"),
                    getString("type"),
                    "2"
                )
            }
        }
    }

    //获取数据
    fun getMessage() {
        // store_id is checked before user_id, so it wins when both are set. For example,
        // start(ctx, "s1", store_id = "9") calls getUserMessageInfo("9"), and that call sends no
        // page number.
        if (!TextUtils.isEmpty(getString("store_id"))) {
            mAdapter.isUser(true)
            viewModel.getUserMessageInfo(getString("store_id"))
        } else if (!TextUtils.isEmpty(getString("user_id"))) {
            mAdapter.isUser(false)
            viewModel.getStoreMessageInfo(getString("user_id"))
        } else {
            mAdapter.isUser(true)
            viewModel.getMessage(page.toString(), getString("supplier_id"), getString("type"))
        }
    }

    //刷新
    private fun setRefresh() {
        val layoutManager = LinearLayoutManager(this)
        // stackFromEnd works together with the flip applied below to decide which end of the
        // screen the first rows fill from.
        layoutManager.stackFromEnd = true
        binding.recycleView.layoutManager = (layoutManager)
        mAdapter = LineMessageListAdapter()
        binding.recycleView.adapter = mAdapter

        binding.recycleView.scaleY = -1f
        binding.normalView.setEnableRefresh(false) //关闭刷新
        binding.normalView.setEnableAutoLoadMore(true)//是否启用自动加载
        binding.normalView.setEnableNestedScroll(false)//是否启用嵌套滚动
        binding.normalView.setEnableScrollContentWhenLoaded(true)
        // The refresh layout is flipped together with the list. This matches the footer arrow flip
        // in initView.
        binding.normalView.layout.scaleY = -1f
        // canLoadMore returns the base canRefresh answer. Because the content is flipped, the
        // check for the top edge is what decides when load-more can start.
        binding.normalView.setScrollBoundaryDecider(object : ScrollBoundaryDeciderAdapter() {
            override fun canLoadMore(content: View): Boolean {
                return super.canRefresh(content)
            }
        })
        binding.normalView.setEnableLoadMore(true)
        binding.normalView.setOnRefreshListener { //刷新
            // Refresh is turned off above, so this listener only ends a refresh after 1000 ms if
            // one is somehow started.
            it.finishRefresh(1000)
        }
        // After a 2000 ms delay, this ends the loading state and, for the paged supplier
        // conversation only, moves to the next page and fetches again.
        binding.normalView.setOnLoadMoreListener {
            it.layout.postDelayed({
                //结束加载更多
                binding.normalView.finishLoadMore()
                if (TextUtils.isEmpty(getString("store_id")) && TextUtils.isEmpty(getString("user_id"))) {
                    page++
                    LogUtils.e("page", "page  $page")
                    getMessage()
                }
            }, 2000)
        }
        // Tapping image1 or image2 opens the row's message text as the image to view, because
        // image messages carry the uploaded file path in message.
        mAdapter.addOnItemChildClickListener(R.id.image1) { adapter, view, position ->
            val item = mAdapter.getItem(position);
            ImageViewer.load(
                item?.message.toString()
            ).indicator(true).imageLoader(GlideImageLoader()).orientation(1)
                .start(activity, view)
        }
        mAdapter.addOnItemChildClickListener(R.id.image2) { adapter, view, position ->
            val item = mAdapter.getItem(position);
            ImageViewer.load(
                item?.message.toString()
            ).indicator(true).imageLoader(GlideImageLoader()).orientation(1)
                .start(activity, view)
        }
    }

    private fun getMsg() = binding.etMsg.text.toString().trim()
    /**
     * Returns the opposite of the base class's setting. The status bar itself is configured with
     * ImmersionBar in initView.
     */
    override fun isStatusBarEnabled(): Boolean {
        return !super.isStatusBarEnabled()
    }

    private fun pictureSelBg() {
        // The picker allows a single image only, so onResult reads just result[0]. The upload
        // starts only when that item has a non-null fileName, and cancelling the picker does
        // nothing.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setFilterMaxFileSize(2048)
            .setImageEngine(GlideEngine.createGlideEngine()).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result[0].fileName?.let { SettledUtil.UploadFile(it, result[0].realPath, 0, this@MessageBoardActivity, mineViewModel) }
                }

                override fun onCancel() {

                }
            })
    }
}
