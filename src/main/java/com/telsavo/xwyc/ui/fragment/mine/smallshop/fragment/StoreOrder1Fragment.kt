/*
 * Shows a paged list of store orders that the user can filter by a date range and by a settlement
 * option, and opens an order's detail screen on tap. Every request goes through loadData, which
 * sends the shared fields tabs, page, startTime, endTime and status to SmallStoreViewModel. The
 * one observer from observeRequest merges each response into the adapter and stops the refresh
 * layout. Refresh, a new date range, a new option and onResume all reset page to 1 before loading,
 * while load-more raises it. initViewModel must run before observeRequest and before any loadData,
 * since both use the view model.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentStoreOrder1Binding
import com.telsavo.xwyc.dialog.CustomOrderTypePopup
import com.telsavo.xwyc.ui.adapter.MySelectItemAdapter
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MyStorePersonalActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.ShopOrderDetailActivity
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import com.telsavo.xwyc.widget.mytime.DateScrollerDialog
import com.telsavo.xwyc.widget.mytime.data.Type
import com.telsavo.xwyc.widget.mytime.listener.OnSetDateListener
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class StoreOrder1Fragment : TitleBarFragment<MyStorePersonalActivity>() {
    lateinit var binding: FragmentStoreOrder1Binding
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    /**
     * Stays empty in this code but is still sent with every request.
     */
    private var tabs = ""
    private var page = 1
    private lateinit var adapter: MySelectItemAdapter
    private val sf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * One hundred 365-day years in milliseconds (3,153,600,000,000), used to bound the picker on
     * both sides of the current time; leap days are not counted.
     */
    private val HUNDRED_YEARS = 100L * 365 * 1000 * 60 * 60 * 24

    /**
     * Start and end of the last chosen range; both begin at creation time and are passed back to
     * the picker so it reopens on the previous choice.
     */
    private var mLastTime: Long = System.currentTimeMillis()
    private var mLastFinishTime: Long = System.currentTimeMillis()
    /**
     * Empty until a range is picked, and sent empty until then.
     */
    private var startTime = ""
    private var endTime = ""
    private var status = ""

    /**
     * Labels for the order-type popup, filled in initView: "未结算" (unsettled) and "已结算" (settled).
     */
    private val mData: MutableList<String> = ArrayList()


    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentStoreOrder1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        initViewModel()
        adapter = MySelectItemAdapter()
        adapter.setOnItemClickListener { adapter, view, position ->
            SingleClickUtil.determineTriggerSingleClick(view, 300) {
                // Shadows the field of the same name; the safe call lets a missing item still
                // reach toString.
                val mData = adapter.getItem(position)
                ShopOrderDetailActivity.start(attachActivity, "2", mData?.id.toString())
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(attachActivity)
        // Registered after the adapter is set, because the observer writes into it.
        observeRequest()

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // The page is reset at once, but the request waits 500 ms.
                postDelayed({
                    loadData()
                }, 500)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request; the observer lowers it again if the request fails.
                page++
                postDelayed({
                    loadData()
                }, 500)
            }

        })


        SingleClickUtil.onSingleClick(binding.llSelectTime) {
            var onSetDateListener: OnSetDateListener = object : OnSetDateListener {
                override fun onDateSet(
                    timePickerView: DateScrollerDialog?,
                    milliseconds: Long,
                    milliFinishSeconds: Long
                ) {
                    mLastTime = milliseconds
                    mLastFinishTime = milliFinishSeconds

                    // Formats as yyyy-MM-dd in the device time zone, and the same form goes to the
                    // request and to the labels.
                    startTime = getDateToString(milliseconds)
                    endTime = getDateToString(milliFinishSeconds)
                    binding.tvStart.text = startTime
                    binding.tvEnd.text = endTime
                    // A new range is a new result set, so it reloads from page 1 right away,
                    // without the refresh delay.
                    page=1
                    loadData()

                }

                override fun onCancelDateSet() = Unit
            }

            val dialog: DateScrollerDialog? = DateScrollerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("请选择日期")
                .setMinMilliseconds(System.currentTimeMillis() - HUNDRED_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis() + HUNDRED_YEARS)
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                .setCallback(onSetDateListener).build()

            if (dialog != null && !dialog!!.isAdded) {
                dialog!!.show(childFragmentManager, "year_month_day")
            }
        }

        mData.add("未结算")
        mData.add("已结算")

        SingleClickUtil.onSingleClick( binding.llOrderType){
            XPopup.Builder(attachActivity)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(binding.llOrderType)
                .isCenterHorizontal(true)
                .hasShadowBg(true)
                .asCustom(CustomOrderTypePopup(attachActivity,mData){type,name->
                    status=type.toString()
                    binding.tvOrderType.text=name
                    page=1
                    loadData()

                })
                .show()

        }



    }


    private fun initViewModel() {
        smallStoreViewModel =
            ViewModelProvider(this).get(SmallStoreViewModel::class.java)
    }


    private fun getDateToString(time: Long): String {
        val d = Date(time)
        return sf.format(d)
    }

    private fun loadData() {
        smallStoreViewModel.storeOrderList(
            tabs, page, startTime, endTime, status,"1"
        )
    }

    private fun observeRequest() {
        smallStoreViewModel.storeOrderListResponse.observe(this) {
            // Only code 1 counts as success.
            if (it.code == 1) {
                it.data?.let { data ->
                    processMorePageData(
                        page,
                        data,
                        adapter,
                        binding.refresh
                    )
                }
                // Checks the adapter's total after merging, so a page that adds nothing to a
                // non-empty list keeps the list shown.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                // Both indicators are stopped because either gesture could have started the failed
                // request.
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                // For example, if load-more for page 3 fails, page drops back to 2 and the next
                // load-more asks for 3 again; page never goes below 1.
                if (page > 1) {
                    page--
                }
                toast(it.msg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reopening the list starts again from its first page.
        page = 1
        // initData is empty, so this is also the screen's first load.
        loadData()
    }

    override fun onLeftClick(view: View) {
        // The title bar's left button closes the host activity.
        attachActivity.finish()
    }

    override fun initData() {
    }

}
