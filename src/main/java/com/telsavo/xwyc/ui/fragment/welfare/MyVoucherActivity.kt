/*
 * Shows the user's voucher amount passed in by the caller, and two tabs: a reward list and a
 * usage-detail list. initViewBinding inflates the layout and reads the amount. initView then fills
 * the amount label and builds the pager, so it relies on that earlier step.
 */
package com.telsavo.xwyc.ui.fragment.welfare

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMyVoucherBinding
import com.telsavo.xwyc.ui.adapter.FragmentAdapter
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel

class MyVoucherActivity : AppActivity() {
    private val TAG = MyVoucherActivity::class.simpleName + "===>>"
    private lateinit var binding: ActivityMyVoucherBinding
    private lateinit var welfareNewViewModel: WelfareNewViewModel

    private val titles: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()
    private lateinit var mAdapter: FragmentAdapter

    var my_voucher = ""


    override fun initViewBinding() {
        binding = ActivityMyVoucherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing "my_voucher" extra gives null, which toString turns into the literal text
        // "null".
        my_voucher = intent.getStringExtra("my_voucher").toString()
    }

    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this).get(WelfareNewViewModel::class.java)
    }

    override fun initView() {

        binding.tvMyVoucherNum.text = my_voucher


        initViewPager()




    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // Titles and fragments are added in the same order, so index 0 pairs "奖励明细" with
        // WelfareVoucherListFragment and index 1 pairs the other title with UsageDetailsFragment.
        titles.add("奖励明细")
        titles.add("抵用券明细")
        mFragments.add(WelfareVoucherListFragment(this))
        mFragments.add(UsageDetailsFragment())
        mAdapter = FragmentAdapter(supportFragmentManager, mFragments, titles)
        binding.viewPagerVoucher.adapter = mAdapter
        // With only two pages, a limit of 2 keeps both fragments alive when the user switches
        // tabs.
        binding.viewPagerVoucher.offscreenPageLimit = 2
        binding.xTablayout.setupWithViewPager(binding.viewPagerVoucher)
    }

    override fun initData() {

    }
}
