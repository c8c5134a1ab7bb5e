/*
 * Hosts a two-tab pager of goods lists and a search bar that opens SearchActivity. Titles and
 * fragments are passed to FragmentAdapter as parallel lists, so the first title goes with
 * IntegralShopFragment and the second with IntegralShopHomeFragment. Changing the order or count
 * of one list means changing the other in the same way.
 */
package com.telsavo.xwyc.ui.fragment.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cc.taylorzhang.singleclick.SingleClickUtil

import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentShophomeBinding
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.FragmentAdapter
import com.telsavo.xwyc.ui.fragment.shop.activity.SearchActivity

class ShopHomeFragment : TitleBarFragment<HomeActivity>() {

    //页面绑定
    private lateinit var binding: FragmentShophomeBinding

    /**
     * Filled only in initView. If initView ran twice, this list would get duplicate pages.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()


    override fun getRootView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // 这里初始化页面绑定
        binding = FragmentShophomeBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initView() {
        val mTitles: MutableList<String> = ArrayList()
        mTitles.add("打折专区")
        mTitles.add("积分商城")

        mFragments.add(IntegralShopFragment())
        mFragments.add(IntegralShopHomeFragment())
        val adapter = FragmentAdapter(childFragmentManager, mFragments, mTitles)
        binding.vpHomePager.adapter = adapter
        // With only two pages, a limit of 1 keeps the other page alive while one is shown.
        binding.vpHomePager.offscreenPageLimit = 1
        // Tab labels come from the adapter's titles in list order.
        binding.xTablayout.setupWithViewPager(binding.vpHomePager)
        // Ignores a second tap within 500 ms, so the search screen is opened only once.
        SingleClickUtil.onSingleClick(binding.llSearch, 500) {
            startActivity(SearchActivity::class.java)
        }

    }

    override fun initData() {

    }


}
