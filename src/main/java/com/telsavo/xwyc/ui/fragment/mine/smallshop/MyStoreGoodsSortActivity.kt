/*
 * Shows the user's small-shop goods in a paged list with pull-to-refresh. The list can be filtered
 * by listing status and by type, and sorted by sales or by price. Each filter or sort change
 * updates the fields page, sale, price, status and type, and loadData then sends them all to
 * SmallStoreViewModel.myStore. The observer in initViewModel passes the response to
 * processMorePageData. The row buttons for listing, delisting and deleting save the tapped
 * position in itemPos before calling the view model, and the matching observers later use that
 * position to update or remove the row.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMyStoreGoodsSortBinding
import com.telsavo.xwyc.dialog.CustomBubbleAttachPopup
import com.telsavo.xwyc.ui.adapter.MySmallShopPersonalListAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @Description: 我的小店商品排序分类
 */
class MyStoreGoodsSortActivity: AppActivity() {
    private lateinit var binding: ActivityMyStoreGoodsSortBinding
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    private var mySmallShopListAdapter: MySmallShopPersonalListAdapter? = null
    /**
     * Position of the row whose button was tapped most recently. The delete and status observers
     * apply their result to this index, so it only ever refers to the latest tap.
     */
    var itemPos = -1
    private var itemStatus = ""
    /**
     * Tells the status observer which status to write on success: true after the list button
     * (status "1"), false after the delist button (status "0").
     */
    private var isChickItem = false//是否点击 上架按钮

