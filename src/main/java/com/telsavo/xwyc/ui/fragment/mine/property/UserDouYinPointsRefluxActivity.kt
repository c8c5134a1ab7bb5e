/*
 * Shows a paged list of records loaded through WelfareNewViewModel.dyRefluxLog, filtered by a
 * month and by text typed into a search box. Search, the month dialog, pull-to-refresh and
 * load-more each update the shared page, order_no and dateTime fields and then call getData. The
 * LiveData observer merges each response into the adapter through processMorePageData and toggles
 * the empty view. The page counter is reset to 1 for a new filter, incremented for load-more and
 * stepped back when a request fails.
 */
package com.telsavo.xwyc.ui.fragment.mine.property

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityUserDouYinPointsRefluxBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.ui.adapter.UserMyDouYinPointsAdapter
import com.telsavo.xwyc.util.DateOldUtils
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserDouYinPointsRefluxActivity : AppActivity() {
    private lateinit var mAdapter: UserMyDouYinPointsAdapter
    lateinit var binding: ActivityUserDouYinPointsRefluxBinding
    private lateinit var welfareNewViewModel: WelfareNewViewModel
    /**
     * Year-month shown and used to seed the dialog; unlike dateTime it is set before any month is
     * picked, so it never filters the request by itself.
     */
    var time = ""
    /**
     * Month filter actually sent to the request; empty means no month filter.
     */
    var dateTime = ""
    var page = 1
    private var type = ""
    private var order_no = ""

    override fun initViewBinding() {
        binding = ActivityUserDouYinPointsRefluxBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        val nowDate = DateOldUtils.getNowDateYM()
        time = nowDate
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = UserMyDouYinPointsAdapter()
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val mList = adapter.getItem(position)
        }
        binding.tvSearch.onSingleClick {
            order_no = binding.etSearch.text.toString()
            // A new search starts from page 1 so the observer replaces the list instead of
            // appending.
            page = 1
            getData()
        }
        binding.tvDateSelect.onSingleClick {
            // The dialog opens on the first day of the current time value, so time must be in
            // year-month form for the appended day to make a valid date.
            DateDialog.Builder(context)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setDate("$time-01")
                .setCancel(getString(R.string.common_reset))
                .setIgnoreDay()
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(
                        dialog: BaseDialog?,
                        year: Int,
                        month: Int,
                        day: Int
                    ) {
                        // Months below 10 get a leading zero, so month 3 gives year-03 and month
                        // 11 gives year-11.
                        time = if (month > 9) {
                            "$year-$month"
                        } else {
                            "$year-0$month"
                        }
                        binding.tvDateSelect.text = time
                        dateTime = time
                        page = 1
                        getData()
                    }

                    // The reset button clears only the request filter; time keeps the last picked
                    // month for the next dialog.
                    override fun onCancel(dialog: BaseDialog?) {
                        binding.tvDateSelect.text = "时间筛选"
                        page = 1
                        dateTime = ""
                        getData()
                    }
                })
                .show()
        }
        this.initRefresh()
    }

    fun getData() {
        // Needs welfareNewViewModel, which is only assigned in initViewModel, so calling this
        // earlier throws for the uninitialized lateinit property.
        welfareNewViewModel.dyRefluxLog(page.toString(), type, order_no, dateTime)
    }

    override fun initData() {
        getData()
    }

    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this).get(WelfareNewViewModel::class.java)
        welfareNewViewModel.userDouYinPointsRefluxResponse.observe(this) { response ->
            if (response.code == 1) {
                val data = response.data
                if (data != null) {
                    // processMorePageData receives the page number, so it is the step that decides
                    // between replacing and appending rows and ends the refresh state.
                    processMorePageData(page, data, mAdapter, binding.refresh)
                }
                // The empty view is checked even when data is null, so a successful but empty
                // first page shows it.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                // Undoes the load-more increment so the next load-more asks for the same page
                // again; page 1 is never lowered.
                if (page > 1) page -= 1
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                toast(response.msg)
            }
        }
    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Both handlers wait one second before fetching, and page is read when the delayed
                // call runs.
                postDelayed({
                    getData()
                }, 1000L)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                postDelayed({
                    getData()
                }, 1000L)
            }
        })
    }

}
