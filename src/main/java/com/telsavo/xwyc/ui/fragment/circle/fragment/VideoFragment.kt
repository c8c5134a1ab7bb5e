/*
 * Hosts a video page supplied by TurboCtAd. initView requests it, and when the load succeeds the
 * returned fragment is placed in fl_container through the child fragment manager.
 */
package com.telsavo.xwyc.ui.fragment.circle.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentVideoBinding
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.evvator.qingdan.video.TurboCtAd

class VideoFragment : TitleBarFragment<HomeActivity>() {

    private lateinit var binding: FragmentVideoBinding

    override fun getRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = FragmentVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        TurboCtAd.loadVideo(21298000739L, object : TurboCtAd.Callback {
            override fun loadSuccess(fragment: Fragment) {
                // The callback may run after this fragment has left its activity, and in that case
                // the result is dropped.
                if (!isAdded) return
                childFragmentManager.run {
                    beginTransaction().run {
                        replace(R.id.fl_container, fragment)
                        // Allowing state loss lets the replace go through even if the callback
                        // lands after the activity has saved its state, where commit would throw.
                        commitAllowingStateLoss()
                    }
                }
            }
        })
    }

    override fun initData() {

    }
}
