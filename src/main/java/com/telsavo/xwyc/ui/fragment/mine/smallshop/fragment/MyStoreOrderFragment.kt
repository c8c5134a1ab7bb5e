/*
 * Hosts the store's order list as a one-page ViewPager with its tab bar. initView adds one
 * StoreOrder2Fragment and ties the pager to the tab layout, which shows the single title "订单".
 * initData is empty, so this fragment loads nothing itself.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentMyStoreOrderBinding
import com.telsavo.xwyc.ui.adapter.FragmentAdapter
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MyStoreActivity

/**
 * 小店（企业/个体）订单页：MyStoreActivity 的订单标签，内容为 StoreOrder2Fragment 的订单列表
 * （按日期与结算状态筛选）。
 */
class MyStoreOrderFragment : TitleBarFragment<MyStoreActivity>() {

    private lateinit var binding: FragmentMyStoreOrderBinding
    private val mFragments = mutableListOf<Fragment>()

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentMyStoreOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Each call appends to mFragments without clearing it first.
        mFragments.add(StoreOrder2Fragment())
        // childFragmentManager nests the page in this fragment's lifecycle rather than the
        // activity's.
        binding.vpPager.adapter = FragmentAdapter(childFragmentManager, mFragments, listOf("订单"))
        // Builds the tabs from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.vpPager)
    }

    override fun initData() {
    }
}
