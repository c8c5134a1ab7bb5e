/*
 * Shows the seller's own store in one of two modes. It can show an onboarding panel (llSign) that
 * handles signing and real-name steps, or the paged goods list (llData) with filter, sort and
 * shelf actions. The mode depends on the status fields delivered by storeInfoResponse. Every
 * network call goes through SmallStoreViewModel or MineViewModel, and its result comes back
 * through the LiveData observers registered in initViewModel. Click handlers only change fragment
 * fields (page, sale, price, status, type, itemPos, isChickItem, mode) and start a request. The
 * observers then read those same fields to update the list, the empty view or the share target.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cc.taylorzhang.singleclick.onSingleClick

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentMyStoreGoodsBinding
import com.telsavo.xwyc.dialog.CustomBubbleAttachPopup
import com.telsavo.xwyc.dialog.ShareDialog
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.http.response.MySmallShopListResponse
import com.telsavo.xwyc.ui.adapter.MySmallShopListAdapter
import com.telsavo.xwyc.ui.fragment.mine.MineFrag
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MyStoreActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.PublishProductActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.SelectProductDetailsActivity
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.util.share.QqShareUtil
import com.telsavo.xwyc.util.share.WeChatShareUtil
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyStoreGoodsFragment : TitleBarFragment<MyStoreActivity>() {

    lateinit var binding: FragmentMyStoreGoodsBinding

    private lateinit var smallStoreViewModel: SmallStoreViewModel
    private var mySmallShopListAdapter: MySmallShopListAdapter? = null
    /**
     * Adapter position of the row whose button was last tapped. The delete and shelf observers
     * read it back when their response arrives, so it must be set before the request is sent.
     */
    var itemPos = -1
    /**
     * Set to true by tv_up and to false by tv_down. onStoreResponse uses it to decide whether to
     * write status "1" or "0" into the row at itemPos.
     */
    private var isChickItem = false
    private var itemStatus = ""
    /**
     * Query fields passed to myStore by loadData. An empty string means that filter or sort is not
     * applied.
     */
    private var type = ""
    private var status = ""
    private var sale = ""
    private var price = ""
    private var profit = ""
    private var llBoolean1 = true//售价排序
    private var llBoolean2 = true//定价排序
    private var llBoolean3 = true//利润排序
    /**
     * Page to request next. It is reset to 1 by refresh, steImg, onResume and the fully onboarded
     * branch of storeInfoResponse, and it is incremented by load-more.
     */
    private var page = 1
    /**
     * These three fields are filled from storeInfoResponse. The goods list is shown only when
     * sign_status and real_status are both "1". A null field becomes the text "null" through the
     * string template, so it matches none of the checks.
     */
    private var sign_status = ""
    private var real_status = ""
    private var margin_status = ""
    /**
     * Set from storeApplyResponse and sent with every share-URL request.
     */
    private var store_id = ""
    private lateinit var mineViewModel: MineViewModel

    private lateinit var shareDialog: ShareDialog.Builder
    /**
     * Share channel chosen in the share dialog (0, 1 or 3). wxShareResponse reads it: 3 routes to
     * QQ, and any other value is passed to the WeChat helper as is.
     */
    var mode = -1
    private var bitmap: Bitmap? = null
        get() = field

    override fun getRootView(inflater: LayoutInflater?, parent: ViewGroup?): View {
        binding = FragmentMyStoreGoodsBinding.inflate(inflater!!, parent, false)

        return binding.root
    }

    override fun initView() {

        // The share dialog and the share reply use the WeChat helper, so it is made first.
        WeChatShareUtil.weChatShareUtil = WeChatShareUtil.getInstance(getAttachActivity())
        // Each share button records its mode before requesting the share URL, because the response
        // observer needs the mode to pick the channel. mineViewModel is assigned later in
        // initViewModel, and these callbacks run only on a click after initView has finished.
        shareDialog = ShareDialog.Builder(getAttachActivity())
            .setOnShareListener(object : ShareDialog.OnShareListener {

                override fun onShareClick() {
                    mode = 0
                    mineViewModel.wxShareStoreUrl(store_id)
                }

                override fun onShareCircleClick() {
                    mode = 1
                    mineViewModel.wxShareStoreUrl(store_id)
                }

                override fun onShareQQClick() {
                    mode = 3
                    mineViewModel.wxShareStoreUrl(store_id)
                }
            })

        // Publishing is blocked until margin_status is "1".
        binding.rightTitle.onSingleClick {
            if (margin_status != "1") {
                toast("请先在店铺设置中缴纳店铺押金")
                return@onSingleClick
            }
            // If the "goodcount" flag is true, the dialog lets the user reopen the saved draft,
            // which passes "2", or start a new product, which passes no mode.
            if (MMKVUtils.getBoolean("goodcount", false)) {
                ShowDialog.Builder(getAttachActivity())
                    .setContent("您有上次编辑的商品未提交，可以重新编辑？")
                    .setTitle("温馨提示")
                    .setListener {
                        PublishProductActivity.start(getAttachActivity(), "", "2")
                    }
                    .setExitListener {
                        PublishProductActivity.start(getAttachActivity(), "")
                    }
                    .show()
            } else {
                PublishProductActivity.start(getAttachActivity(), "")
            }

        }

        // The adapter is created and attached in one step. It is kept as a field so the observers
        // can change its rows later.
        mySmallShopListAdapter = MySmallShopListAdapter().apply {
            binding.recyclerView.adapter = this
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(getAttachActivity())


        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh starts again from page 1. The 500 ms delay posts the load
                // instead of running it inside the callback.
                page = 1
                postDelayed({
                    loadData()
                }, 500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request. If that page fails, the list
                // observer steps it back.
                page++
                postDelayed({
                    loadData()
                }, 500)
            }
        })

        // The onboarding panel has its own refresh, which reloads store info rather than goods.
        // Its load-more callback is left empty.
        binding.llSign.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                postDelayed({
                    smallStoreViewModel.storeInfo()
                }, 500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }


        })

        mySmallShopListAdapter?.run {
            // Puts the goods on the shelf ("1"). The row is updated in onStoreResponse, not here.
            addOnItemChildClickListener(R.id.tv_up) { adapter, view, position ->
                val item: MySmallShopListResponse.MyStoreInfo? = adapter.getItem(position)
                itemPos = position
                isChickItem = true
                smallStoreViewModel.onStore(item?.id.toString(), "1")
            }

            //点击下架
            addOnItemChildClickListener(R.id.tv_down) { adapter, view, position ->
                val item: MySmallShopListResponse.MyStoreInfo? = adapter.getItem(position)
                itemPos = position
                isChickItem = false
                smallStoreViewModel.onStore(item?.id.toString(), "0")

            }

            // Only itemPos is recorded. The row is removed when delMyGoodsResponse reports
            // success.
            addOnItemChildClickListener(R.id.tv_delete) { adapter, view, position ->
                val item: MySmallShopListResponse.MyStoreInfo? = adapter.getItem(position)
                itemPos = position
                smallStoreViewModel.delMyGoods(item?.id.toString())

            }
            // Edit passes the row's sku_id with mode "1". tv_reason below opens the same screen
            // with the same arguments.
            addOnItemChildClickListener(R.id.tv_edit) { adapter, view, position ->

                val item: MySmallShopListResponse.MyStoreInfo? = adapter.getItem(position)
                PublishProductActivity.start(getAttachActivity(), item?.sku_id.toString(), "1")

            }

            addOnItemChildClickListener(R.id.tv_reason) { adapter, view, position ->
                val item: MySmallShopListResponse.MyStoreInfo? = adapter.getItem(position)
                PublishProductActivity.start(getAttachActivity(), item?.sku_id.toString(), "1")

            }

            // A row tap opens the details screen with the row's id and sku_id as strings. A null
            // value becomes the text "null".
            setOnItemClickListener { adapter, view, position ->
                SelectProductDetailsActivity.start(
                    getAttachActivity(),
                    mySmallShopListAdapter?.getItem(position)?.id.toString(),
                    mySmallShopListAdapter?.getItem(position)?.let { it.sku_id }.toString(),
                    "1"
                )
            }
        }

        // Both calls only register listeners or observers. All actions they trigger run later,
        // after the view models have been assigned.
        onClick()
        initViewModel()

        // A tap sends an update only while real_status is not "2". The loading dialog stays up
        // until storeInfoResponse, or a failed update response, hides it.
        binding.btnRealStatus.onSingleClick {
            if (real_status != "2") {
                showDialog()
                smallStoreViewModel.updateRealStatus()
            }

        }
        binding.btnSignStatus.onSingleClick {
            if (sign_status != "2") {
                showDialog()
                smallStoreViewModel.updateSignStatus()
            }
        }
        binding.ivShare.onSingleClick {
            shareDialog.show()
        }

    }

    private fun initViewModel() {
        // The store view model is scoped to the host activity, so it is shared with other screens
        // of that activity. The share view model belongs to this fragment.
        smallStoreViewModel = ViewModelProvider(getAttachActivity()).get(SmallStoreViewModel::class.java)
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)

        smallStoreViewModel.myStoreGoodsListResponse.observe(getAttachActivity()) { response ->
            if (response.code == 1) {
                if (response.data != null) {
                    // Paging merge is delegated to processMorePageData. Afterwards, a first-page
                    // result turns load-more back on and clears the no-more-data state, so a new
                    // query can page again.
                    processMorePageData(page, response.data!!, mySmallShopListAdapter!!, binding.refresh)
                    if (page == 1) {
                        binding.refresh.setEnableLoadMore(true)
                        binding.refresh.setNoMoreData(false)
                    }
                }
                // The empty view follows the adapter's item count after every successful load,
                // including a successful response whose data is null.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE

                }

            } else {
                // On failure the page is rolled back. For example, if page 3 fails, page becomes 2
                // and the next load-more asks for 3 again. Page 1 is never decremented.
                if (page > 1) page--
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                toast(response.msg)
            }

        }


        smallStoreViewModel.delMyGoodsResponse.observe(getAttachActivity()) { response ->
            if (response.code == 1) {
                toast(response.msg)
                // The row is removed at the position recorded when delete was tapped, and the
                // empty view is then re-checked against the new count.
                mySmallShopListAdapter?.removeAt(itemPos)
                mySmallShopListAdapter?.notifyDataSetChanged()
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE

                }
            } else {
                toast(response.msg)
            }

        }

        smallStoreViewModel.onStoreResponse.observe(getAttachActivity()) { response ->
            if (response.code == 1) {
                toast(response.msg)
                // The row's status is changed locally and only that row is redrawn, so the list is
                // not reloaded after a shelf change.
                if (isChickItem) {
                    mySmallShopListAdapter?.getItem(itemPos)?.status = "1"
                    mySmallShopListAdapter?.notifyItemChanged(itemPos)
                } else {
                    mySmallShopListAdapter?.getItem(itemPos)?.status = "0"
                    mySmallShopListAdapter?.notifyItemChanged(itemPos)
                }
            } else {
                toast(response.msg)
            }

        }
        smallStoreViewModel.storeApplyResponse.observe(this) { response ->
            if (response.code == 1) {
                // The store type is also written to a static field on MineFrag, where other
                // screens can read it.
                store_id = """${response.data?.id}"""
                MineFrag.M_STORE_TYPE = """${response.data?.store_type}"""
            } else {
                toast(response.msg)
            }
        }

        mineViewModel.wxShareResponse.observe(this) { response ->
            if (response.code == 1) {
                if (response.data != null) {
                    val item = response.data
                    // The QQ path passes the image URL as is. The WeChat path below needs a Bitmap
                    // for the thumbnail.
                    if (mode == 3) {
                        QqShareUtil.qqShareUtil.shareUrl(getAttachActivity(), item!!.url, item.title, item.image, item.content)
                    } else {
                        // With no image URL, the link is shared straight away with a null
                        // thumbnail.
                        if (item!!.image.isNullOrEmpty()) {
                            WeChatShareUtil.weChatShareUtil.shareUrl(
                                item.url,
                                item.title,
                                null,
                                "${item.content}",
                                mode
                            )
                        } else {
                            // The thumbnail is shared once Glide has delivered the bitmap. If the
                            // image fails to load, the link is shared without a thumbnail.
                            Glide.with(this@MyStoreGoodsFragment)
                                .asBitmap()
                                .load(item.image)
                                .into(object : SimpleTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        WeChatShareUtil.weChatShareUtil.shareUrl(
                                            item.url,
                                            item.title,
                                            resource,
                                            item.content,
                                            mode
                                        )
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        WeChatShareUtil.weChatShareUtil.shareUrl(
                                            item.url,
                                            item.title,
                                            null,
                                            "${item.content}",
                                            mode
                                        )
                                    }
                                })
                        }
                    }

                }

            } else {
                toast(response.msg)
            }
        }
        smallStoreViewModel.storeInfoResponse.observe(getAttachActivity()) { response ->
            binding.llSign.finishRefresh()
            if (response.code == 1) {
                if (response.data != null) {
                    margin_status = """${response.data?.margin_status}"""
                    sign_status = """${response.data?.sign_status}"""
                    real_status = """${response.data?.real_status}"""
                    ImageUtils.loadImage(getAttachActivity(), binding.ivRealStatus, """${response.data?.real_qrcode}""")
                    // Both steps are complete: the first goods page and the apply info are
                    // requested, and the view switches from the onboarding panel to the goods
                    // list.
                    if (sign_status == "1" && real_status == "1") {
                        page = 1
                        loadData()
                        smallStoreViewModel.getApplyInfo()
                        binding.titleBar.setTitle("我的小店")
                        binding.llRight.visibility = View.VISIBLE
                        binding.rightTitle.visibility = View.VISIBLE
                        binding.llSign.visibility = View.GONE
                        binding.llData.visibility = View.VISIBLE
                    } else {
                        binding.titleBar.setTitle("补充入驻资料")
                        // Signing is done but real-name is not: the real-name step is shown, and
                        // its button image depends on whether real_status is "2".
                        if (sign_status == "1") {

                            if (real_status == "2") {
                                binding.btnRealStatus.setImageResource(R.mipmap.iv_sign_sure_1)

                            } else {
                                binding.btnRealStatus.setImageResource(R.mipmap.iv_sign_sure)

                            }
                            binding.tvRealNo.setTextColor(resources.getColor(R.color.color_5062FF))
                            binding.tvRealNo.setBackgroundResource(R.drawable.bg_round_10dp_e8ecff)
                            binding.tvSignStatus.text = "已签约"
                            binding.llSignStatus.visibility = View.GONE
                            binding.llRealStatus.visibility = View.VISIBLE
                        } else {
                            // Signing is not done: the signing step is shown with its button image
                            // chosen by sign_status, and the real-name label is shown in grey.
                            if (sign_status == "2") {
                                binding.btnSignStatus.setImageResource(R.mipmap.iv_sign_sure_1)

                            } else {
                                binding.btnSignStatus.setImageResource(R.mipmap.iv_sign_sure)
                            }
                            binding.tvRealNo.setTextColor(resources.getColor(R.color.color_666666))
                            binding.tvRealNo.setBackgroundResource(R.drawable.bg_round_10dp_eeeeee)
                            binding.llRealStatus.visibility = View.GONE
                            binding.llSignStatus.visibility = View.VISIBLE
                            binding.tvSignStatus.text = "待签约"
                        }
                        binding.llSign.visibility = View.VISIBLE
                        binding.llData.visibility = View.GONE
                        binding.rightTitle.visibility = View.GONE
                    }
                }
            } else {
                toast(response.msg)
            }
            // The dialog opened by the status buttons is hidden here for both outcomes, because a
            // successful update ends with this response.
            hideDialog()
        }

        smallStoreViewModel.updateRealStatusResponse.observe(getAttachActivity()) { response ->
            if (response.code == 1) {
                // A successful update only re-fetches store info, and that response redraws the
                // panel. A failure hides the dialog at once.
                smallStoreViewModel.storeInfo()
            } else {
                hideDialog()
                toast(response.msg)
            }

        }
        smallStoreViewModel.updateSignStatusResponse.observe(getAttachActivity()) { response ->
            if (response.code == 1) {
                smallStoreViewModel.storeInfo()
            } else {
                hideDialog()
                toast(response.msg)
            }
        }
    }

    private fun onClick() {
        binding.llAll.onSingleClick {
            // The popup calls back with state "1", "2" or "3", which sets the shelf filter to "1",
            // "0" or cleared. State "3" also clears the type filter and greys both type labels.
            XPopup.Builder(context)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(binding.llAll)
                .isCenterHorizontal(true) //居中
                .hasShadowBg(true)
                .asCustom(CustomBubbleAttachPopup(getAttachActivity()) { state ->
                    llBoolean1 = true
                    llBoolean2 = true
                    llBoolean3 = true
                    steImg()
                    // Every popup choice first clears all sort keys and the page through steImg,
                    // so the filtered list starts at page 1 with no sort applied.
                    if ("1" == state) {
                        status = "1"
                        binding.tvState.text = "上架"
                    }
                    if ("2" == state) {
                        status = "0"
                        binding.tvState.text = "下架"
                    }
                    if ("3" == state) {
                        type = ""
                        status = ""
                        binding.tvState.text = "全部"
                        binding.tvZiYing.setTextColor(resources.getColor(R.color.color_666666))
                        binding.tvDaiHuo.setTextColor(resources.getColor(R.color.color_666666))
                    }
                    loadData()
                }).show()
        }

        // The sale sort toggles on each tap. When llBoolean1 is true, the tap sends "asc" and
        // flips the flag, so the next tap sends "desc". The other two flags and steImg are reset
        // first, so only one sort key is sent at a time. For example, after sale "asc", a tap on
        // price sends sale "" with price "asc".
        binding.llSale.onSingleClick {
            llBoolean2 = true
            llBoolean3 = true
            steImg()
            if (llBoolean1) {
                sale = "asc"
                llBoolean1 = false
                showSortAscending(binding.ivSale)

            } else {
                sale = "desc"
                llBoolean1 = true
                showSortDescending(binding.ivSale)
            }
            loadData()
        }
        // Same toggle as sale, driven by llBoolean2 and the price icon.
        binding.llPrice.onSingleClick {
            llBoolean1 = true
            llBoolean3 = true
            steImg()
            if (llBoolean2) {
                price = "asc"
                llBoolean2 = false
                showSortAscending(binding.ivPrice)
            } else {
                price = "desc"
                llBoolean2 = true
                showSortDescending(binding.ivPrice)
            }
            loadData()
        }
        // Selecting this type sets type to "2", highlights its label, and clears every sort. The
        // neighbouring handler does the same with type "1".
        binding.llZiYing.onSingleClick(200) {
            llBoolean1 = true
            llBoolean2 = true
            llBoolean3 = true
            type = "2"
            binding.tvZiYing.setTextColor(resources.getColor(R.color.color_306EF7))
            binding.tvDaiHuo.setTextColor(resources.getColor(R.color.color_666666))
            steImg()

            loadData()
        }
        binding.llDaiHuo.onSingleClick(200) {
            llBoolean1 = true
            llBoolean2 = true
            llBoolean3 = true
            type = "1"
            binding.tvDaiHuo.setTextColor(resources.getColor(R.color.color_306EF7))
            binding.tvZiYing.setTextColor(resources.getColor(R.color.color_666666))
            steImg()
            loadData()
        }

    }

    /**
     * Resets to page 1, clears every sort key, and puts both sort icons back to the neutral image.
     * It does not touch the status or type filters.
     */
    private fun steImg() {
        page = 1
        sale = ""
        price = ""
        profit = ""
        binding.ivSale.setImageResource(R.mipmap.iv_my_small_shop_img_2)
        binding.ivPrice.setImageResource(R.mipmap.iv_my_small_shop_img_2)

    }

    private fun showSortAscending(view: ImageView) {
        view.setImageResource(R.mipmap.iv_my_small_shop_img_3)
    }

    private fun showSortDescending(view: ImageView) {
        view.setImageResource(R.mipmap.iv_my_small_shop_img_4)
    }

    override fun onResume() {
        super.onResume()
        // The goods list is reloaded from page 1 on every resume, but only when onboarding is
        // complete, so items edited on another screen show up.
        if (sign_status == "1" && real_status == "1") {
            page = 1
            loadData()
        }
    }

    private fun loadData() {
        // Sends the current page, sort keys and filters. The result arrives in
        // myStoreGoodsListResponse.
        smallStoreViewModel.myStore(page, sale, price, status, type)
    }


    override fun onLeftClick(view: View?) {
        super.onLeftClick(view)
        // The back button closes the whole host activity, not just this fragment.
        getAttachActivity().finish()
    }

    override fun initData() {

    }

}
