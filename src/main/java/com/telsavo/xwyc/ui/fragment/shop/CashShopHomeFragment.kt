/*
 * Shows a paged, two-column staggered grid of goods and opens search or an item's detail screen on
 * taps. Pull-to-refresh resets the page to 1 and load-more advances it; both call loadData after a
 * 500 ms delay. Each LiveData result from the view model either goes to processMorePageData with
 * the current page, or undoes the page advance and stops the refresh indicators. loadData needs
 * the view model that initView creates at its end.
 */
package com.telsavo.xwyc.ui.fragment.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentCashShopHome1Binding
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.ActivityGoodsInfo
import com.telsavo.xwyc.ui.fragment.shop.activity.SearchActivity
import com.telsavo.xwyc.ui.fragment.shop.adapter.HomeGoodsAdapter
import com.telsavo.xwyc.ui.fragment.shop.viewmodel.ShopHomeListViewModel
import com.telsavo.xwyc.util.processMorePageData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CashShopHomeFragment : TitleBarFragment<HomeActivity>() {

    /**
     * Page number of the latest request, starting at 1. The listeners change it before loading,
     * and the observer reads it when each result arrives.
     */
    private var page:Int = 1
    private lateinit var homeGoodsAdapter : HomeGoodsAdapter
    private lateinit var shopHomeListViewModel: ShopHomeListViewModel
    private lateinit var binding: FragmentCashShopHome1Binding
    override fun getRootView(inflater: LayoutInflater?, parent: ViewGroup?): View {
        binding = FragmentCashShopHome1Binding.inflate(inflater!!,parent,false)
        return binding.root
    }

    override fun initView() {

        homeGoodsAdapter = HomeGoodsAdapter()
        val gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = homeGoodsAdapter
        // Blocks touches on the list while a refresh or load-more is running.
        binding.rlStatusRefresh.setDisableContentWhenLoading(true)
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                postDelayed({
                    loadData()
                }, 500)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request is sent. On failure the observer undoes it,
                // so the same page is requested again next time.
                page += 1
                postDelayed({
                    loadData()
                }, 500)
            }
        })

        homeGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            SingleClickUtil.determineTriggerSingleClick(view, 500) { _ ->
                val storeList1 = adapter.getItem(position)
                ActivityGoodsInfo.start(attachActivity,storeList1?.id.toString(),storeList1?.type.toString())

            }
        }
        SingleClickUtil.onSingleClick(binding.llSearch, 500) {
            startActivity(SearchActivity::class.java)
        }
        setAppBarLayout()
        initViewModel()

    }

    private fun initViewModel(){
        shopHomeListViewModel = ViewModelProvider(this)[ShopHomeListViewModel::class.java]
        // The code value 1 marks success. Any other value is treated as a failure and its msg is
        // shown as a toast.
        shopHomeListViewModel.goodsList.observe(this){it->
            if(it.code==1){
                it.data?.let {
                    processMorePageData(page,it,homeGoodsAdapter!!,binding.rlStatusRefresh)
                }
            }else{
                // For example, if page 3 fails, page goes back to 2. A failed first page stays at
                // 1.
                if (page > 1) page -= 1
                binding.rlStatusRefresh.finishRefresh()
                binding.rlStatusRefresh.finishLoadMore()
                toast(it.msg)
            }
            hideDialog()
            // The empty layout is recomputed after every result, failures included, using the
            // adapter's current item count.
            if (binding.recyclerView.adapter!!.itemCount == 0){
                binding.layEmpty.visibility = View.VISIBLE

            }else{
                binding.layEmpty.visibility = View.GONE
            }
        }
    }
    fun loadData(){
        shopHomeListViewModel.getGoodsPage(page.toString())
    }

    override fun initData() {
        loadData()
    }

    private fun setAppBarLayout() {


    }

}
