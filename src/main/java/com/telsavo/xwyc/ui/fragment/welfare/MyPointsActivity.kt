/*
 * Shows the user's point balance and frozen points, both read as string extras from the launching
 * Intent, above a tab strip holding a single income-detail page. initData writes the values that
 * initView read, so initView must run first. The frozen amount is passed on to ZaituPointsActivity
 * under the same extra key, and the right-hand title action opens BindWxAliActivity.
 */
package com.telsavo.xwyc.ui.fragment.welfare

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMyUserPointsBinding
import com.telsavo.xwyc.ui.adapter.FragmentAdapter
import com.telsavo.xwyc.ui.fragment.mine.activity.BindWxAliActivity

class MyPointsActivity : AppActivity() {

    private val TAG = MyPointsActivity::class.java.getSimpleName() +"===>>"

    private lateinit var binding: ActivityMyUserPointsBinding
    private val titles: MutableList<String> = ArrayList<String>()
    private val mFragments: MutableList<Fragment> = ArrayList<Fragment>()
    private lateinit var mAdapter: FragmentAdapter

    var frozen_point = ""
    var my_point = "0"


    override fun initViewBinding() {
        binding = ActivityMyUserPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {

    }

    override fun initView() {
        // If an extra is missing, getStringExtra returns null and toString turns it into the text
        // "null", not an empty string.
        frozen_point = intent.getStringExtra("frozen_point").toString()
        my_point = intent.getStringExtra("my_point").toString()
        initViewPager()
        binding.tvGo2Zaitu.onSingleClick{
            // The frozen amount is forwarded under the same "frozen_point" key it arrived with.
            var  intent = Intent(context, ZaituPointsActivity::class.java)
            intent.putExtra("frozen_point",frozen_point)
            startActivity(intent)
        }
    }

    override fun initData() {
        binding.tvMyPoints.text = my_point
        binding.tvZaituPoints.text = frozen_point
    }

    override fun onRightClick(view: View?) {
        startActivity(BindWxAliActivity::class.java)
    }

    private fun initViewPager(){
        titles.add("收入明细")
        mFragments.add(IncomeDetailsFragment(this))
        mAdapter = FragmentAdapter(supportFragmentManager, mFragments,titles)
        binding.viewPagerVoucher.adapter = mAdapter
        binding.viewPagerVoucher.offscreenPageLimit = 2
        binding.xTablayout.setupWithViewPager(binding.viewPagerVoucher)
    }
}
