/*
 * Shows a paged, two-column list of goods with pull-to-refresh and load-more, fetched through
 * ShopHomeListViewModel. The refresh layout's listener sets the page counter and calls loadData
 * after a short delay. The observer on goodsList then either merges the result through
 * processMorePageData or rolls the counter back and stops the spinner. The page field is shared by
 * the listener and the observer, so each response is read against whatever page is current when it
 * arrives. loadData needs the view model that initViewModel assigns from initView.
 */
package com.telsavo.xwyc.ui.fragment.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.taylorzhang.singleclick.SingleClickUtil

import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentIntegralShopBinding
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.ActivityGoodsInfo
import com.telsavo.xwyc.ui.fragment.shop.adapter.HomeGoodsAdapter
import com.telsavo.xwyc.ui.fragment.shop.viewmodel.ShopHomeListViewModel
import com.telsavo.xwyc.util.processMorePageData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class IntegralShopFragment : TitleBarFragment<HomeActivity>() {

    //页面绑定
    private lateinit var binding: FragmentIntegralShopBinding

    private lateinit var homeGoodsAdapter: HomeGoodsAdapter
    private lateinit var shopHomeListViewModel: ShopHomeListViewModel
    /**
     * The page number starts at 1. Refresh resets it, load-more raises it, and a failed later page
     * lowers it again.
     */
    private var page = 1


    override fun getRootView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // 这里初始化页面绑定
        binding = FragmentIntegralShopBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initView() {
        homeGoodsAdapter = HomeGoodsAdapter()
        // Two vertical columns whose items can have different heights.
        binding.recyclerView4.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        binding.recyclerView4.adapter = homeGoodsAdapter

        //刷新
        binding.rlStatusRefresh.setDisableContentWhenLoading(true)
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Waits 500 ms before requesting, using the page value current at that moment.
                postDelayed({ loadData() }, 500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: on page 3, load-more sets 4. If that request fails, the observer sets
                // it back to 3.
                page++
                postDelayed({ loadData() }, 500)
            }
        })
        homeGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            // 防止重复点击
            SingleClickUtil.determineTriggerSingleClick(view, 500) {
                // getItem gives null for a missing entry, and start() is still called with "null".
                val data = adapter.getItem(position)
                ActivityGoodsInfo.start(attachActivity, data?.id.toString(), "2")
            }
        }
        initViewModel()
    }


    private fun initViewModel() {
        //业务处理
        shopHomeListViewModel = ViewModelProvider(this).get(ShopHomeListViewModel::class.java)
        // The observer is bound to this fragment's lifecycle and handles every response from
        // getGoodsPage.
        shopHomeListViewModel.goodsList.observe(this) {
            // A code of 1 counts as success. Any other code shows msg as a toast.
            if (it.code == 1) {
                //请求成功
                it.data?.let { it1 ->
                    processMorePageData(
                        page,
                        it1,
                        homeGoodsAdapter,
                        binding.rlStatusRefresh
                    )
                }
            } else {
                //请求失败
                toast(it.msg)
                // A failed page above 1 only ends load-more. A failed first page ends the refresh
                // instead.
                if (page > 1) {
                    page--
                    binding.rlStatusRefresh.finishLoadMore(false)
                } else {
                    binding.rlStatusRefresh.finishRefresh(false)
                }
            }
            // The loading dialog is hidden after both success and failure.
            hideDialog()

            // The empty view is rechecked after every response, so a failed first load with no
            // items shows it.
            if (binding.recyclerView4.adapter!!.itemCount == 0) {
                binding.layEmpty.visibility = View.VISIBLE
            } else {
                binding.layEmpty.visibility = View.GONE
            }
        }

    }


    /**
     * Sends the current page as text, with three empty strings and "2".
     */
    fun loadData() {
        //业务处理
        shopHomeListViewModel.getGoodsPage(page.toString(), "", "", "", "2")
    }

    override fun initData() {

        loadData()

    }

}
