/*
 * Shows a paged, searchable list of point-reward records for the date passed in the launching
 * intent under "dateStr". Each request goes through WelfareNewViewModel.getPointRewardsDetail, and
 * the observer on pointRewardsDetailResponse hands each response to processMorePageData together
 * with the current page, then toggles the empty layout. The page counter is shared state: search
 * and pull-to-refresh reset it to 1, load-more raises it, and a failed response lowers it again.
 * The observer reads the lateinit adapter that initView creates, so that adapter must exist before
 * any response arrives.
 */
package com.telsavo.xwyc.ui.fragment.welfare

import android.view.View
import cc.taylorzhang.singleclick.SingleClickUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityIncomeDetails2Binding
import com.telsavo.xwyc.entiy.IncomeDetailsBean2
import com.telsavo.xwyc.ui.adapter.IncomeDetails2ActAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class IcomeDetails2Activity : AppActivity() {
    private val TAG = "${IcomeDetails2Activity::class.simpleName}===>>"
    private lateinit var binding: ActivityIncomeDetails2Binding
    private lateinit var welfareNewViewModel: WelfareNewViewModel
    private var list: MutableList<IncomeDetailsBean2> = mutableListOf()
    private var page = 1
    private lateinit var incomeDetails2ActAdapter: IncomeDetails2ActAdapter
    var dateStr = ""
    private var order_no = ""


    override fun initViewBinding() {
        binding = ActivityIncomeDetails2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // getStringExtra returns null when the extra is missing, and calling toString on that null
        // yields the text "null", which then becomes both the title and the date sent with every
        // request.
        dateStr = intent.getStringExtra("dateStr").toString()

        binding.titleBar.setTitle(dateStr)
    }

    override fun initViewModel() {
        welfareNewViewModel =
            ViewModelProvider(this).get(WelfareNewViewModel::class.java)

        welfareNewViewModel.pointRewardsDetailResponse.observe(this) {
            when (it.code) {
                // Code 1 is handled as success; any other code shows its message, stops the
                // indicators and steps the page back.
                1 -> {
                    it.data?.let {
                        processMorePageData(page, it, incomeDetails2ActAdapter, binding.refresh)
                    }
                    // Emptiness is checked after processMorePageData has run, so the empty layout
                    // reflects the list as this response left it.
                    if (binding.recyclerView.adapter!!.itemCount == 0) {
                        binding.layEmpty.visibility = View.VISIBLE
                    } else {
                        binding.layEmpty.visibility = View.GONE
                    }
                }

                else -> {
                    toast(it.msg)
                    binding.refresh.finishRefresh(false)
                    binding.refresh.finishLoadMore(false)
                    // Undoing the increment made by onLoadMore lets the next load-more request the
                    // same page again, and page never drops below 1.
                    if (page > 1) page--
                }
            }
        }
    }

    override fun initView() {
        SingleClickUtil.onSingleClick(binding.tvSearch) {
            // The search text is stored in order_no and is sent with every later request,
            // including refresh and load-more, until a new search replaces it.
            order_no = binding.edSearch.text.toString()
            page = 1
            getDataIsNew(dateStr)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        incomeDetails2ActAdapter = IncomeDetails2ActAdapter()
        binding.recyclerView.adapter = incomeDetails2ActAdapter
        initRefresh()
    }

    override fun initData() {
        getDataIsNew(dateStr)
    }

    private fun initRefresh() {
        val listener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is raised before the delayed request, so the request asks for the next
                // page; both listeners wait 1000 ms before fetching.
                page++
                postDelayed({
                    getDataIsNew(dateStr)
                }, 1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                postDelayed({
                    getDataIsNew(dateStr)
                }, 1000)
            }

        }
        binding.refresh.setOnRefreshLoadMoreListener(listener)
    }

    private fun getDataIsNew(dateStr: String? = null) {
        // Page and page size "10" are sent as strings, and every caller passes the dateStr field,
        // so the argument is never null here.
        welfareNewViewModel.getPointRewardsDetail("${page}", "10", dateStr!!, order_no)
    }
}
