/*
 * Shows a paged list of exchange orders that refreshes on pull, loads more on scroll, and opens an
 * order's detail screen on tap. The refresh listener sets the page counter and calls loadData
 * after 500 ms; OrderViewModel then posts to orderListsResponse, whose observer stops both refresh
 * animations, hides the dialog, passes the data to processMorePageData and toggles the empty view.
 * The listener and the observer share page: it is raised before a load-more request and lowered
 * again if that page fails or comes back without data. The observer reads orderAdapter, so
 * initRecycler must run before any response arrives.
 */
package com.telsavo.xwyc.ui.fragment.shop.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityExchangerecordsBinding
import com.telsavo.xwyc.http.response.OrderListsResponse
import com.telsavo.xwyc.ui.fragment.mine.order.IntegralOrderDetailActivity
import com.telsavo.xwyc.ui.fragment.shop.adapter.DuiHuanAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.OrderViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ActivityExchangeRecords : AppActivity() {
    /**
     * The page to request, starting at 1; for example, two load-mores make it 3, and a failed
     * page-3 request lowers it back to 2, so the next load-more asks for page 3 again.
     */
    private var page: Int = 1
    private lateinit var binding: ActivityExchangerecordsBinding
    private lateinit var orderAdapter: DuiHuanAdapter
    private lateinit var orderViewModel: OrderViewModel

    override fun initViewBinding() {
        binding = ActivityExchangerecordsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]

        orderViewModel.orderListsResponse.observe(this) { response ->
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            hideDialog()
            // Only code 1 counts as success; any other code shows the server message as a toast.
            if (response.code == 1){
                val  data  = response.data
                if (data != null) {
                    processMorePageData(page, data, orderAdapter, binding.refresh)
                } else if (page > 1) {
                    page -= 1
                }
            }else{
                if (page > 1) {
                    page -= 1
                }
                toast(response.msg)
            }
            // Runs after both success and failure, so the empty layout always follows what the
            // adapter holds.
            setEmptyShow()
        }
    }

    override fun initView() {
        showDialog()
        // initViewModel has already run (AppActivity calls it before initView); calling it again
        // here observed every page twice, so load-more appended each page twice.
        initRefresh()
        initRecycler()
    }

    private fun setEmptyShow(){
        if (orderAdapter.items.isEmpty()) {
            binding.layEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.layEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        orderAdapter = DuiHuanAdapter()
        orderAdapter.setOnItemClickListener { adapter, view, position ->
            val orderListItem: OrderListsResponse.OrderInfo? = orderAdapter.getItem(position)
            IntegralOrderDetailActivity.start(activity,orderListItem!!.id.toString())
        }
        binding.recyclerView.adapter = orderAdapter
    }

    private fun initRefresh() {
        binding.refresh.setEnableRefresh(true)
        binding.refresh.setEnableLoadMore(true)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                postDelayed({
                    // initData resets page to 1, so a pull reloads from the first page.
                    initData()
                }, 500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request goes out; the observer lowers it again if this page
                // fails.
                page += 1
                postDelayed({ loadData() }, 500)
            }
        })
    }

    override fun initData() {
        page = 1
        loadData()
    }

    private fun loadData() {
        orderViewModel.getOrderLists("", page.toString())
    }
}
