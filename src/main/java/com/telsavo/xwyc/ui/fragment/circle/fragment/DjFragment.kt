/*
 * Shows one fragment that a loader returns asynchronously. initView starts the load, and a
 * successful callback puts the returned fragment into fl_container through the child fragment
 * manager. initData does nothing.
 */
package com.telsavo.xwyc.ui.fragment.circle.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentDjBinding
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.evvator.qingdan.video.TurboCtAd

class DjFragment : TitleBarFragment<HomeActivity>() {

    private lateinit var binding: FragmentDjBinding

    override fun getRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View? {
        binding = FragmentDjBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initView() {

        TurboCtAd.loadDj(21298000732L, object : TurboCtAd.Callback {
            override fun loadSuccess(fragment: Fragment) {
                // The callback can arrive after this fragment is detached. childFragmentManager
                // would then throw, so the result is dropped.
                if (!isAdded) return
                val ft: FragmentTransaction = childFragmentManager.beginTransaction()
                ft.replace(R.id.fl_container, fragment)
                // Allowing state loss lets the swap still commit when the callback lands after the
                // host saved its state.
                ft.commitAllowingStateLoss()
            }
        })

    }

    override fun initData() {
    }


}
