/*
 * Shows a paged list of point reward income records for the id passed to start, which also becomes
 * the screen title. A search tap, pull to refresh, load more or the first data load sets page and
 * calls getDataIsNew, which asks WelfareNewViewModel for ten records. The view model's
 * pointRewardsDetailResponse observer merges each result into the adapter and ends the refresh
 * layout's animations. page and order_no are shared state read when each request is built, so
 * callers set them before requesting. Tapping an item that is not waiting opens
 * VoucherDividendsDetailActivity for its order.
 */
package com.telsavo.xwyc.ui.fragment.welfare

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityIncomeDetails2Binding
import com.telsavo.xwyc.entiy.IncomeDetailsBean2
import com.telsavo.xwyc.ui.adapter.IncomeDetails2ActAdapter
import com.telsavo.xwyc.ui.fragment.mine.property.VoucherDividendsDetailActivity
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class InComeDetails2Activity : AppActivity() {
    private lateinit var incomeDetails2ActAdapter: IncomeDetails2ActAdapter
    private lateinit var welfareNewViewModel: WelfareNewViewModel
    private lateinit var binding: ActivityIncomeDetails2Binding
    private var list = mutableListOf<IncomeDetailsBean2>()
    private var page = 1
    var dateStr = ""
    private var order_no:String="" //订单号

    override fun initViewBinding() {
        binding = ActivityIncomeDetails2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // The id extra from start serves as both the title and the date argument of every request.
        dateStr = getString("id").toString()
        binding.titleBar.setTitle(dateStr)
    }

    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this)[WelfareNewViewModel::class.java]
        welfareNewViewModel.pointRewardsDetailResponse.observe(this) {
            when (it.code) {
                1 -> {
                    it.data?.let { data ->
                        processMorePageData(
                            page, data,
                            incomeDetails2ActAdapter, binding.refresh
                        )
                    }
                    // Checks the whole adapter after the merge, so an empty later page keeps
                    // earlier rows visible and hides the empty view.
                    if (binding.recyclerView.adapter!!.itemCount == 0) {
                        binding.layEmpty.visibility = View.VISIBLE
                    } else {
                        binding.layEmpty.visibility = View.GONE
                    }
                }
                else -> {
                    // Rolls back the page a failed load more advanced, so the next attempt asks
                    // for the same page again: page 3 fails, becomes 2, and the next load more
                    // requests 3.
                    if (page > 1) page--
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    toast(it.msg)
                }
            }
        }
    }

    override fun initView() {
        SingleClickUtil.onSingleClick(binding.tvSearch) {
            // The search text is kept and sent with every later refresh and load more until the
            // next search replaces it.
            order_no = binding.edSearch.text.toString()
            page = 1
            getDataIsNew(dateStr)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        incomeDetails2ActAdapter = IncomeDetails2ActAdapter()
        binding.recyclerView.adapter = incomeDetails2ActAdapter
        initRefresh()
        incomeDetails2ActAdapter.setOnItemClickListener { adapter, view, position ->
            SingleClickUtil.determineTriggerSingleClick(view, 500) {
                val item =
                    adapter.getItem(position)
                // Waiting items open nothing.
                if (!item?.is_wait!!) {
                    VoucherDividendsDetailActivity.start(
                        this@InComeDetails2Activity,
                        item.order_id, "1"
                    )
                }
            }
        }
    }

    override fun initData() {
        getDataIsNew(dateStr)
    }

    private fun initRefresh() {
        val listener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // The fetch runs one second after the gesture, and page is reset to 1 before that
                // delay.
                postDelayed({
                    getDataIsNew(dateStr)
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page advances at once, before the delayed request reads it.
                page++
                postDelayed({
                    getDataIsNew(dateStr)
                }, 1000)
            }
        }
        binding.refresh.setOnRefreshLoadMoreListener(listener)
    }

    private fun getDataIsNew(date: String?=null) {
        // Every caller passes dateStr, so date is never null here, and the page size is fixed at
        // ten.
        welfareNewViewModel.getPointRewardsDetail(page.toString(), "10", date!!,order_no)
    }

    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent(context, InComeDetails2Activity::class.java)
            // An empty id starts nothing.
            if (id.isEmpty()) return
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }



}
