/*
 * Shows a search screen whose pages are fragments in a view pager linked to a tab bar, built from
 * the search text, a user-group id, a token flag and a start index that start passes as extras.
 * With the token flag set, four fragments are created, and only the one matching the start index
 * gets true in its constructor; the others call loadData when their tab is selected. Without the
 * flag, a single works fragment is shown and the tab bar is hidden. initData then puts the search
 * text into the search field.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity.search

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import cc.taylorzhang.singleclick.onSingleClick

import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityUserSearchListBinding
import com.telsavo.xwyc.ui.adapter.FragmentAdapter
import com.telsavo.xwyc.widget.xtablayout.XTabLayout

class UserSearchListActivity : AppActivity() {
    private lateinit var binding: ActivityUserSearchListBinding
    private val mFragments: MutableList<Fragment> = ArrayList()
    var isLoad = false

    companion object {
        /**
         * Packs the arguments as extras, with user_group_id stored under "userId" and check under
         * "index"; initView reads these back to build the pages and pick the starting one.
         */
        fun start(context: Context, id: String, user_group_id: String, isToken: Boolean, check: Int) {
            context.startActivity(Intent(context, UserSearchListActivity::class.java).apply {
                putExtra("id", id)
                putExtra("userId", user_group_id)
                putExtra("token", isToken)
                putExtra("index", check)
            })
        }
    }

    override fun initViewBinding() {
        binding = ActivityUserSearchListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        val isToken = getBoolean("token")
        val mTabs: MutableList<String> = ArrayList()
        val str1 = getString("id")
        val str2 = getString("userId")
        val indexList = getInt("index")

        if (isToken) {
            mTabs.add("喜欢")
            mTabs.add("收藏")
            mTabs.add("作品")
            mTabs.add("足迹")

            // Exactly one of the four booleans is true, the one matching the start index, and an
            // index of -1 counts as the first page; for example, index 2 makes only the works
            // fragment get true. The !! throws if the id or userId extra is missing.
            val oneFragment = SearchLikeFragment(str1!!, str2!!, indexList == 0 || indexList == -1)
            val twoFragment = SearchCollectFragment(str1, str2, indexList == 1)
            val threeFragment = SearchWorksFragment(str1, str2,isToken, indexList == 2)
            val fourFragment = SearchBrowseFragment(str1, str2, indexList == 3)

            mFragments.add(oneFragment)
            mFragments.add(twoFragment)
            mFragments.add(threeFragment)
            mFragments.add(fourFragment)

            binding.xTablayout.addOnTabSelectedListener(object :
                XTabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: XTabLayout.Tab?) {
                    when (tab?.position) {
                        // A page other than the start page calls loadData each time its tab is
                        // selected. The start page is skipped because it already got true when it
                        // was constructed.
                        0 -> if (indexList != 0 && indexList != -1) {
                            oneFragment.loadData()
                        }
                        1 -> {
                            if (indexList != 1) {
                                twoFragment.loadData()
                            }
                        }
                        2 -> {
                            if (indexList != 2) {
                                threeFragment.loadData()
                            }
                        }
                        3 -> if (indexList != 3) {
                            fourFragment.loadData()
                        }
                    }
                }

                override fun onTabUnselected(tab: XTabLayout.Tab?) {}

                override fun onTabReselected(tab: XTabLayout.Tab?) {}
            })
        } else {
            mTabs.add("作品")
            mFragments.add(SearchWorksFragment(str1!!, str2!!,isToken, true))
            binding.xTablayout.visibility = View.GONE
        }

        val adapter =
            FragmentAdapter(supportFragmentManager, mFragments, mTabs)
        binding.viewPager.adapter = adapter
        // A limit of 4 keeps all four pages of the token case alive once they are created.
        binding.viewPager.offscreenPageLimit = 4
        binding.xTablayout.setupWithViewPager(binding.viewPager)
        // An index of -1 leaves the pager on its first page, while index 3, for example, opens
        // directly on the fourth page.
        if (indexList >= 0){
            binding.viewPager.currentItem = indexList
        }
        binding.llClick.onSingleClick {
            finish()
        }

    }

    override fun initData() {
        binding.tvSearch.text = getString("id")
    }

    override fun initViewModel() {}
}
