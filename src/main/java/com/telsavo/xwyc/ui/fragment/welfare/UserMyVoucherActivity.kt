/*
 * Shows a paged list of voucher records for a date range, together with income and disburse
 * totals. On start the range is the last 30 days. The date dialog can replace it with a span of up
 * to one year, and pull-to-refresh or load-more change the page counter before loadData sends a
 * request through WelfareNewViewModel. The userVoucherResponse observer ends the refresh
 * animations, replaces or appends list items based on page, and toggles the empty view. Because
 * page is shared between the listeners and the observer, it must be set before each request.
 */
package com.telsavo.xwyc.ui.fragment.welfare

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cc.taylorzhang.singleclick.SingleClickUtil

import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityUserMyVoucherBinding
import com.telsavo.xwyc.ui.adapter.UserMyVoucherAdapter
import com.telsavo.xwyc.util.DateUtils
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.telsavo.xwyc.widget.mytime.DateScrollerDialog
import com.telsavo.xwyc.widget.mytime.data.Type
import com.telsavo.xwyc.widget.mytime.listener.OnSetDateListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UserMyVoucherActivity : AppActivity() {
    private lateinit var binding: ActivityUserMyVoucherBinding

    companion object {
        /**
         * The id goes into the "id" extra, which initView reads back and shows in tvMyVoucherNum.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, UserMyVoucherActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
    private val sf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * Both spans ignore leap days. HUNDRED_YEARS bounds the dialog to 100 years either side of
     * now, and YEARS caps a chosen range at 365 days.
     */
    private val HUNDRED_YEARS = 100L * 365 * 1000 * 60 * 60 * 24
    private val YEARS = 365L * 1000 * 60 * 60 * 24
    /**
     * These are the start and end millis preselected in the dialog. They begin at the current time
     * and change only when a valid range is picked.
     */
    private var mLastTime: Long = System.currentTimeMillis()
    private var mLastFinishTime = System.currentTimeMillis()
    private var startTime = ""
    private var endTime = ""
    /**
     * This is the 1-based page sent to the view model. Refresh and a new range reset it to 1,
     * load-more increments it, and a failed response rolls it back.
     */
    private var page = 1
    private lateinit var welfareNewViewModel: WelfareNewViewModel
    private lateinit var mAdapter: UserMyVoucherAdapter

    override fun initViewBinding() {
        binding = ActivityUserMyVoucherBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this)[WelfareNewViewModel::class.java]
        welfareNewViewModel.userVoucherResponse.observe(this) {
            // Only code 1 is treated as success. Any other code shows its msg as a toast.
            if (it.code == 1) {
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                binding.tvIncome.text = it.data?.total?.income
                binding.tvDisburse.text = it.data?.total?.disburse

                // Page 1 replaces the whole list. Later pages append, and an empty later page
                // marks the end of data.
                if (page == 1) {
                    mAdapter.submitList(it.data?.list?.data)
                } else {
                    it.data?.list?.data?.let { it1 ->
                        mAdapter.addAll(it1)
                    }
                    if (it.data?.list?.data.isNullOrEmpty()) {
                        binding.refresh.finishLoadMoreWithNoMoreData()
                        binding.refresh.setNoMoreData(true)
                    }
                }
                // A first page re-enables paging, clearing any earlier no-more-data state so
                // load-more works again.
                if (page == 1) {
                    binding.refresh.setEnableLoadMore(true)
                    binding.refresh.setNoMoreData(false)
                }
                // The count is taken after the update, so the empty view reflects the whole list,
                // not just this page.
                if (binding.recyclerView.adapter!!.itemCount == 0){
                    binding.layEmpty.visibility = View.VISIBLE
                }else{
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                // Undoing the increment makes the next load-more ask for the same page again. Page
                // 1 is never decremented.
                if (page > 1) page--
                toast(it.msg)
            }
        }

    }

    override fun initView() {
        binding.tvMyVoucherNum.text = getString("id")

        mAdapter = UserMyVoucherAdapter()
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // page is read only when loadData runs after the 500 ms delay, so the request uses
                // the value just set.
                postDelayed({ loadData() }, 500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                postDelayed({ loadData() }, 500)
            }

        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val items = mAdapter.getItem(position)
            UserMyVoucherDetailActivity.start(this, items?.id.toString())
        }


        SingleClickUtil.onSingleClick(binding.tvDateSelect) {
//            时间选择器
            val dateScrollerDialog: DateScrollerDialog? = DateScrollerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("请选择日期")
                .setMinMilliseconds(System.currentTimeMillis() - HUNDRED_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis() + HUNDRED_YEARS)
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                .setCallback(mOnDateSetListener)
                .build()
            if (dateScrollerDialog != null) {
                if (!dateScrollerDialog.isAdded)
                    dateScrollerDialog.show(supportFragmentManager, "year_month_day")
            }
        }
    }

    override fun initData() {
//        默认获取最近30天的记录
        val canlendar = Calendar.getInstance()
        // Calendar.add crosses month and year boundaries, so 30 days before the 10th lands in the
        // previous month.
        canlendar.add(Calendar.DATE, -30)
        val time: Date = canlendar.time
        startTime = DateUtils.getDate(time, "yyyy-MM-dd")
        endTime = DateUtils.getToday("yyyy-MM-dd")
        LogUtils.e(" MyVoucherActivity", "startTime:$startTime     endTime:$endTime")
        binding.tvDateSelect.text = "$startTime" + "至" + "$endTime"
        loadData()
    }

    private val mOnDateSetListener = OnSetDateListener { callback, millseconds, millseconds2 ->
        if (millseconds2 - millseconds > YEARS) {
            toast("最多跨度不超过一年")
            return@OnSetDateListener
        }
        mLastTime = millseconds
        mLastFinishTime = millseconds2
        startTime = getDateToString(millseconds)
        endTime = getDateToString(millseconds2)
        // Resetting to page 1 makes the observer replace the list instead of appending to it.
        page = 1
        binding.tvDateSelect.text = "$startTime" + "至" + "$endTime"
        loadData()
    }
    /**
     * The result is formatted as yyyy-MM-dd in the device's default time zone, matching the format
     * initData uses.
     */
    private fun getDateToString(time: Long): String {
        val d = Date(time)
        return sf.format(d)
    }


    private fun loadData() {
        // page is sent as a string, and both dates use the yyyy-MM-dd format.
        welfareNewViewModel.voucherRecordsList(page.toString(), startTime, endTime)
    }

}
