/*
 * Shows the delivery tracking of one order, one OrderDeliveryFragment page per package in a
 * ViewPager. start() passes the order id, initData requests it through OrderViewModel.getDelivery,
 * and the observer on orderDeliveryResponse builds the pages. A single package gets one page with
 * the tab strip hidden, while several get one titled tab each. mFragments and list are filled
 * first and then handed together to FragmentAdapter by initViewpager.
 */
package com.telsavo.xwyc.ui.fragment.mine.order

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityOrderDeliveryBinding
import com.telsavo.xwyc.http.response.DeliveryResponse
import com.telsavo.xwyc.ui.adapter.FragmentAdapter
import com.telsavo.xwyc.viewmodel.OrderViewModel
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * 物流界面
 */
class OrderDeliveryActivity : AppActivity() {

    private lateinit var binding: ActivityOrderDeliveryBinding
    private lateinit var orderViewModel: OrderViewModel
    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Tab titles, kept in the same order as mFragments; filled only on the multi-package path.
     */
    private val list: MutableList<String> = ArrayList()
    private lateinit var fragmentAdapter: FragmentAdapter
    private var loading: LoadingPopupView? = null

    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent(context, OrderDeliveryActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun initViewBinding() {
        binding = ActivityOrderDeliveryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]
        orderViewModel.orderDeliveryResponse.observe(this) {
            // A code of 1 with null data shows nothing; any other code toasts the message.
            if (it.code == 1) {
                if (it.data != null) {
                    // Exactly one item takes the single-page path; any other size, an empty list
                    // included, goes to the tabbed path.
                    if (it.data?.size == 1) {
                        showOnlyOneFragment(it.data!![0])
                    } else {
                        showMultipleFragment(it.data!!)
                    }
                }

            } else {
                toast(it.msg)
            }
        }
    }

    private fun showMultipleFragment(data: MutableList<DeliveryResponse.DeliveryInfo>) {
        // Tab titles are picked by position from this ten-entry array; packages past the tenth
        // use their plain number.
        val _index = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")
        // 显示TabLayout
        binding.llXTab.visibility = View.VISIBLE
        // 传入数据进入fragment
        for (i in data.indices) {
            mFragments.add(OrderDeliveryFragment.newInstance(data[i]))
            // For three packages the titles are 包裹一, 包裹二 and 包裹三.
            list.add("包裹" + _index.getOrElse(i) { (i + 1).toString() })
        }
        initViewpager()
        // Linked after initViewpager so the pager already has its adapter.
        binding.xTablayout.setupWithViewPager(binding.vpPager)
    }

    private fun showOnlyOneFragment(deliveryInfo: DeliveryResponse.DeliveryInfo) {
        // No title is added here, so list stays empty when the adapter is built.
        mFragments.add(OrderDeliveryFragment.newInstance(deliveryInfo))

        initViewpager()
        binding.llXTab.visibility = View.GONE
    }

    override fun initView() {
        binding.titleBar.setLineVisible(false)
        // Tabs start hidden; only showMultipleFragment makes them visible.
        binding.llXTab.visibility = View.GONE
    }

    private fun initViewpager() {
        fragmentAdapter = FragmentAdapter(supportFragmentManager, mFragments, list)
        binding.vpPager.apply {
            adapter = fragmentAdapter
        }
        // Keeps one page on each side of the current page alive.
        binding.vpPager.offscreenPageLimit = 1

    }


    override fun initData() {
        // Without an id extra no request is made and the pager stays empty.
        if (intent.getStringExtra("id") != null) {
            orderViewModel.getDelivery(
                intent.getStringExtra("id")!!
            )
        }
    }
}
