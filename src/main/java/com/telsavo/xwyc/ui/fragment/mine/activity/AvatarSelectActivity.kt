/*
 * Lets the user pick an avatar from a three-column grid and sends the choice back through
 * EventBus. initData asks MineViewModel for the list, and the observer clears every selected flag
 * before giving it to the adapter, which initView has already created. Tapping a cell marks only
 * that item and records its index. The toolbar's right view then posts that item's image and
 * closes the screen.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityAvatarSelectBinding
import com.telsavo.xwyc.entiy.AvatarEvent
import com.telsavo.xwyc.entiy.AvatarImage
import com.telsavo.xwyc.ui.adapter.AvatarSelectAdapter
import com.telsavo.xwyc.viewmodel.MineViewModel
import org.greenrobot.eventbus.EventBus

class AvatarSelectActivity : AppActivity() {
    private lateinit var binding: ActivityAvatarSelectBinding
    private lateinit var mineViewModel: MineViewModel
    /**
     * Index into the adapter's items of the chosen avatar. It starts at 0, so confirming before
     * any tap posts the first avatar if the list has one.
     */
    private var selectedPosition = 0
    private lateinit var avatarSelectAdapter: AvatarSelectAdapter


    override fun initViewBinding() {
        binding = ActivityAvatarSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        mineViewModel.avatarListResponse.observe(this) { response ->
            when (response.code) {
                1 -> {
                    // Only code 1 with a non-empty list replaces the grid. An empty list leaves
                    // the current items unchanged.
                    if (response.data!!.isNotEmpty()) {
                        response.data!!.forEach {
                            it.selected = false
                        }
                        avatarSelectAdapter.submitList(response.data!!)
                    }
                }

                else -> {
                    toast(response.msg)
                }
            }
        }
    }

    override fun initView() {
        SingleClickUtil.onSingleClick(binding.tbBar.getRightView()) {
            // getOrNull with the safe cast means an empty list or an out-of-range index does
            // nothing instead of throwing.
            val item = avatarSelectAdapter.items.getOrNull(selectedPosition) as? AvatarImage
            if (item != null) {
                EventBus.getDefault().post(AvatarEvent(item.image))
                finish()
            }
        }
        avatarSelectAdapter = AvatarSelectAdapter()
        binding.rvAvatar.adapter = avatarSelectAdapter
        binding.rvAvatar.layoutManager = GridLayoutManager(this, 3)
        avatarSelectAdapter.setOnItemClickListener { _, _, position ->
            setSelectedPosition(position)
        }
    }

    private fun setSelectedPosition(position: Int) {
        for (i in 0 until avatarSelectAdapter.items.size) {
            if (i == position) {
                avatarSelectAdapter.items[i].selected = true
                selectedPosition = i
            } else {
                avatarSelectAdapter.items[i].selected = false
            }
        }
        // Both the old and the new item change their flag, so the whole list is redrawn.
        avatarSelectAdapter.notifyDataSetChanged()
    }


    override fun initData() {
        mineViewModel.getAvatarList()
    }
}
