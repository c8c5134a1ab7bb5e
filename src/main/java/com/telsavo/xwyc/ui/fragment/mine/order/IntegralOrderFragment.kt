/*
 * Shows a paged list of orders for one order state, passed in as the "type" argument, and lets the
 * user act on each order. initView registers with EventBus, then sets up the view model observers,
 * the refresh layout and the adapter. initData resets page to 1 and loadData asks OrderViewModel
 * for that page. List responses come back through orderListsResponse, which ends the refresh or
 * load-more animation, merges the data through processMorePageData and switches the empty view.
 * Successful confirm, cancel or refund responses, and any orderRefreshEvent, reload the list from
 * page 1.
 */
package com.telsavo.xwyc.ui.fragment.mine.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppFragment
import com.telsavo.xwyc.databinding.FragmentIntegralOrderBinding
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.entiy.orderRefreshEvent
import com.telsavo.xwyc.ui.adapter.OrderIntegralAdapter
import com.telsavo.xwyc.ui.fragment.shop.activity.CashierActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.GoodsEvaluateActivity
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.OrderViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IntegralOrderFragment : AppFragment<IntegralOrderDetailActivity>() {

    companion object {
        /**
         * Labels for all orders, awaiting shipment, awaiting receipt and awaiting review, in the
         * same four positions as the codes in stateInt.
         */
        val stateStr = arrayOf("全部订单", "待发货","待收货","待评价")
        var stateInt = arrayOf("0", "2", "3","4")


        /**
         * The state is stored under "type", the key loadData reads when it builds each request.
         */
        fun newInstance(state: String): IntegralOrderFragment {
            val fragment = IntegralOrderFragment()
            val bundle = Bundle()
            bundle.putString("type", state)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentIntegralOrderBinding
    private lateinit var orderAdapter: OrderIntegralAdapter
    /**
     * One-based page counter shared by refresh, load-more and the failure rollback in the list
     * observer.
     */
    private var page = 1
    private lateinit var orderViewModel: OrderViewModel

    override fun getRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        // The !! throws if the base class ever passes a null inflater.
        binding = FragmentIntegralOrderBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initView() {
        // Registration makes onOrderRefresh reachable and is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)

        initViewModel()
        initRefresh()
        initRecycler()
    }

    private fun initViewModel() {
        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]

        orderViewModel.orderListsResponse.observe(this) { response ->
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (response.code == 1) {
                response.data?.let {
                    processMorePageData(page, it, orderAdapter, binding.refresh)
                }
            } else {
                // Undoes the increment from onLoadMore, so a retry asks for the same page: a
                // failed load of page 3 drops page back to 2, and the next load-more asks for 3
                // again.
                if (page > 1) page--
                toast(response.msg)
            }
            // Runs after both success and failure, so the empty view always follows what the
            // adapter holds.
            setEmptyShow()
        }

        orderViewModel.orderConfirmResponse.observe(this) { response ->
            if (response.code == 1) {
                toast("确认收货成功")
                // Reloads from page 1 so the confirmed order shows in its new state.
                initData()
            } else {
                toast(response.msg)
            }
        }

        orderViewModel.orderCancelResponse.observe(this) { response ->
            if (response.code == 1) {
                toast(response.msg)
                initData()
            } else {
                toast(response.msg)
            }
        }

        orderViewModel.orderRefundResponse.observe(this) { response ->
            if (response.code == 1) {
                toast(response.msg)
                initData()
            } else {
                toast(response.msg)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderRefresh(event: orderRefreshEvent) {
        initData()
    }

    /**
     * 空状态展示
     */
    private fun setEmptyShow() {
        // Checks the adapter's items rather than the response, so a failed reload keeps showing
        // rows that were already loaded.
        if (orderAdapter.items.isEmpty()) {
            binding.layEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.layEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(attachActivity)
        orderAdapter = OrderIntegralAdapter()

        //取消订单 (its own button: tv_index_after is the refund button below)
        orderAdapter.addOnItemChildClickListener(R.id.tv_index_cancel) { adapter, view, position ->
            var item = orderAdapter.getItem(position)
            // Rapid repeat taps on the same view are dropped, so one tap sends one cancel request.
            SingleClickUtil.determineTriggerSingleClick(view) {
                // Cancel is keyed by order_no, while refund, confirm and the detail screens use
                // id.
                orderViewModel.cancelOrder( item?.order_no.toString())
            }
        }
        //支付
        orderAdapter.addOnItemChildClickListener(R.id.tv_index_pay) { adapter, view, position ->
            var item = orderAdapter.getItem(position)
            // Payment opens the cashier with the order's price and number and has no repeat-tap
            // guard.
            CashierActivity.start(attachActivity, item?.pay_price, item?.order_no)
        }
        //评价
        orderAdapter.addOnItemChildClickListener(R.id.tv_index_evaluate) { adapter, view, position ->
            var item = orderAdapter.getItem(position)
            GoodsEvaluateActivity.start(attachActivity, item?.id.toString())
        }

        //退款
        orderAdapter.addOnItemChildClickListener(R.id.tv_index_after) { adapter, view, position ->
            var item = orderAdapter.getItem(position)
            SingleClickUtil.determineTriggerSingleClick(view) {
                ShowDialog.Builder(attachActivity).setContent("是否确定申请退款")
                    .setSureBtn("确定")
                    .setTitle("提示").setListener {
                        // The refund request is sent only after the user accepts the dialog.
                        orderViewModel.orderRefund(item?.id.toString())
                    }.show()
            }
        }

        //查看物流
        orderAdapter.addOnItemChildClickListener(R.id.tv_index_logistics) { adapter, view, position ->
            var item = orderAdapter.getItem(position)
            SingleClickUtil.determineTriggerSingleClick(view) {
                // The !! throws if the adapter has no item at this position.
                OrderDeliveryActivity.start(attachActivity, item!!.id.toString())
            }
        }

        //去收货
        orderAdapter.addOnItemChildClickListener(R.id.tv_index_receive) { adapter, view, position ->
            var item = orderAdapter.getItem(position)
            SingleClickUtil.determineTriggerSingleClick(view) {
                ShowDialog.Builder(attachActivity).setTitle("").setContent("是否确认收货，确认后订单将自动完成？").setListener {
                    orderViewModel.confirmOrder(item?.id.toString())
                }.show()
            }
        }
        orderAdapter.setOnItemClickListener { adapter, view, position ->
            val item = orderAdapter.getItem(position)
            IntegralOrderDetailActivity.start(attachActivity, item!!.id.toString())
        }
        binding.recyclerView.adapter = orderAdapter
    }

    private fun initRefresh() {
        binding.refresh.setEnableRefresh(true)
        binding.refresh.setEnableLoadMore(true)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh goes through initData, so page returns to 1 after a 500 ms delay.
                postDelayed({ initData() }, 500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, and the list observer rolls it back if
                // the request fails.
                page++
                postDelayed({ loadData() }, 500)
            }
        })
    }

    override fun initData() {
        page = 1
        loadData()
    }

    private fun loadData() {
        // Both the order state and the page number are sent as strings.
        orderViewModel.getOrderLists(arguments?.getString("type").toString(), page.toString())
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // Public entry point for the host to reload this tab from page 1.
        initData()
    }


    override fun onDestroy() {
        // Unregistering before super.onDestroy ends event delivery to this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
