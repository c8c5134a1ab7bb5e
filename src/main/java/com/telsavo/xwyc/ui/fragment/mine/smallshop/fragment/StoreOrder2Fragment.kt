/*
 * Shows a paged list of store orders, filterable by a date range and a two-option order type, and
 * opens detail screens from its rows. Every filter change, pull-to-refresh, load-more and resume
 * sets page and then calls loadData, which passes tabs, page, both date strings and status to
 * SmallStoreViewModel. The LiveData observer from initViewModel hands each response to
 * processMorePageData together with the current page, then shows the empty layout when the adapter
 * holds no items. Because page is read when the response arrives, it must still hold the number
 * that was requested.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cc.taylorzhang.singleclick.SingleClickUtil

import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentStoreOrder2Binding
import com.telsavo.xwyc.dialog.CustomOrderTypePopup
import com.telsavo.xwyc.ui.adapter.StoreOrder2ItemAdapter
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MyStoreActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.ShopOrderDetailActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.ShopOrderReturnDetailActivity
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import com.telsavo.xwyc.widget.mytime.DateScrollerDialog
import com.telsavo.xwyc.widget.mytime.data.Type
import com.telsavo.xwyc.widget.mytime.listener.OnSetDateListener
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StoreOrder2Fragment : TitleBarFragment<MyStoreActivity>() {
    lateinit var binding: FragmentStoreOrder2Binding
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    /**
     * This class never reassigns tabs, so every request sends it empty.
     */
    private var tabs = ""
    /**
     * Number of the page to request next. It is 1 for a fresh list and is stepped back by the
     * failure branch of the observer.
     */
    private var page = 1
    private lateinit var adapter: StoreOrder2ItemAdapter
    /**
     * Locale.ENGLISH keeps the formatted digits ASCII regardless of the device language.
     */
    private val sf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * The L suffix keeps the product in Long: 100 × 365 × 86,400,000 ms = 3,153,600,000,000 ms.
     * This bounds the picker about a century either side of now, ignoring leap days.
     */
    private val HUNDRED_YEARS = 100L * 365 * 1000 * 60 * 60 * 24
    /**
     * These hold the start and end of the last picked range in epoch milliseconds, so the picker
     * reopens on it. Both begin at the fragment's creation time.
     */
    private var mLastTime = System.currentTimeMillis()
    private var mLastFinishTime = System.currentTimeMillis()
    /**
     * The date strings stay empty until a range is picked, so earlier requests send empty date
     * bounds.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * Holds the picked order type's position as text, "0" or "1" for the two entries of mData, and
     * stays empty until a choice is made.
     */
    private var status = ""
    private val mData = mutableListOf<String>()
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentStoreOrder2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        initViewModel()
        adapter = StoreOrder2ItemAdapter()
        // A row whose order_status is "9" or "8" and whose refund_status is non-empty opens the
        // return detail screen. Every other row opens the order detail screen with "1". Taps
        // repeated within 300 ms are dropped.
        adapter.setOnItemClickListener { adapter, view, position ->
            SingleClickUtil.determineTriggerSingleClick(view, 300) {
                val item = adapter.getItem(position)
                if (item?.order_status == "9" || item?.order_status == "8") {
                    // 退款
                    if (!item?.refund_status.isNullOrEmpty()) {
                        ShopOrderReturnDetailActivity.start(attachActivity, item?.id.toString())
                    } else {
                        ShopOrderDetailActivity.start(attachActivity, "1", item?.id.toString())
                    }
                } else {
                    ShopOrderDetailActivity.start(attachActivity, "1", item?.id.toString())
                }
            }
        }
        // The tv_send button opens the same detail screen but passes "0" instead of "1".
        adapter.addOnItemChildClickListener(R.id.tv_send) { adapter, view, position ->
            SingleClickUtil.determineTriggerSingleClick(view, 300) {
                val item = adapter.getItem(position)
                ShopOrderDetailActivity.start(attachActivity, "0", item?.id.toString())
            }
        }
        binding.run {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(attachActivity)
            refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    postDelayed({
                        loadData()
                    }, 500)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Page is incremented before the delayed request. If that request fails, the
                    // observer decrements it again.
                    page++
                    postDelayed({
                        loadData()
                    }, 500)
                }

            })

            SingleClickUtil.onSingleClick(llSelectTime) {
                val dateDialog = DateScrollerDialog.Builder()
                    .setType(Type.YEAR_MONTH_DAY)
                    .setTitleStringId("请选择日期")
                    .setMinMilliseconds(
                        System.currentTimeMillis() - HUNDRED_YEARS
                    )
                    .setMaxMilliseconds(
                        System.currentTimeMillis() + HUNDRED_YEARS
                    )
                    .setCurMilliseconds(mLastTime, mLastFinishTime)
                    .setCallback(mOnDateSetListener)
                    .build()
                if (dateDialog != null && !dateDialog.isAdded) {
                    dateDialog.show(childFragmentManager, "year_month_day")
                }
            }
            // Positions 0 and 1 of this list become the status values "0" and "1".
            mData.add("未结算")
            mData.add("已结算")
            SingleClickUtil.onSingleClick(llOrderType) {
                XPopup.Builder(attachActivity)
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.llOrderType)
                    .isCenterHorizontal(true)
                    .hasShadowBg(true)
                    .asCustom(CustomOrderTypePopup(attachActivity, mData) { pos, value ->
                        status = pos.toString()
                        binding.tvOrderType.text = value
                        // A new order type restarts from page 1 and reloads at once, without the
                        // 500 ms delay the refresh listener uses.
                        page=1
                        loadData()
                    }).show()
            }
        }
    }

    /**
     * 日期选择监听
     */
    private val mOnDateSetListener = object : OnSetDateListener {
        override fun onDateSet(
            timePickerView: DateScrollerDialog,
            milliseconds: Long,
            milliFinishSeconds: Long
        ) {
            // Both bounds are kept for reopening the picker and are turned into yyyy-MM-dd strings
            // for the labels and the request.
            mLastTime = milliseconds
            mLastFinishTime = milliFinishSeconds
            startTime = getDateToString(milliseconds)
            endTime = getDateToString(milliFinishSeconds)
            binding.run {
                tvStart.text = startTime
                tvEnd.text = endTime
            }
            page = 1
            loadData()
        }

        override fun onCancelDateSet() {

        }

    }


    private fun initViewModel() {
        smallStoreViewModel = ViewModelProvider(this)[SmallStoreViewModel::class.java]

        // Only code 1 counts as success. Any other code ends refresh and load-more as failed,
        // steps page back unless it is already 1, and shows msg. For example, a failure on page 3
        // leaves page at 2, so the next load-more asks for 3 again.
        smallStoreViewModel.storeOrderListResponse.observe(this) {
            if (it.code == 1) {
                it.data?.apply {
                    processMorePageData(page, this, adapter, binding.refresh)
                }
                // The item count is read after processMorePageData has updated the adapter, so
                // layEmpty shows only when the final list is empty.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                if (page > 1) page--
                toast(it.msg)
            }
        }
    }

    private fun getDateToString(time: Long): String {
        val d = Date(time)
        // SimpleDateFormat uses the device's default time zone, so the same milliseconds can
        // format to a different day in another zone.
        return sf.format(d)
    }

    override fun initData() {

    }

    private fun loadData() {
        // The last argument is fixed at "2" for every request from this fragment.
        smallStoreViewModel.storeOrderList(tabs, page, startTime, endTime, status, "2")
    }

    override fun onResume() {
        super.onResume()
        // Reopening the list starts again from its first page.
        page = 1
        // Because initData is empty, this call also makes the first load when the fragment first
        // appears.
        loadData()
    }
}
