/*
 * Shows the store owner's own goods as a paged list, with filters for shelf status, goods type,
 * sales or price sort order and search text. All filter values live in fields, and every filter
 * handler sends them to smallStoreViewModel.myStore through loadData. Replies come back through
 * LiveData observers set up in initViewModel, which update the list, the empty layout and the
 * paging state. Row buttons store the tapped position in itemPos before calling the view model,
 * and the reply observers later act on that row. The share dialog records the chosen channel in
 * mode and asks for a share link for store_id, which the apply-info reply fills in.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.taylorzhang.singleclick.SingleClickUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentMyStorePersonalGoodsBinding
import com.telsavo.xwyc.dialog.CustomBubbleAttachPopup
import com.telsavo.xwyc.dialog.ShareDialog
import com.telsavo.xwyc.ui.adapter.MySmallShopPersonalListAdapter
import com.telsavo.xwyc.ui.adapter.SelectProductNavAdapter
import com.telsavo.xwyc.ui.fragment.mine.MineFrag
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MyStoreGoodsSortActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MyStorePersonalActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.PublishProductActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.SelectProductDetailsActivity
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.util.share.QqShareUtil
import com.telsavo.xwyc.util.share.WeChatShareUtil
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyStorePersonalGoodsFragment : TitleBarFragment<MyStorePersonalActivity>() {
    /**
     * Set in getRootView, so inflation has to happen before initView touches any view.
     */
    lateinit var binding: FragmentMyStorePersonalGoodsBinding

    /**
     * Created in initView; the list observer dereferences it with !!, so it must exist before the
     * first list reply.
     */
    private var mySmallShopListAdapter: MySmallShopPersonalListAdapter? = null

    private lateinit var mineViewModel: MineViewModel
    private lateinit var smallStoreViewModel: SmallStoreViewModel

    private var bitmap: Bitmap? = null

    /**
     * Set by the up, down and delete buttons; the onStore and delete observers read it when their
     * reply arrives, so it names whichever row was tapped last.
     */
    var itemPos = -1
    /**
     * True after tv_up and false after tv_down; the onStore observer uses it to write status "1"
     * or "0" into the row.
     */
    private var isChickItem = false

    private var itemStatus: String = ""
    /**
     * "" means all types, "2" is set by llZiYing and "1" by llDaiHuo; sent as-is to myStore.
     */
    private var type: String = ""
    /**
     * "1" or "0" as picked in the status popup, or "" for all.
     */
    private var status: String = ""

    /**
     * Each is "asc", "desc" or ""; steImg clears both before either is set, so at most one sort is
     * active at a time.
     */
    private var sale: String = ""
    private var price: String = ""
    private var profit: String = ""

    /**
     * True means the next tap on that sort header sorts ascending.
     */
    private var llBoolean1: Boolean = true
    private var llBoolean2: Boolean = true
    private var llBoolean3: Boolean = true

    /**
     * One-based page for myStore; refresh, search and steImg reset it to 1, load-more raises it,
     * and a failed reply lowers it again.
     */
    private var page = 1
    private var sign_status = ""
    private var real_status = ""
    private var margin_status = ""

    private var search = ""
    /**
     * Empty until the storeApplyResponse reply sets it; share requests send whatever it holds at
     * that moment.
     */
    private var store_id = ""

    private lateinit var mNavAdapter: SelectProductNavAdapter

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentMyStorePersonalGoodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {

        // Categories are shown in a five-column grid. A tap opens the sort screen with the
        // category id and name turned into strings, so a null item sends "null".
        val staggeredLayoutManager = StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
        binding.rvProduct.layoutManager = staggeredLayoutManager
        mNavAdapter = SelectProductNavAdapter()
        binding.rvProduct.adapter = mNavAdapter
        mNavAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            MyStoreGoodsSortActivity.start(attachActivity,data?.id.toString(),data?.name.toString())
        }

        // The share dialog and the share reply use the WeChat helper, so it is made first.
        WeChatShareUtil.weChatShareUtil = WeChatShareUtil.getInstance(attachActivity)
        // Built once here and shown from onRightClick. Each listener sets mode before the request,
        // because the wxShareResponse observer reads mode only when the link arrives.
        shareDialog = ShareDialog.Builder(attachActivity)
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

        //列表
        mySmallShopListAdapter = MySmallShopPersonalListAdapter()
        binding.recyclerView.adapter = mySmallShopListAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(attachActivity)

        // A refresh reloads categories and page 1 together. A load-more raises page first, and the
        // failure branch of the list observer undoes that raise.
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                smallStoreViewModel.categoryList()
                postDelayed({
                    loadData()
                }, 500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                postDelayed({
                    loadData()
                }, 500)
            }
        })

        // Shelf-on and shelf-off send the same onStore call and differ only in the flag value and
        // isChickItem.
        mySmallShopListAdapter?.addOnItemChildClickListener(R.id.tv_up) { adapter, _, position ->
            val item = adapter.getItem(position)
            itemPos = position
            isChickItem = true
            smallStoreViewModel.onStore(item?.id.toString(), "1")
        }

        mySmallShopListAdapter?.addOnItemChildClickListener(R.id.tv_down) { adapter, _, position ->
            val item = adapter.getItem(position)
            itemPos = position
            isChickItem = false
            smallStoreViewModel.onStore(item?.id.toString(), "0")
        }

        // Only the position is recorded here; the row is removed in the delete observer after the
        // server reports success.
        mySmallShopListAdapter?.addOnItemChildClickListener(R.id.tv_delete) { adapter, _, position ->
            val item = adapter.getItem(position)
            itemPos = position
            smallStoreViewModel.delMyGoods(item?.id.toString())
        }

        // Edit and reason both open the publish screen with the row's sku_id and "1".
        mySmallShopListAdapter?.addOnItemChildClickListener(R.id.tv_edit) { adapter, _, position ->
            val item = adapter.getItem(position)
            PublishProductActivity.start(attachActivity,item?.sku_id.toString(),"1")
        }

        mySmallShopListAdapter?.addOnItemChildClickListener(R.id.tv_reason) { adapter, _, position ->
            val item = adapter.getItem(position)
            PublishProductActivity.start(attachActivity,item?.sku_id.toString(),"1")
        }

        // Opens the detail screen with the row's id, its sku_id and "1".
        mySmallShopListAdapter?.setOnItemClickListener { adapter, view, position ->
            SelectProductDetailsActivity.start(attachActivity, mySmallShopListAdapter?.getItem(position)?.id.toString(),  mySmallShopListAdapter?.getItem(position)?.sku_id.toString(), "1")
        }



        // initViewModel runs last, so the view models are not assigned until the end of initView;
        // initData uses them and has to run afterwards.
        onClick()
        initViewModel()
    }
    private fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        smallStoreViewModel = ViewModelProvider(this).get(SmallStoreViewModel::class.java)

        // On success the page is passed to processMorePageData with the adapter and refresh
        // layout. On page 1, load-more is then switched back on and the no-more-data mark is
        // cleared, so a new query can page again. On failure, a page above 1 is stepped back so
        // the next load-more asks for it again: if page 3 fails, page returns to 2 and the next
        // pull requests 3.
        smallStoreViewModel.myStoreGoodsListResponse.observe(this) { response ->
            if (response.code == 1) {
                val list = response.data

                if (list != null) {
                    processMorePageData(page, list, mySmallShopListAdapter!!, binding.refresh)
                    if (page == 1){
                        binding.refresh.setEnableLoadMore(true)
                        binding.refresh.setNoMoreData(false)
                    }
                }

                //无数据时显示空布局
                if (binding.recyclerView.adapter!!.itemCount == 0){
                    binding.layEmpty.visibility = View.VISIBLE
                }else{
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                toast(response.msg)
                if (page > 1) page -= 1
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
            }
        }

        //删除商品
        smallStoreViewModel.delMyGoodsResponse.observe(this) { response ->
            if (response.code == 1) {
                toast(response.msg)
                mySmallShopListAdapter?.removeAt(itemPos)
                mySmallShopListAdapter?.notifyDataSetChanged()
                if (binding.recyclerView.adapter!!.itemCount == 0){
                    binding.layEmpty.visibility = View.VISIBLE
                }else{
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                toast(response.msg)
            }
        }

        //上下架
        smallStoreViewModel.onStoreResponse.observe(this) { response ->
            if (response.code == 1) {
                toast(response.msg)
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
        //分类列表
        smallStoreViewModel.categoryListResponse.observe(this) { response ->
            if (response.code == 1) {
                val list = response.data
                if (list != null) {
                    mNavAdapter.submitList(list)
                }
            } else {
                toast(response.msg)
            }
        }
        // Besides store_id, this writes the store type into MineFrag.M_STORE_TYPE, a value that
        // code outside this fragment can read.
        smallStoreViewModel.storeApplyResponse.observe(this) { response ->
            if (response.code == 1) {
                val data = response.data
                store_id = data?.id.toString()
                MineFrag.M_STORE_TYPE = data?.store_type.toString()
            } else {
                toast(response.msg)
            }
        }

        //分享
        mineViewModel.wxShareResponse.observe(this) { response ->
            if (response.code == 1) {
                val data = response.data
                if (data != null) {
                    if (mode == 3) {
                        QqShareUtil.qqShareUtil.shareUrl(
                            attachActivity,
                            data.url,
                            data.title,
                            data.image,
                            data.content
                        )
                    } else {
                        if (data.image.isNullOrEmpty()) {
                            WeChatShareUtil.weChatShareUtil
                                .shareUrl(data.url, data.title, null, data.content.toString(), mode)
                            return@observe
                        }
                        Glide.with(this).asBitmap().load(data.image)
                            .into(object : SimpleTarget<Bitmap?>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                    WeChatShareUtil.weChatShareUtil
                                        .shareUrl(data.url, data.title, resource, data.content, mode)
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    WeChatShareUtil.weChatShareUtil
                                        .shareUrl(data.url, data.title, null, data.content.toString(), mode)
                                }
                            })
                    }
                }
            } else {
                toast(response.msg)
            }
        }
    }

    private fun onClick() {
        //选择商品状态
        SingleClickUtil.onSingleClick(binding.llAll) {
            // The popup returns "1", "2" or "3". Each choice clears all sort flags and, through
            // steImg, the page and sort, before loadData runs. "3" also clears type and greys both
            // type labels, which restores the full list.
            XPopup.Builder(context)
                .isTouchThrough(true).isDestroyOnDismiss(true)
                .atView(binding.llAll)
                .isCenterHorizontal(true).hasShadowBg(true)
                .asCustom(CustomBubbleAttachPopup(attachActivity) {
                    llBoolean1 = true
                    llBoolean2 = true
                    llBoolean3 = true
                    steImg()
                    if ("1" == it) {
                        status = "1"
                        binding.tvState.text = "上架"
                    }
                    if ("2" == it) {
                        status = "0"
                        binding.tvState.text = "下架"
                    }
                    if ("3" == it) {
                        status = ""
                        type = ""
                        binding.tvState.text = "全部"
                        binding.tvZiYing.setTextColor(resources.getColor(R.color.color_666666))
                        binding.tvDaiHuo.setTextColor(resources.getColor(R.color.color_666666))
                    }
                    loadData()
                }).show()
        }
        //根据商品销量排序
        SingleClickUtil.onSingleClick(binding.llSale) {
            llBoolean2 = true
            llBoolean3 = true
            steImg()
            if (llBoolean1) {
                llBoolean1 = false
                sale = "asc"
                showSortAscending(binding.ivSale)
            } else {
                llBoolean1 = true
                sale = "desc"
                showSortDescending(binding.ivSale)
            }
            loadData()
        }
        //根据商品价格排序
        SingleClickUtil.onSingleClick(binding.llPrice) {
            llBoolean1 = true
            llBoolean3 = true
            steImg()
            if (llBoolean2) {
                llBoolean2 = false
                price = "asc"
                showSortAscending(binding.ivPrice)
            } else {
                llBoolean2 = true
                price = "desc"
                showSortDescending(binding.ivPrice)
            }
            loadData()
        }

        // Picks the type "2" tab and highlights only its label. The 200 passed to onSingleClick
        // applies only to these two tabs, and sorting and paging restart through steImg.
        SingleClickUtil.onSingleClick(binding.llZiYing, 200) {
            llBoolean1 = true
            llBoolean2 = true
            llBoolean3 = true
            type = "2"

            binding.tvZiYing.setTextColor(resources.getColor(R.color.color_306EF7))
            binding.tvDaiHuo.setTextColor(resources.getColor(R.color.color_666666))
            steImg()
            loadData()
        }

        SingleClickUtil.onSingleClick(binding.llDaiHuo, 200) {
            llBoolean1 = true
            llBoolean2 = true
            llBoolean3 = true
            type = "1"
            binding.tvDaiHuo.setTextColor(resources.getColor(R.color.color_306EF7))
            binding.tvZiYing.setTextColor(resources.getColor(R.color.color_666666))
            steImg()
            loadData()
        }

        // steImg never clears search, so the text stays in force under later filter and sort
        // changes until the field is changed and searched again.
        SingleClickUtil.onSingleClick(binding.tvSearch) {
            search = binding.edSearch.text.toString()
            page = 1
            hideInput()
            loadData()
        }

    }

    /**
     * 恢复
     */
    private fun steImg() {
        page = 1
        sale = ""
        price = ""
        profit = ""
        binding.ivSale.setImageResource(R.mipmap.iv_my_small_shop_img_2)
        binding.ivPrice.setImageResource(R.mipmap.iv_my_small_shop_img_2)
    }

    private fun showSortAscending(im: ImageView) {
        im.setImageResource(R.mipmap.iv_my_small_shop_img_3)
    }

    private fun showSortDescending(im: ImageView) {
        im.setImageResource(R.mipmap.iv_my_small_shop_img_4)
    }

    /**
     * Loads the apply info that supplies store_id, then the categories, then page 1 of the goods.
     */
    override fun initData() {
        smallStoreViewModel.getApplyInfo()
        smallStoreViewModel.categoryList()
        loadData()
    }

    private lateinit var shareDialog: ShareDialog.Builder
    /**
     * -1 until a share channel is chosen; the ShareDialog listeners set it to 0, 1 or 3.
     */
    var mode: Int = -1

    /**
     * 隐藏键盘
     */
    private fun hideInput() {
        // The keyboard is hidden with the decor view's window token, and nothing happens if that
        // view does not exist yet.
        val imm =
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
        val v = activity?.window?.peekDecorView()
        if (null != v) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Sends the current page and all filter fields; the result arrives only through the
     * myStoreGoodsListResponse observer.
     */
    private fun loadData() {
        smallStoreViewModel.myStore(page, sale, price, status, type, search)
    }

    override fun onLeftClick(view: View?) {
        // The left title button closes the host activity.
        attachActivity?.finish()
    }

    /**
     * The right title button opens the share dialog built in initView.
     */
    override fun onRightClick(view: View?) {
        super.onRightClick(view)
        shareDialog.show()
    }
}
