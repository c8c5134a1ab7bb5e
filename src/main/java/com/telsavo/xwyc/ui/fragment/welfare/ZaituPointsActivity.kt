/*
 * Shows the frozen_point value passed in the launching intent as a header. Below it is a tabbed
 * pager holding one ZaituShouzhiDetailsFragment under the title "收支明细". initViewModel displays the
 * value that initViewBinding read from the intent.
 */
package com.telsavo.xwyc.ui.fragment.welfare

import androidx.fragment.app.Fragment
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityZaituPointsBinding
import com.telsavo.xwyc.ui.adapter.FragmentAdapter

/**
 * @Description: 栽兔积分Activity
 */
class ZaituPointsActivity : AppActivity() {
    private val TAG = ZaituPointsActivity::class.simpleName.toString() + "===>>"
    private lateinit var binding: ActivityZaituPointsBinding
    private lateinit var mAdapter: FragmentAdapter
    private var titles = mutableListOf<String>()
    private var mFragments = mutableListOf<Fragment>()
    var frozen_point = ""
    override fun initViewBinding() {
        binding = ActivityZaituPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes the text "null" through toString, and that text is then
        // displayed.
        frozen_point = intent.getStringExtra("frozen_point").toString()
    }

    override fun initViewModel() {
        binding.tvZaituPoints.text = frozen_point
    }

    override fun initView() {
        initViewPager()
    }

    override fun initData() {

    }

    private fun initViewPager() {
        // titles and mFragments are parallel lists handed to FragmentAdapter: entry i of each
        // makes one tab. Calling this again would add a duplicate tab.
        titles.add("收支明细")
        mFragments.add(ZaituShouzhiDetailsFragment())
        mAdapter = FragmentAdapter(supportFragmentManager, mFragments, titles)
        binding.viewPagerVoucher.adapter = mAdapter
        binding.viewPagerVoucher.offscreenPageLimit = 2
        binding.xTablayout.setupWithViewPager(binding.viewPagerVoucher)

    }
}
