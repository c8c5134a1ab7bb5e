/*
 * Shows a paged list of frozen point records fetched through WelfareNewViewModel, filtered by a
 * typed order number and an optional year-month. Every trigger (search, date pick or reset,
 * pull-to-refresh, load-more, the first data load) updates the shared page, order_no and date
 * fields and then calls getData. The one observer set up in initViewModel merges each response
 * into the adapter. getData reads the lateinit view model, so initViewModel must run before it.
 */
package com.telsavo.xwyc.ui.fragment.mine.property

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityZaituPointsMoreBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.ui.adapter.ZaituSZDetailsListAdapter
import com.telsavo.xwyc.util.DateOldUtils
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ZaituPointsMoreActivity : AppActivity() {

    lateinit var binding: ActivityZaituPointsMoreBinding
    private lateinit var welfareNewViewModel: WelfareNewViewModel
    private lateinit var zaituSZDetailsListAdapter: ZaituSZDetailsListAdapter
    var page = 1

    /**
     * Holds the month the date dialog opens on, starting at the current year-month; reset leaves
     * it unchanged.
     */
    var time: String = ""

    /**
     * The month filter actually sent; it stays empty, meaning no filter, until onSelected sets it.
     */
    var date: String = ""

    private var order_no: String = ""

    override fun initViewBinding() {
        binding = ActivityZaituPointsMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        time = DateOldUtils.getNowDateYM()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        zaituSZDetailsListAdapter = ZaituSZDetailsListAdapter()
        binding.recyclerView.adapter = zaituSZDetailsListAdapter
        zaituSZDetailsListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
        }

        binding.tvSearch.onSingleClick {
            order_no = binding.etSearch.text.toString()
            // A new search restarts from the first page of the new filter.
            page = 1
            getData()
        }

        binding.tvDateSelect.onSingleClick {
            // The dialog opens on the first day of the month in time, with the day picker hidden;
            // its reset button goes to onCancel.
            DateDialog.Builder(context)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setDate("${time}-01")
                .setCancel(getString(R.string.common_reset))
                .setIgnoreDay()
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        // Pads the month to two digits, so month 3 gives year-03 while month 11
                        // stays year-11.
                        time = if (month > 9) {
                            "$year-$month"
                        } else {
                            "$year-0$month"
                        }
                        binding.tvDateSelect.text = time
                        date = time
                        page = 1
                        getData()
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                        binding.tvDateSelect.text = "时间筛选"
                        page = 1
                        date = ""
                        getData()
                    }

                })
                .show()
        }

        initRefresh()
    }

    fun getData() {
        // The page size is fixed at 10 and every argument is passed as a string.
        welfareNewViewModel.getFrozenPointList(page.toString(), "10", order_no, date)
    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // The request is sent one second after the gesture.
                postDelayed({
                    getData()
                }, 1000)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request; the error branch in the observer rolls it
                // back.
                page += 1
                postDelayed({
                    getData()
                }, 1000)
            }

        })
    }

    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this).get(WelfareNewViewModel::class.java)
        welfareNewViewModel.frozenPointListResponse.observe(this) { response ->
            if (response.code == 1) {
                response.data?.let { list ->
                    processMorePageData(page, list, zaituSZDetailsListAdapter, binding.refresh)
                }
                // Checks the adapter's total count after merging, so the empty view also shows
                // when data is null and the list was already empty.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                toast(response.msg)
                // Both are finished because the observer cannot tell whether a refresh or a
                // load-more made the request.
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                // Undoes a load-more increment so the next load-more asks for the same page again;
                // page never goes below 1.
                if (page > 1) {
                    page -= 1
                }
            }
        }
    }

    override fun initData() {
        getData()
    }
}
