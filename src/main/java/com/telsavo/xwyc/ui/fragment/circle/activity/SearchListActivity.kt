/*
 * Shows search results for one query across three tab pages. `start` puts the query in the "id"
 * extra, and each page fragment is built with the value read back under that key. All pages stay
 * alive in the pager. The user page's data is loaded only once, the first time its tab is
 * selected, guarded by `isLoad`.
 */
package com.telsavo.xwyc.ui.fragment.circle.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivitySearchListBinding
import com.telsavo.xwyc.ui.adapter.FragmentAdapter
import com.telsavo.xwyc.ui.fragment.circle.fragment.SearchCircleFragment
import com.telsavo.xwyc.ui.fragment.circle.fragment.SearchUserAndCircleFragment
import com.telsavo.xwyc.ui.fragment.circle.fragment.SearchUserFragment
import com.telsavo.xwyc.widget.xtablayout.XTabLayout

class SearchListActivity : AppActivity() {
    private lateinit var binding: ActivitySearchListBinding

    companion object {
        /**
         * The `id` argument is the search text. It is stored under the "id" key that `initView`
         * and `initData` read back.
         */
        fun start(context: Context, id: String) {
            val starter = Intent(context, SearchListActivity::class.java)
                .putExtra("id", id)
            context.startActivity(starter)
        }
    }

    override fun initViewBinding() {
        binding = ActivitySearchListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        val mTitles =
            ArrayList<String>()
        mTitles.add("全部")
        mTitles.add("帖子")
        mTitles.add("用户")
        // Fragments are added in the same order as `mTitles`. The tab listener depends on position
        // 2 being `searchUserFragment`.
        mFragments.add(
            SearchUserAndCircleFragment(getString("id"))
        )
        mFragments.add(
            SearchCircleFragment(getString("id"))
        )
        val searchUserFragment = SearchUserFragment(getString("id"))
        mFragments.add(
            searchUserFragment
        )
        val fragmentAdapter = FragmentAdapter(
            supportFragmentManager,
            mFragments,
            mTitles
        )
        binding.viewPager.adapter = fragmentAdapter
        // With three pages, a limit of 2 keeps every page alive, so none is destroyed while
        // swiping.
        binding.viewPager.offscreenPageLimit = 2
        binding.xTablayout.setupWithViewPager(binding.viewPager)
        binding.xTablayout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // Positions 0 and 1 take no action on selection.
                when (tab?.position) {
                    0 -> {

                    }
                    2 -> {
                        // the user tab loads its data only once, on first selection
                        if (!isLoad) {
                            isLoad = true
                            searchUserFragment.loadData()
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }
        })
        binding.llClick.onSingleClick {
            finish()
        }
    }

    /**
     * Once set, `isLoad` stays true for the activity's life, so later selections of the user tab
     * never call `loadData` again.
     */
    var isLoad = false
    /**
     * Although it appears after `initView`, this initializer runs at construction, before
     * `initView` adds to the list.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()

    override fun initData() {
        // Shows the query text in the header.
        binding.tvSearch.text = getString("id")
    }

    override fun initViewModel() {

    }
}
