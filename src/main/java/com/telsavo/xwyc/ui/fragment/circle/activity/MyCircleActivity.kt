/*
 * Hosts a single WorksFragment, which initView places in the fragment_container slot of the
 * layout. The activity has no view model or data loading of its own.
 */
package com.telsavo.xwyc.ui.fragment.circle.activity

import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMyCircleBinding
import com.telsavo.xwyc.ui.fragment.circle.fragment.WorksFragment

class MyCircleActivity : AppActivity() {
    private lateinit var binding: ActivityMyCircleBinding

    override fun initViewBinding() {
        binding = ActivityMyCircleBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {

    }

    override fun initView() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val myFragment = WorksFragment()
        // replace removes any fragment already in the container before it adds this one.
        fragmentTransaction.replace(R.id.fragment_container, myFragment)
        fragmentTransaction.commit()
    }

    override fun initData() {

    }
}
