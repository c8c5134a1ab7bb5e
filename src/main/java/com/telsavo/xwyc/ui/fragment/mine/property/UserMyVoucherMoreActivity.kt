/*
 * Shows a paged, filterable list of voucher records. Each filter change or pull gesture sets page
 * and calls getData, which asks WelfareNewViewModel for that page. The observer registered in
 * initViewModel then replaces or appends the adapter's list, depending on page. The type,
 * income/expense and date-range filters live in fields that getData sends with each request, so
 * changing one keeps the others. The refresh listener, the filter callbacks and the observer all
 * share and change page.
 */
package com.telsavo.xwyc.ui.fragment.mine.property

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityUserMyVoucherMoreBinding
import com.telsavo.xwyc.dialog.ChoicePlatformDialog
import com.telsavo.xwyc.dialog.ChooseBaseDialog
import com.telsavo.xwyc.entiy.ChooseItem
import com.telsavo.xwyc.ui.adapter.UserMyVoucherAdapter
import com.telsavo.xwyc.ui.fragment.welfare.UserMyVoucherDetailActivity
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.telsavo.xwyc.widget.mytime.DateScrollerDialog
import com.telsavo.xwyc.widget.mytime.data.Type
import com.telsavo.xwyc.widget.mytime.listener.OnSetDateListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class UserMyVoucherMoreActivity : AppActivity() {
    lateinit var binding: ActivityUserMyVoucherMoreBinding
    private lateinit var welfareNewViewModel: WelfareNewViewModel
    private lateinit var mAdapter: UserMyVoucherAdapter
    private lateinit var chooseBaseDialog: ChooseBaseDialog.Builder
    private val sf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * Both spans use 365-day years with Long arithmetic, because of the 1000L factor. YEARS is
     * 31,536,000,000 ms and HUNDRED_YEARS is 3,153,600,000,000 ms; the latter only bounds the
     * picker's range.
     */
    private val HUNDRED_YEARS = 100L * (365 * 24 * 60 * 60 * 1000L)
    private val YEARS = (365 * 24 * 60 * 60 * 1000L)
    /**
     * Last picked start and end, fed back to the picker so it reopens on them; both begin as the
     * moment the activity is created.
     */
    private var mLastTime: Long = System.currentTimeMillis()
    private var mLastFinishTime: Long = System.currentTimeMillis()
    private var startTime: String = ""
    private var endTime: String = ""
    var balance = ""
    private var type:String=""

    override fun initViewBinding() {
        binding = ActivityUserMyVoucherMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this)[WelfareNewViewModel::class.java]
        // The refresh and load-more indicators are both stopped on every response, whichever
        // gesture started the request.
        welfareNewViewModel.userVoucherResponse.observe(this) { response ->
            if (response.code == 1) {
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                // Page 1 replaces the whole list, so a filter change or pull-to-refresh drops any
                // earlier pages.
                if (page == 1) {
                    mAdapter.submitList(response.data?.list?.data)
                } else {
                    response.data?.list?.data?.let { mAdapter.addAll(it) }
                    // An empty later page marks the end, so load-more shows its no-more-data
                    // state. A non-empty page, even a short one, leaves load-more open.
                    if (response.data?.list?.data.isNullOrEmpty()) {
                        binding.refresh.finishLoadMoreWithNoMoreData()
                        binding.refresh.setNoMoreData(true)
                    }
                }
                // Load-more is only turned on after a first-page success. Its no-more-data flag is
                // also cleared here, so a new filter can page again.
                if (page == 1) {
                    binding.refresh.setEnableLoadMore(true)
                    binding.refresh.setNoMoreData(false)
                }
                // The empty view follows the adapter's total after the update, not the size of
                // this response.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                // onLoadMore raised page before asking, so a failed later page steps it back. For
                // example, a failed page 3 returns page to 2, and the next load-more asks for 3
                // again.
                if (page > 1) page--
                toast(response.msg)
            }
        }
    }

    override fun initView() {
        mAdapter = UserMyVoucherAdapter()
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Load-more stays off until the first page arrives, so it cannot ask for page 2 before
        // page 1 is shown.
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Each gesture waits 500 ms before requesting; the response observer ends the
                // gesture.
                postDelayed({ getData() }, 500L)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                postDelayed({ getData() }, 500L)
            }
        })
        // Opens the detail screen with the tapped record's id passed as text.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.items[position]
            UserMyVoucherDetailActivity.start(this, item.id.toString())
        }
        chooseBaseDialog = ChooseBaseDialog.Builder(context)
        chooseBaseDialog.setTitle("选择类型")
        chooseBaseDialog.setItems(
            mutableListOf(
                ChooseItem("全部抵用券", ""),
                ChooseItem("商家合并", "22"),
                ChooseItem("代理合并", "23"),
                ChooseItem("排队补贴", "15"),
                ChooseItem("上级推荐奖励", "7")
            )
        )
        chooseBaseDialog.setCancel("取消")
        chooseBaseDialog.setConfirm("确定")
        // The chosen item's id becomes the type filter sent with every later request, and its name
        // replaces the button label.
        chooseBaseDialog.setListener { it ->
            LogUtils.e("chooseBaseDialog", "选择类型：${it.name}  ${it.id}")
            binding.tvSelectType.text=it.name
            type=it.id
            page = 1
            getData()

        }
        binding.tvSelectType.onSingleClick {
            chooseBaseDialog.show()
        }

        binding.tvSelectBalance.onSingleClick {
            // Choosing the first entry sends balance 1 and the second sends balance 2. The
            // dialog's cancel button clears the filter and reloads instead of just closing.
            val list = ArrayList<String>()
            list.add("收入")
            list.add("支出")
            ChoicePlatformDialog.Builder(context)
                .setTitle("请选择收支")
                .setCancel("重置")
                .setList(list)
                .setListener(object : ChoicePlatformDialog.OnListener {
                    override fun onConfirm(position: Int, content: String) {
                        // balance filter is the 1-based index of the chosen entry
                        balance = (position + 1).toString()
                        binding.tvSelectBalance.text = content
                        page = 1
                        getData()
                    }

                    override fun onCancel() {
                        binding.tvSelectBalance.text = "收支筛选"
                        balance = ""
                        page = 1
                        getData()
                    }
                })
                .show()
        }
        binding.tvDateSelect.onSingleClick {
            // A new picker is built on each tap, bounded to a hundred years either side of now and
            // preset to the last chosen range.
            val dialog: DateScrollerDialog? = DateScrollerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("请选择日期")
                .setCancelStringId("重置")
                .setMinMilliseconds(System.currentTimeMillis() - HUNDRED_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis() + HUNDRED_YEARS)
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                .setCallback(mOnDateSetListener)
                .build()
            dialog?.let {
                // Skips show when this dialog instance is already attached.
                if (!it.isAdded) {
                    it.show(this.supportFragmentManager, "year_month_day")
                }
            }
        }
    }

    override fun initData() {
        LogUtils.e(" UserMyVoucherMoreActivity", "startTime:$startTime" + "     endTime:$endTime")
        getData()
    }

    fun getData() {
        welfareNewViewModel.voucherRecordsList(page, startTime, endTime, "10", type,balance)
    }

    /**
     * Formats a millisecond time as year-month-day in the default time zone, since sf sets none.
     */
    private fun getDateToString(time: Long): String {
        val d = Date(time)
        return sf.format(d)
    }

    private val mOnDateSetListener: OnSetDateListener = object :
        OnSetDateListener {
        override fun onDateSet(
            timePickerView: DateScrollerDialog,
            millSeconds: Long,
            millFinishSeconds: Long,
        ) {
            // These are stored before the checks, so a rejected range still becomes the picker's
            // preset next time.
            mLastTime = millSeconds
            mLastFinishTime = millFinishSeconds
            // Rejects an end earlier than the start without touching the filter or reloading.
            if (millFinishSeconds - millSeconds < 0) {
                toast("结束时间不能大于开始时间")
                return
            }

            // Rejects spans longer than 365 days. A 366-day span is 86,400,000 ms over YEARS and
            // is refused, while exactly 365 days passes.
            if (millFinishSeconds - millSeconds > YEARS) {
                toast("时间段不能超过一年")
                return
            }
            // Only a valid range reaches the filter fields and restarts the list from page 1.
            startTime = getDateToString(millSeconds)
            endTime = getDateToString(millFinishSeconds)
            binding.tvDateSelect.text = "${startTime}至${endTime}"
            page=1
            getData()
        }

        // Reset clears both dates and reloads from page 1. The picker's preset in mLastTime and
        // mLastFinishTime is kept.
        override fun onCancelDateSet() {
            binding.tvDateSelect.text = "日期筛选"
            startTime =""
            endTime =""
            page=1
            getData()
        }
    }

    /**
     * Page number of the pending or last request, starting at 1. Every filter change and refresh
     * resets it to 1, load-more raises it, and a failed later page lowers it.
     */
    var page = 1
}
