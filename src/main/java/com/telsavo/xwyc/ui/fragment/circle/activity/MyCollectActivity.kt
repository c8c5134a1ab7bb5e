/*
 * Hosts a single MyCollectFragment, which initView places in the fragment_container slot of the
 * layout. The activity has no view model or data loading of its own.
 */
package com.telsavo.xwyc.ui.fragment.circle.activity

import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMyCollectBinding
import com.telsavo.xwyc.ui.fragment.circle.fragment.MyCollectFragment

class MyCollectActivity : AppActivity() {
    private lateinit var binding: ActivityMyCollectBinding

    override fun initViewBinding() {
        binding = ActivityMyCollectBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {

    }

    override fun initView() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val myFragment = MyCollectFragment()
        // replace removes any fragment already in the container before it adds this one.
        fragmentTransaction.replace(R.id.fragment_container, myFragment)
        fragmentTransaction.commit()
    }

    override fun initData() {

    }
}
