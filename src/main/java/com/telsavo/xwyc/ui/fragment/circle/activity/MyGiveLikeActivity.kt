/*
 * Hosts MyGiveLikeFragment in R.id.fragment_container. The view-model and data hooks are empty, so
 * all loading is left to the fragment.
 */
package com.telsavo.xwyc.ui.fragment.circle.activity

import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMyGiveLikeBinding
import com.telsavo.xwyc.ui.fragment.circle.fragment.MyGiveLikeFragment

class MyGiveLikeActivity : AppActivity() {
    private lateinit var binding: ActivityMyGiveLikeBinding
    override fun initViewBinding() {
        binding = ActivityMyGiveLikeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // 在Activity中替换Fragment
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = MyGiveLikeFragment()
        // replace removes any fragment the container already holds before adding this one.
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commit()
    }

    override fun initViewModel() {

    }

    override fun initData() {

    }
}
