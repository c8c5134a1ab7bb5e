/*
 * Shows a rewards screen with the user's profile, a progress bar of points toward a prize, and a
 * list of missions. initData asks MineViewModel for the mission list and user info, and the
 * observers in initViewModel fill the views when the responses arrive. The mission-list observer
 * also stores the point fields as strings, and the prize button's click handler later compares
 * them. Claiming a mission or the prize both end by calling getMissionList again, so the bar and
 * the list refresh.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityRevenueCenterBinding
import com.telsavo.xwyc.dialog.ApkDownLoadDialog
import com.telsavo.xwyc.dialog.MinePrizeShowDialog
import com.telsavo.xwyc.entiy.MyEventPosition
import com.telsavo.xwyc.http.request.ReceiveRequest
import com.telsavo.xwyc.http.response.MissionListResponse
import com.telsavo.xwyc.ui.adapter.MineTaskAdapter
import com.telsavo.xwyc.ui.fragment.homewelfare.activity.GroupActivity
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.Utils
import com.telsavo.xwyc.viewmodel.GroupActivitiesViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import org.greenrobot.eventbus.EventBus

class RevenueCenterActivity : AppActivity() {
    private lateinit var mineViewModel: MineViewModel
    private lateinit var binding: ActivityRevenueCenterBinding
    private lateinit var groupsViewModel: GroupActivitiesViewModel
    private lateinit var mineTaskAdapter: MineTaskAdapter
    /**
     * These three hold text copied from the last successful mission-list response. Until one
     * arrives, isReceive is empty and matches neither branch of the prize click handler, so that
     * click does nothing.
     */
    private var isReceive: String = ""
    private var successPoint: String = ""
    private var currentPoint: String = ""

    override fun initViewBinding() {
        binding = ActivityRevenueCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        groupsViewModel = ViewModelProvider(this)[GroupActivitiesViewModel::class.java]

        mineViewModel.userInfoResponse.observe(this) {
            if (it.code == 1) {
                binding.tvName.text = it.data?.nickname
                // Mask the middle four digits of the phone number
                val phoneRegex = "(\\d{3})\\d{4}(\\d{4})"
                // Replaces the middle four of any eleven consecutive digits, so 13812345678
                // becomes 138****5678. Shorter numbers are shown unchanged.
                binding.tvMoble.text = it.data?.mobile?.replace(Regex(phoneRegex), "$1****$2")
                ImageUtils.showAvatarImage(getActivity(), binding.ivAvatar, it.data?.avatar.toString())
            }else {
                toast(it.msg)
            }
        }

        mineViewModel.receiveResponse.observe(this) {
            if (it.code == 1) {
                toast(it.msg)
                // Reloads the missions so the claimed row's status is refreshed.
                mineViewModel.getMissionList()
            }else {
                toast(it.msg)
            }
        }

        mineViewModel.rewardsReceiveResponse.observe(this) {
            if (it.code == 1) {
                toast(it.msg)
                // The refresh waits until the prize dialog is dismissed, not until it is shown. A
                // null value or type reaches the dialog as the text "null".
                MinePrizeShowDialog.Builder(getActivity(), it.data?.value.toString(), it.data?.type.toString())
                    .addOnDismissListener(object : BaseDialog.OnDismissListener {
                        override fun onDismiss(dialog: BaseDialog) {
                            mineViewModel.getMissionList()
                        }
                    })
                    .show()
            }else {
                toast(it.msg)
            }
        }

        mineViewModel.missionListResponse.observe(this) {
            if (it.code == 1) {
                isReceive = it.data?.point?.`is_receive`.toString()
                successPoint = it.data?.point?.success_point.toString()
                currentPoint = it.data?.point?.current_point.toString()
                // The message reads "still need N lucky points to claim the reward", with N taken
                // from remaining_point.
                binding.remainingPoint.text = "还需${it.data?.point?.remaining_point}幸运分可以领取奖励"
                binding.numberBar.setMax(it.data?.point?.success_point?.toInt()!!)
                // Caps progress at the maximum. For example, current 150 with success 100 sets
                // progress to 100, while current 45 stays 45.
                if (it.data?.point?.current_point?.toInt()!! > it.data?.point?.success_point?.toInt()!!) {
                    binding.numberBar.setProgress(it.data?.point?.success_point?.toInt()!!)
                }else binding.numberBar.setProgress(it.data?.point?.current_point?.toFloat()?.toInt()!!)
                mineTaskAdapter.submitList(it.data?.mission)
            }else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        mineTaskAdapter = MineTaskAdapter()
        binding.recyclerView.adapter = mineTaskAdapter

        // Registers one listener for the btn_task view of each row; position selects the mission.
        mineTaskAdapter.addOnItemChildClickListener(R.id.btn_task) { adapter, view, position ->
            val item = mineTaskAdapter.getItem(position)
            // Taps that repeat too quickly on the same view are dropped, so a claim is not posted
            // twice.
            SingleClickUtil.determineTriggerSingleClick(view) {
                // "1" only shows a toast, "2" posts a claim for this mission's type and points,
                // and "3" starts the task. Any other status is ignored.
                when(item?.status) {
                    "1" -> toast("任务已完成")
                    "2" -> mineViewModel.postReceive(ReceiveRequest(item?.type!!, item.point))
                    "3" -> startTask(item)
                }
            }
        }

        SingleClickUtil.onSingleClick(binding.minePrize) {
            // "0" means not yet claimed. With current 80 and success 100 the dialog opens with
            // empty value and type. With 100 and 100 the claim is posted, and its observer shows
            // the prize and refreshes.
            if (isReceive == "0") {
                if (currentPoint.toInt() < successPoint.toInt()) {
                    MinePrizeShowDialog.Builder(getActivity(), "", "")
                        .addOnDismissListener(object : BaseDialog.OnDismissListener {
                            override fun onDismiss(dialog: BaseDialog) {
                            }
                        })
                        .show()
                }else if (successPoint.toInt() <= currentPoint.toInt()) {
                    mineViewModel.rewardsReceive()
                }
            }
            // "1" means already claimed and only shows that toast.
            if (isReceive == "1") {
                toast("已领取")
            }
        }
    }

    private fun startTask(item: MissionListResponse.Mission?) {
        // Types "1" and "3" post screen positions 2 and 0 and close this activity. Types "2" and
        // "4" open activities, and "viewPointShop" launches an external package. Unknown types do
        // nothing.
        when(item?.type) {
            "1" -> postPosition(2)
            "2" -> startActivity(GroupActivity::class.java)
            "3" -> postPosition(0)
            "4" -> startActivity(InvitationCodeActivity::class.java)
            "viewPointShop" -> {
                if (Utils.checkInstalled(getContext(), "com.plw.alllove.mslm")) {
                    val intent = getApplication().packageManager.getLaunchIntentForPackage("com.plw.alllove.mslm")
                    // CLEAR_TOP brings an existing instance of the launched activity forward by
                    // removing the activities above it.
                    intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }else ApkDownLoadDialog.Builder(getActivity()).show()
            }

        }
    }

    /**
     * Broadcasts the position on the default EventBus, then finishes so the screen that receives
     * it becomes visible.
     */
    private fun postPosition(position: Int) {
        EventBus.getDefault().post(MyEventPosition(position))
        finish()
    }

    override fun initData() {
        // Both requests run independently, and their results only reach the views through the
        // observers.
        mineViewModel.getMissionList()
        mineViewModel.getUserInfo()
    }
}
