/*
 * Shows a paged, searchable, sortable list of goods above a five-column grid of categories,
 * letting the user open a category or a product, or add a product to their shop after a confirm
 * dialog. Requests go out through SmallStoreViewModel and come back as LiveData responses that the
 * observers set up in initViewModel handle. The fields page, name, sale, price and profit hold the
 * current query, and loadData sends all of them together. initView builds both adapters before it
 * calls initViewModel, because the goods observer dereferences mAdapter with !!.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentMyStoreCommerceBinding
import com.telsavo.xwyc.dialog.SelectProductDialog
import com.telsavo.xwyc.ui.adapter.SelectProductAdapter
import com.telsavo.xwyc.ui.adapter.SelectProductNavAdapter
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MyStorePersonalActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.SelectProductDetailsActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.SelectProductSortActivity
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyStoreCommerceFragment : TitleBarFragment<MyStorePersonalActivity>() {

    lateinit var binding: FragmentMyStoreCommerceBinding
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    private var mAdapter: SelectProductAdapter? = null
    private lateinit var mNavAdapter: SelectProductNavAdapter

    /**
     * Search keyword sent with every goods request; it stays empty until the search button is
     * tapped and is kept across sort changes.
     */
    private var name = ""
    /**
     * Each of sale, price and profit is "", "asc" or "desc"; because cleanSort empties all three
     * before a sort tap sets one, at most one of them is non-empty at a time.
     */
    private var sale = ""
    private var price = ""
    private var profit = ""
    /**
     * For the sale, price and profit columns in turn, true means the next tap on that column sorts
     * ascending; each tap flips its own flag and resets the other two to true.
     */
    private var llBoolean1 = true
    private var llBoolean2 = true
    private var llBoolean3 = true
    /**
     * Starts at 1; load-more raises it, and refresh, search and any sort change set it back to 1.
     */
    private var page = 1

    override fun getRootView(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = FragmentMyStoreCommerceBinding.inflate(inflater!!,container,false)
        return binding.root
    }

    private fun initViewModel() {
        smallStoreViewModel = ViewModelProvider(this)[SmallStoreViewModel::class.java]
        smallStoreViewModel.goodsCenterResponse.observe(this) {
            if (it.code == 1){
                // page goes to the paging helper together with the new data and the refresh
                // layout.
                it.data?.also { data ->processMorePageData(page, data, mAdapter!!, binding.refresh) }
                // The empty view is checked after the data is applied, so it reflects the list as
                // it now stands.
                if (binding.recyclerView.adapter!!.itemCount == 0){
                    binding.layEmpty.visibility =View.VISIBLE
                }else{
                    binding.layEmpty.visibility =View.GONE
                }

            }else{
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; page 1 is never lowered.
                if (page > 1) page--
                binding.refresh.finishRefresh()
                // Both are finished because a failure can follow either a pull-to-refresh or a
                // load-more.
                binding.refresh.finishLoadMore()
                toast(it.msg)
            }
        }

        smallStoreViewModel.categoryListResponse.observe(this){
            if (it.code == 1){
                it.data?.also {data ->
                    mNavAdapter.submitList(data)
                }
            }else{
                toast(it.msg)
            }
        }
        // Success and failure both only show the server message; the goods list is not reloaded
        // here.
        smallStoreViewModel.userBindGoodsResponse.observe(this){
            if (it.code == 1){
                toast(it.msg)
            }else{
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        val layoutManager = StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
        binding.rvProduct.layoutManager = layoutManager
        mNavAdapter = SelectProductNavAdapter()
        binding.rvProduct.adapter = mNavAdapter
        mNavAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // A null item's id or name becomes the text "null" through toString.
            SelectProductSortActivity.start(attachActivity,item?.id.toString(),item?.name.toString())
        }
        mAdapter = SelectProductAdapter()
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(attachActivity)

        mAdapter?.setOnItemClickListener { _, _, position ->
            val id = mAdapter?.getItem(position)?.id.toString()
            val skuId =  mAdapter?.getItem(position)?.sku_id
            SelectProductDetailsActivity.start(attachActivity,id,skuId.toString(),"0")
        }
        // Binding happens only in the dialog's listener, so closing the dialog without confirming
        // sends nothing.
        mAdapter?.addOnItemChildClickListener(R.id.tv_select_product_item_add){ adapter, view, position ->
            val item = adapter.getItem(position)
            SelectProductDialog.Builder(attachActivity)
                .setListener{ _ ->
                    smallStoreViewModel.userBindGoods(item?.id.toString(),item?.supplier_id.toString())
                }.show()
        }

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts at the first page and, after a 500 ms delay, reloads both the
                // goods and the category list.
                page = 1
                postDelayed({
                    initData()
                    smallStoreViewModel.categoryList()
                }, 500)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is increased before the delayed loadData, so the request asks for the
                // next page.
                page++
                postDelayed({ loadData() }, 500)
            }
        })

        onClickSort()
        initViewModel()
    }

    private fun onClickSort(){
        // Search reads the keyword at tap time and restarts at page 1 but keeps the current sort
        // field.
        SingleClickUtil.onSingleClick(binding.tvSearch) {
            name = binding.edSearch.text.toString()
            page = 1
            hideInput()
            loadData()
        }

        // Clears every sort and resets all flags, so the list reloads unsorted and keeps the
        // keyword.
        SingleClickUtil.onSingleClick(binding.llAll) {
            llBoolean1 = true
            llBoolean2 = true
            llBoolean3 = true
            cleanSort()
            steImg()
            loadData()
        }
        // Example: the first tap sends sale=asc and sets llBoolean1 false, the second sends
        // sale=desc and sets it true, and the third goes back to asc.
        SingleClickUtil.onSingleClick(binding.llSale) {
            cleanSort()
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
        SingleClickUtil.onSingleClick(binding.llPrice) {
            cleanSort()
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
        SingleClickUtil.onSingleClick(binding.llProfit) {
            cleanSort()
            llBoolean1 = true
            llBoolean2 = true
            steImg()
            if (llBoolean3) {
                profit = "asc"
                llBoolean3 = false
                showSortAscending(binding.ivProfit)
            } else {
                profit = "desc"
                llBoolean3 = true
                showSortDescending(binding.ivProfit)
            }
            loadData()
        }
    }

    /**
     * page returns to 1 because a new sort order restarts the list from the top.
     */
    private fun cleanSort() {
        page = 1
        sale = ""
        price = ""
        profit = ""
    }

    private fun steImg() {
        // img_2 is the neutral icon. showSortAscending (img_3) marks the ascending state and
        // showSortDescending (img_4) marks the descending state.
        binding.ivSale.setImageResource(R.mipmap.iv_my_small_shop_img_2)
        binding.ivPrice.setImageResource(R.mipmap.iv_my_small_shop_img_2)
        binding.ivProfit.setImageResource(R.mipmap.iv_my_small_shop_img_2)
    }

    private fun showSortAscending(imageView: ImageView) {
        imageView.setImageResource(R.mipmap.iv_my_small_shop_img_3)
    }

    private fun showSortDescending(imageView: ImageView) {
        imageView.setImageResource(R.mipmap.iv_my_small_shop_img_4)
    }

    private fun hideInput(){
        // The non-null cast needs the fragment to be attached, since a null activity would make
        // the cast throw.
        val inputManager: InputMethodManager = this.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v = activity?.window?.peekDecorView()
        if (v != null){
            inputManager.hideSoftInputFromWindow(v.windowToken, 0)//强制隐藏键盘
        }
    }

    override fun initData() {
        loadData()
        smallStoreViewModel.categoryList()
    }

    private fun loadData(){
        // Sends the current page, keyword and sort fields; the second argument is always an empty
        // string here.
        smallStoreViewModel.getGoodsCenterList(page,"",sale,price,profit,name)
    }
}
