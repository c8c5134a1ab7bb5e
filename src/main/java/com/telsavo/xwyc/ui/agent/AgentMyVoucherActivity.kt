/*
 * Shows a paged list of agent voucher records for a chosen date range, with income and payout
 * totals. The count passed in at launch is shown as text, and the date range defaults to the last
 * 30 days. Each request goes through the view model with the current page, a page size of 10 and
 * the range strings. Pull to refresh, load more and an accepted date pick each change the page or
 * range and then call getDataIsNew. The observer of agentVoucherListResponse fills the adapter and
 * the totals, while the page, startTime and endTime fields are the shared state read at every
 * request.
 */
package com.telsavo.xwyc.ui.agent

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityAgentMyVoucherBinding
import com.telsavo.xwyc.ui.agent.adapter.AgentMyVoucherAdapter
import com.telsavo.xwyc.util.DateUtils
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.processMorePageData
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

class AgentMyVoucherActivity : AppActivity() {
    companion object {
        /**
         * Both values travel as string extras and are read back in initViewBinding.
         */
        fun start(context: Context, my_voucher: String, my_type: String) {
            val intent = Intent(context, AgentMyVoucherActivity::class.java)
            intent.putExtra("my_voucher", my_voucher)
            intent.putExtra("my_type", my_type)
            context.startActivity(intent)
        }
    }


    private lateinit var binding : ActivityAgentMyVoucherBinding
    private lateinit var mAdapter: AgentMyVoucherAdapter
    private lateinit var welfareNewViewModel: WelfareNewViewModel
    /**
     * Locale.ENGLISH keeps the formatted digits Western whatever the device language is.
     */
    private val sf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * Marking the first factor as 100L makes the whole product Long arithmetic, giving
     * 3,153,600,000,000 ms; with Int factors it would overflow.
     */
    private val HUNDRED_YEARS = 100L * 365 * 24 * 60 * 60 * 1000
    /**
     * These hold the last picked start and end times in millis so the dialog opens at them; both
     * begin at the current time.
     */
    private var mLastTime = System.currentTimeMillis()
    private var mLastFinishTime = System.currentTimeMillis()
    private var startTime: String = ""
    private var endTime: String = ""
    /**
     * One-based page number sent with each request; 1 means the first page, which replaces the
     * list.
     */
    private var page = 1
    var my_voucher =""
    var my_type =""

    override fun initViewBinding() {
        binding = ActivityAgentMyVoucherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        my_voucher =""+intent.getStringExtra("my_voucher")
        my_type =""+intent.getStringExtra("my_type")
    }

    override fun initView() {


        binding!!.tvMyVoucherNum.text =""+ my_voucher//我的优惠券数量

        // Subtracting 30 days from now gives the default start, so the first request covers the
        // last 30 days up to today.
        var mCalendar = Calendar.getInstance()
        mCalendar.add(Calendar.DATE, -30)
        var last30Day = mCalendar.time
        startTime = DateUtils.getDate(last30Day, "yyyy-MM-dd")
        endTime = DateUtils.getToday("yyyy-MM-dd")
        LogUtils.e(" MyVoucherActivity", "startTime:" + startTime + "     endTime:" + endTime)
        binding!!.tvDateSelect.text = startTime+"至"+endTime

        mAdapter = AgentMyVoucherAdapter()
        binding!!.recyclerView.adapter = mAdapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        binding!!.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
            }
        })

        // Opens the detail screen with the tapped record's id passed as order_id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            val order_id = "${data?.id}"
            val intent = Intent(this, AgentMyVoucherDetailActivity::class.java)
            intent.putExtra("order_id", order_id)
            startActivity(intent)
        }

        binding!!.tvDateSelect.onSingleClick {
            val dialog: DateScrollerDialog =
                DateScrollerDialog.Builder()
                    .setType(Type.YEAR_MONTH_DAY)
                    .setTitleStringId("请选择日期")
                    .setMinMilliseconds(
                        System.currentTimeMillis() -
                                HUNDRED_YEARS
                    ) // 一百年前
                    .setMaxMilliseconds(System.currentTimeMillis() + HUNDRED_YEARS) // 一百年后
                    .setCurMilliseconds(mLastTime, mLastFinishTime)
                    .setCallback(mOnDateSetListener)
                    .build()
            if (dialog != null && !dialog.isAdded()){
                dialog!!.show(supportFragmentManager, "year_month_day")
            }

        }
    }

    override fun initData() {
        initRefresh()
        getDataIsNew()
    }

    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this)[WelfareNewViewModel::class.java]

        welfareNewViewModel.agentVoucherListResponse.observe(this) {
            it.apply {
                // A code of 1 is treated as success; any other code is a failure whose msg is
                // shown.
                if (code == 1) {
                    binding!!.tvAgentTotalIncome.text = data?.total?.income//收入
                    binding!!.tvAgentTotalPayout.text = data?.total?.disburse//支出

                    data?.apply {
                        // processMorePageData receives the current page along with the list and
                        // refresh layout, so it can tell a first page from an appended one.
                        processMorePageData(page, list!!, mAdapter, binding.refresh)
                    }
                    // The empty layout is shown only when the adapter holds no rows after the new
                    // data is applied.
                    if (binding.recyclerView.adapter!!.itemCount == 0) {
                        binding.layEmpty.visibility = View.VISIBLE
                    } else {
                        binding.layEmpty.visibility = View.GONE
                    }
                    binding!!.tvMyVoucherNum.text = ""+my_voucher //我的优惠券数量
                } else {
                    // Rolls back the increment made by onLoadMore, so the next load more asks for
                    // the same page again; page never drops below 1.
                    if (page > 1) page--
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    toast(msg)
                }
            }
        }
    }


    private val mOnDateSetListener = OnSetDateListener { _, millseconds, finishMillseconds ->
        mLastTime = millseconds
        mLastFinishTime = finishMillseconds
        // The start and end strings are stored only after the checks below pass, so a rejected
        // range does not apply to the next refresh or page load.
        // A negative span means the chosen end is earlier than the start.
        val keepTime = finishMillseconds - millseconds
        if (keepTime < 0) {
            toast("结束时间不能大于开始时间")
            return@OnSetDateListener
        }
        // 31536000000 ms is 365 days, so a 366-day span is refused while exactly 365 days passes.
        if (keepTime > 31536000000L) {
            toast("时间段不能超过一年")
            return@OnSetDateListener
        }
        // Formatting uses the yyyy-MM-dd pattern of sf in the device's default time zone.
        startTime = getDateToString(millseconds)
        endTime = getDateToString(finishMillseconds)
        binding.tvDateSelect.text = startTime+"至"+endTime
        getDataIsNew()
    }

    private fun getDateToString(time: Long): String {
        val d = Date(time)
        return sf.format(d)
    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Both handlers wait 1000 ms before requesting; onLoadMore first advances page, so
                // its request asks for the next page.
                postDelayed({
                    getDataIsNew()
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                postDelayed({
                    getDataIsNew()
                }, 1000)
            }
        })
    }


    private fun getDataIsNew() {
        // page is sent as a string and the page size is fixed at "10".
        welfareNewViewModel?.getStoreAgentVoucherList(""+page,"10",startTime,endTime)
    }
}
