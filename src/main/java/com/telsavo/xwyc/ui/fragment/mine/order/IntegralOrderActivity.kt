/*
 * Shows integral orders split by state across four pages of the same fragment type. Tab titles
 * come from IntegralOrderFragment.stateStr, and each page is built from the matching stateInt
 * entry. The starting tab comes from the Int extra that start puts in, and after that each tab
 * selection calls refreshData on that page's fragment.
 */
package com.telsavo.xwyc.ui.fragment.mine.order

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityIntegralOrderBinding
import com.telsavo.xwyc.ui.adapter.FragmentAdapter
import com.telsavo.xwyc.widget.xtablayout.XTabLayout

class IntegralOrderActivity : AppActivity() {
    private lateinit var binding: ActivityIntegralOrderBinding
    private val mFragments: MutableList<Fragment> = ArrayList()


    companion object {
        // Here id is the index of the tab to open on, and initViewpager passes it to getTabAt.
        fun start(context: Context, id: Int) {
            context.startActivity(Intent(context, IntegralOrderActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

    override fun initViewBinding() {
        binding = ActivityIntegralOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.titleBar.setLineVisible(false)
        initViewpager()
    }

    /** 初始化viewpager和Tab */
    private fun initViewpager() {
        // Titles and fragments are paired by position, so stateStr and stateInt entries 0 to 3
        // must describe the same states in the same order.
        val mTabs = IntegralOrderFragment.stateStr.toList()
        val first = IntegralOrderFragment.newInstance(IntegralOrderFragment.stateInt[0])
        val second = IntegralOrderFragment.newInstance(IntegralOrderFragment.stateInt[1])
        val third = IntegralOrderFragment.newInstance(IntegralOrderFragment.stateInt[2])
        val fourth = IntegralOrderFragment.newInstance(IntegralOrderFragment.stateInt[3])
        mFragments.add(first)
        mFragments.add(second)
        mFragments.add(third)
        mFragments.add(fourth)
        val adapter =
            FragmentAdapter(supportFragmentManager, mFragments, mTabs)
        binding.vpPager.adapter = adapter
        // Keeps one page on either side of the current page alive.
        binding.vpPager.offscreenPageLimit = 1
        binding.xTablayout.setupWithViewPager(binding.vpPager)
        // The start tab is selected before the listener is added, so opening on it calls no
        // refreshData. getTabAt returns null, and !! throws, when the index is outside the tab
        // range.
        binding.xTablayout.getTabAt(getInt("id"))!!.select()
        binding.xTablayout.addOnTabSelectedListener(object :
            XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // Every later selection of a tab refreshes that page's fragment, including a
                // return to a tab already seen.
                when (tab?.position) {
                    0 -> {
                        first.refreshData()
                    }
                    1 -> {
                        second.refreshData()
                    }
                    2 -> {
                        third.refreshData()
                    }
                    3 -> {
                        fourth.refreshData()
                    }
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {}

            override fun onTabReselected(tab: XTabLayout.Tab?) {}
        })
    }


    override fun initData() {

    }

    override fun initViewModel() {}
}
