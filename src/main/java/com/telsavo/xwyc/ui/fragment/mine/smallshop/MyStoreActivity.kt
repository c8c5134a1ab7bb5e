/*
 * Hosts three store fragments behind a bottom navigation bar and swaps them by hiding the previous
 * one and showing the chosen one. The second and third tabs open only when both sign_status and
 * real_status equal "1". These come from the storeInfo request, which is sent on every onResume;
 * the observer also hides the dialog that initData opens.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMyStoreBinding
import com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment.MyStoreGoodsFragment
import com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment.MyStoreMineFragment
import com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment.MyStoreOrderFragment
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel

class MyStoreActivity : AppActivity() {
    private lateinit var binding: ActivityMyStoreBinding
    /**
     * Index of the fragment currently shown. It starts at 0 to match the initial
     * setFragmentPosition(0).
     */
    private var lastIndex: Int = 0
    private lateinit var smallStoreViewModel:SmallStoreViewModel

    private val startFragments: MutableList<Fragment> = ArrayList()
    /**
     * Until the first successful store-info response these stay empty, so the gated tabs are
     * refused.
     */
    private var sign_status = ""
    private var real_status = ""

    override fun initViewBinding() {
        binding = ActivityMyStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {

        startFragments.add(MyStoreGoodsFragment())
        startFragments.add(MyStoreOrderFragment())
        startFragments.add(MyStoreMineFragment())
        binding.bottomNav.itemIconTintList = null

        // Returning false keeps the tapped item from being selected, so a refused tab leaves the
        // current tab highlighted.
        binding.bottomNav.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.MyStoreFragment1 -> {
                    setFragmentPosition(0)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.MyStoreFragment3 -> {
                    if (sign_status=="1"&&real_status=="1") {
                        setFragmentPosition(1)
                        return@setOnNavigationItemSelectedListener true
                    }else{
                        toast("请先完成签约操作")
                        return@setOnNavigationItemSelectedListener false
                    }
                }
                R.id.MyStoreFragment4 -> {
                    if (sign_status=="1"&&real_status=="1") {
                        setFragmentPosition(2)
                        return@setOnNavigationItemSelectedListener true
                    }else{
                        // No return here, so this branch falls through to the final false, just
                        // like the refused case above.
                        toast("请先完成签约操作")
                    }
                }
            }
            false
        }
        setFragmentPosition(0)
    }

    override fun initData() {
        showDialog()
    }

    /**
     * Hides the fragment at lastIndex, attaches the target to fl_container only the first time it
     * is shown, then shows it in the same transaction. A position outside 0..2 throws on the list
     * lookup.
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
        smallStoreViewModel = ViewModelProvider(this).get(SmallStoreViewModel::class.java)
        smallStoreViewModel.storeInfoResponse.observe(this) {
            if (it.code==1){
                val data = it.data
                if (data!=null) {
                    // String templates turn any value into its text, so only a value whose text is
                    // exactly "1" opens the gated tabs.
                    sign_status = "${data.sign_status}"
                    real_status = "${data.real_status}"
                }
            }else{
                toast(it.msg)
            }
            // Runs on both branches, so the dialog shown in initData always closes once a response
            // arrives.
            hideDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Store info is fetched again each time the screen resumes, so the tab gates follow the
        // latest server state.
        smallStoreViewModel.storeInfo()

    }

}