    companion object {
        fun start(context: Context, type: String, name:String) {
            // An empty type opens nothing. The type is later passed as the last argument of every
            // myStore request from this screen.
            if (type.isEmpty()) return
            val intent = Intent(context, MyStoreGoodsSortActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }
    override fun initViewBinding() {
        binding = ActivityMyStoreGoodsSortBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
    }

    override fun initViewModel() {
        smallStoreViewModel = ViewModelProvider(this)[SmallStoreViewModel::class.java]
        smallStoreViewModel.apply {
            // On code 1, processMorePageData receives the page number, the page data, the adapter
            // and the refresh layout. The adapter must already exist here because it is
            // dereferenced with !!. Afterwards the empty view is shown only when the adapter holds
            // no items.
            smallStoreViewModel.myStoreGoodsListResponse.observe(this@MyStoreGoodsSortActivity) {
                if (it.code == 1) {
                    it.data?.apply {
                        processMorePageData(
                            page,
                            this,
                            mySmallShopListAdapter!!,
                            binding.refresh
                        )
                        // A successful first page re-enables load-more and clears any no-more-data
                        // state left over from an earlier, shorter result set.
                        if (page == 1) {
                            binding.refresh.setEnableLoadMore(true)
                            binding.refresh.setNoMoreData(false)
                        }
                    }
                    if (binding.recyclerView.adapter!!.itemCount == 0) {
                        binding.layEmpty.visibility = View.VISIBLE
                    } else {
                        binding.layEmpty.visibility = View.GONE
                    }
                } else {
                    // On failure a page number above 1 is rolled back, so the next load-more asks
                    // for the same page again. For example, if page 3 fails, page returns to 2,
                    // and the next pull raises it to 3 again. Both refresh animations are stopped
                    // either way.
                    if (page > 1) page--
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    toast(it.msg)
                }
            }
            smallStoreViewModel.delMyGoodsResponse.observe(this@MyStoreGoodsSortActivity) {
                if (it.code==1){
                    toast(it.msg)
                    // When the delete succeeds, removes the row saved in itemPos, then shows or
                    // hides the empty view the same way the list observer does.
                    mySmallShopListAdapter?.removeAt(itemPos)
                    mySmallShopListAdapter?.notifyDataSetChanged()
                    if (binding.recyclerView.adapter!!.itemCount == 0) {
                        binding.layEmpty.visibility = View.VISIBLE
                    } else {
                        binding.layEmpty.visibility = View.GONE
                    }
                }else{
                    toast(it.msg)
                }
            }
            smallStoreViewModel.onStoreResponse.observe(this@MyStoreGoodsSortActivity) {
                if (it.code==1){
                    toast(it.msg)
                    // Writes the new status into the cached item and redraws only that row instead
                    // of reloading the list.
                    if (isChickItem) {
                        mySmallShopListAdapter?.getItem(itemPos)?.status = "1"
                        mySmallShopListAdapter?.notifyItemChanged(itemPos)
                    } else {
                        mySmallShopListAdapter?.getItem(itemPos)?.status = "0"
                        mySmallShopListAdapter?.notifyItemChanged(itemPos)
                    }
                }else{
                    toast(it.msg)
                }
            }
        }
    }

    /**
     * 按钮点击事件
     */
    private fun onClick() {
        //状态 全部
        binding.llAll.onSingleClick {
            // The popup reports the chosen option as a string: "1" filters to status "1", "2"
            // filters to status "0", and "3" clears both the status and the type filter, then
            // greys both type tabs.
            val popup = XPopup.Builder(context).isTouchThrough(false)
                .isDestroyOnDismiss(false)
            popup.atView(binding.llAll)
                .isCenterHorizontal(true)
                .hasShadowBg(true)
                .asCustom(CustomBubbleAttachPopup(
                    activity
                ) {
                    // Picking a status resets both sort toggles and, through steImg, the page and
                    // sort fields, so the filtered list starts again from page 1 with no sorting.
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
                        type = ""
                        status = ""
                        binding.tvState.text = "全部"
                        binding.tvZiYing.setTextColor(resources.getColor(R.color.color_666666))
                        binding.tvDaiHuo.setTextColor(resources.getColor(R.color.color_666666))
                    }
                    loadData()
                })
                .show()
        }

        //销量
        binding.llSale.onSingleClick {
            // Sorting by sales resets the price toggle, and steImg clears price, so only one sort
            // field is sent at a time.
            llBoolean2 = true
            llBoolean3 = true
            steImg()
            // When llBoolean1 is true, the next tap sorts ascending. The first tap sends "asc" and
            // shows the ascending icon, the second sends "desc", and the third sends "asc" again.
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

        //价格
        binding.llPrice.onSingleClick {
            // Works like the sales handler but uses llBoolean2. The sales toggle is reset, so a
            // later tap on sales starts again at ascending.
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

        //自营
        binding.llZiYing.onSingleClick(200) {
            // Clears both sort toggles, sets type "2", colours this tab and greys the other. The
            // status filter is kept because steImg does not reset it.
            llBoolean1 = true
            llBoolean2 = true
            llBoolean3 = true
            type = "2"
            binding.tvZiYing.setTextColor(resources.getColor(R.color.color_306EF7))
            binding.tvDaiHuo.setTextColor(resources.getColor(R.color.color_666666))
            steImg()
            loadData()
        }

        //代货
        binding.llDaiHuo.onSingleClick(200) {
            llBoolean1 = true
            llBoolean2 = true
            llBoolean3 = true
            // Does the same as the other tab but sends type "1" and swaps which tab is coloured.
            type = "1"
            binding.tvDaiHuo.setTextColor(resources.getColor(R.color.color_306EF7))
            binding.tvZiYing.setTextColor(resources.getColor(R.color.color_666666))
            steImg()
            loadData()
        }
    }

    override fun initView() {
        mySmallShopListAdapter = MySmallShopPersonalListAdapter()
        binding.recyclerView.adapter = mySmallShopListAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Refresh reloads the categories and then, after 500 ms, the first page. Load-more raises
        // page before its delayed load, so loadData always reads the page it should fetch.
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                smallStoreViewModel.categoryList()
                postDelayed({ loadData() },500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ++page
                postDelayed({ loadData() },500)
            }
        })
        // Listing, delisting and deleting all record the row position first, so that the response
        // observers know which row to update.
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
        mySmallShopListAdapter?.addOnItemChildClickListener(R.id.tv_delete) {adapter, _, position ->
            val item = adapter.getItem(position)
            itemPos = position
            smallStoreViewModel.delMyGoods(item?.id.toString())
        }
        // Both the edit button and the reason button open PublishProductActivity with the item's
        // sku_id and "1".
        mySmallShopListAdapter?.addOnItemChildClickListener(R.id.tv_edit){adapter, _, position->
            val item = adapter.getItem(position)
            PublishProductActivity.start(activity, item?.sku_id.toString(),"1")
        }
        mySmallShopListAdapter?.addOnItemChildClickListener(R.id.tv_reason){adapter, _, position->
            val item = adapter.getItem(position)
            PublishProductActivity.start(activity, item?.sku_id.toString(),"1")
        }
        // Tapping a row opens the product details with the item's id, its sku_id and "1".
        mySmallShopListAdapter?.setOnItemClickListener { adapter, view, position ->
            SelectProductDetailsActivity.start(activity,
                mySmallShopListAdapter?.getItem(position)?.id.toString(),
                mySmallShopListAdapter?.getItem(position)?.sku_id.toString(),
                "1")
        }
        onClick();
    }

    override fun initData() {
        // The title comes from the "name" value, and the first page is requested with every sort
        // and filter field empty.
        binding.titleBar.setTitle(getString("name"))
        loadData()
    }

    /**
     * Query state sent by loadData. An empty string means no sort or filter for that field.
     */
    private var page: Int = 1
    private var sale: String = ""
    private var price: String = ""
    private var profit: String = ""
    private var status: String = ""
    private var type: String = ""
    /**
     * Sort direction toggles: when one is true, the next tap on that column sorts ascending.
     */
    private var llBoolean1 = true
    private var llBoolean2 = true
    private var llBoolean3 = true

    /**
     *加载数据
     */
    private fun loadData() {
        // Passes null in the slot between type and the screen's "type" value. The page number is
        // sent as it is, so callers must set page before calling.
        smallStoreViewModel.myStore(page,
            sale,
            price,
            status,
            type,
            null,
            getString("type"))
    }

    /**
     *重制
     */
    private fun steImg() {
        // Returns to page 1 and clears both sort fields and their icons. Status and type are kept,
        // so callers that want them cleared must do it themselves.
        page = 1
        sale = ""
        price = ""
        profit = ""
        binding.ivSale.setImageResource(R.mipmap.iv_my_small_shop_img_2)
        binding.ivPrice.setImageResource(R.mipmap.iv_my_small_shop_img_2)
    }
    private fun showSortAscending(imageView: ImageView) {
        imageView.setImageResource(R.mipmap.iv_my_small_shop_img_3)
    }
    private fun showSortDescending(imageView: ImageView) {
        imageView.setImageResource(R.mipmap.iv_my_small_shop_img_4)
    }
}
