/*
 * Shows four IntegralOrderFragment pages in a ViewPager, with an XTabLayout tab strip linked to
 * it. There is one page for each of the first four stateInt values, and the titles come from
 * stateStr. initView builds the pages, wraps them in a FragmentAdapter with the child fragment
 * manager, and links the tabs to the pager. When the user selects a tab, the matching page is
 * asked to refreshData.
 */
package com.telsavo.xwyc.ui.fragment.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentOrderBinding
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.FragmentAdapter
import com.telsavo.xwyc.ui.fragment.mine.order.IntegralOrderFragment
import com.telsavo.xwyc.widget.xtablayout.XTabLayout

class OrderFragment : TitleBarFragment<HomeActivity>() {

    /**
     * The list order is the tab order, so index i here is the page at tab position i.
     */
    private val mFragments = mutableListOf<Fragment>()

    private lateinit var binding: FragmentOrderBinding

    override fun getRootView(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = FragmentOrderBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initView() {
        initViewpager()
    }

    private fun initViewpager() {
        // The titles are paired with the pages by position, so stateStr and stateInt must list the
        // states in the same order.
        val titles = IntegralOrderFragment.stateStr.toList()

        val mFragment1 = IntegralOrderFragment.newInstance(IntegralOrderFragment.stateInt[0])
        val mFragment2 = IntegralOrderFragment.newInstance(IntegralOrderFragment.stateInt[1])
        val mFragment3 = IntegralOrderFragment.newInstance(IntegralOrderFragment.stateInt[2])
        val mFragment4 = IntegralOrderFragment.newInstance(IntegralOrderFragment.stateInt[3])

        mFragments.add(mFragment1)
        mFragments.add(mFragment2)
        mFragments.add(mFragment3)
        mFragments.add(mFragment4)

        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        val mFragmentAdapter = FragmentAdapter(childFragmentManager, mFragments, titles)

        binding.vpPager.adapter = mFragmentAdapter

        // This keeps one neighbouring page on each side alive while the user swipes.
        binding.vpPager.offscreenPageLimit = 1

        binding.xTablayout.setupWithViewPager(binding.vpPager)
        // Tab 0 is selected before the listener below is added, so this first selection does not
        // trigger refreshData.
        binding.xTablayout.getTabAt(0)!!.select()

        binding.xTablayout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // A null tab, or any position above 3, matches no branch and refreshes nothing.
                when (tab?.position) {
                    0 -> mFragment1.refreshData()
                    1 -> mFragment2.refreshData()
                    2 -> mFragment3.refreshData()
                    3 -> mFragment4.refreshData()
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {

            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {

            }

        })

    }

    /**
     * Left empty, because each page loads its own data.
     */
    override fun initData() {

    }

}
