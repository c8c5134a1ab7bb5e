/*
 * Hosts four store fragments behind a bottom navigation bar, with no gating on any tab. A tap maps
 * a menu id to a list index, and setFragmentPosition hides the fragment last shown and shows the
 * chosen one. Fragments are created once in initView, and each is attached to fl_container the
 * first time it is chosen. No data or view model is used here.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMyStorePersonalBinding
import com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment.MyStoreCommerceFragment
import com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment.MyStorePersonalGoodsFragment
import com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment.MyStorePersonalMineFragment
import com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment.StoreOrder1Fragment

class MyStorePersonalActivity : AppActivity() {
    private lateinit var binding: ActivityMyStorePersonalBinding
    /**
     * Index of the fragment currently shown. It starts at 0 to match the setFragmentPosition(0)
     * call in initView.
     */
    private var lastIndex: Int = 0

    /**
     * Filled once in initView. The order must match the indices used by the menu ids in the
     * listener.
     */
    private val startFragments: MutableList<Fragment> = ArrayList()

    override fun initViewBinding() {
        binding = ActivityMyStorePersonalBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {

        startFragments.add(MyStorePersonalGoodsFragment())
        startFragments.add(MyStoreCommerceFragment())
        startFragments.add(StoreOrder1Fragment())
        startFragments.add(MyStorePersonalMineFragment())
        binding.bottomNav.itemIconTintList = null

        // Every known id selects its tab and returns true; any other id returns false, so its item
        // stays unselected.
        binding.bottomNav.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.MyStoreFragment1 -> {
                    setFragmentPosition(0)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.MyStoreFragment2 -> {
                    setFragmentPosition(1)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.MyStoreFragment3 -> {
                    setFragmentPosition(2)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.MyStoreFragment4 -> {
                    setFragmentPosition(3)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            false
        }
        setFragmentPosition(0)
    }

    override fun initData() {
    }

    /**
     * Hides the previous fragment and attaches the target to fl_container only on first use. Both
     * steps go in one transaction committed with commitAllowingStateLoss. An index outside 0..3
     * throws on the list lookup.
     */
    private fun setFragmentPosition(position: Int) {
        val currentFragment: Fragment
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        currentFragment = startFragments[position]
        val lastFragment: Fragment = startFragments[lastIndex]
        lastIndex = position
        fragmentTransaction.hide(lastFragment)
        if (!currentFragment.isAdded) {
            fragmentManager.beginTransaction().remove(currentFragment).commit()
            fragmentTransaction.add(R.id.fl_container, currentFragment)
        }
        fragmentTransaction
            .show(currentFragment)
            .commitAllowingStateLoss()
    }

    override fun initViewModel() {

    }

}
