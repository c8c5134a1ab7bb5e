/*
 * Shows a welfare screen with a banner, a list of ad tasks to watch and a button to claim a
 * one-time points reward. Taps on the list and the button call AdViewModel, and three observed
 * responses (ad list, ad finish, reward claim) update the rows, the reward text and the button.
 * The watch handler and the finish observer share mPosition, and the button and both list and
 * claim observers share rewarded. initAdapter must run before any list response arrives, and
 * initViewModel before getData or postReceive, since all three use lateinit fields.
 */
package com.telsavo.xwyc.ui.fragment.welfare

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.determineTriggerSingleClick
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentWelfareBinding
import com.telsavo.xwyc.dialog.WelfareShowDialog
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.HomeBannerAdapter
import com.telsavo.xwyc.ui.adapter.WelfareRecycleAdapter
import com.telsavo.xwyc.ui.fragment.home.GgFragment
import com.telsavo.xwyc.ui.fragment.mine.activity.InvitationCodeActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.ActivityPointsDetails
import com.telsavo.xwyc.viewmodel.AdViewModel

class WelfareFragment : TitleBarFragment<HomeActivity>() {

    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWelfareBinding
    private lateinit var viewModel: AdViewModel
    private lateinit var welfareRecycleAdapter: WelfareRecycleAdapter
    private lateinit var welfareShowDialog: WelfareShowDialog.Builder
    /**
     * Stays -1 until a watch button is tapped, and updateFinishItem expects it to hold a real row
     * by the time a finish response arrives.
     */
    private var mPosition = -1
    private var pindex: String = ""
    val mSlideMode = 2
    private val bannerList: MutableList<Int> = mutableListOf()
    private var isRewardCache = false
    private var adOrderNo: String = ""
    private var rewarded: Boolean = false

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentWelfareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
    }

    override fun initData() {
    }

    private fun initAdapter() {
        // Repeat taps within 3000 ms are ignored.
        binding.btnCommit.onSingleClick(3000){
            // rewarded holds the value from the latest list response or a successful claim.
            if(!rewarded){
                postReceive()
            }else {
                toast("已领取奖励")
            }
        }

        binding.tvRewards.onSingleClick{ startActivity(ActivityPointsDetails::class.java) }

        binding.rlShare.onSingleClick(2000){ startActivity(InvitationCodeActivity::class.java) }

        binding.rvMission.layoutManager = LinearLayoutManager(context)
        welfareRecycleAdapter = WelfareRecycleAdapter()
        binding.rvMission.adapter = welfareRecycleAdapter
        // getItem with !! throws if the position no longer maps to an item.
        welfareRecycleAdapter.addOnItemChildClickListener(R.id.btn_toSee) { _, view, position ->
            val adItem = welfareRecycleAdapter.getItem(position)!!
            if (adItem.is_finish == true) {
                toast("此条广告已观看")
            } else {
                // Filters rapid repeat taps on the same view before storing the row and opening
                // the dialog.
                view.determineTriggerSingleClick {
                    mPosition = position
                    pindex = adItem.pindex.toString()
                    loadRewardVideo()
                }
            }
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[AdViewModel::class.java]
        viewModel.adlistResponse.observe(this) { result ->
            if (1 == result.code) {
                val list = result.data?.adlist
                binding.tvLoading.visibility = View.GONE
                binding.rvMission.visibility = View.VISIBLE
                welfareRecycleAdapter.submitList(list)
                // Forces every row to rebind after the new list is submitted.
                welfareRecycleAdapter.notifyDataSetChanged()
                // Kotlin's String?.toBoolean is true only for "true" in any case, so "TRUE" gives
                // true while "1" or null give false.
                rewarded = result.data?.rewarded.toBoolean()
                binding.rewardsPoint1.text = result.data?.rewardsPoint
                binding.rewardsPoint2.text = "新用户实名并完成每日福利 获得 ${result.data?.rewardsPoint} 行为值"
                if(!rewarded){
                    binding.btnCommit.text = "领取奖励"
                    binding.btnCommit.setBackgroundResource(R.drawable.bg_round_50dp_theme)
                }else{
                    binding.btnCommit.text = "已领取奖励"
                    binding.btnCommit.setBackgroundResource(R.drawable.bg_round_50dp_theme_unnormal)
                }
            } else {
                toast(result.msg)
            }
        }
        viewModel.adFinishResponse.observe(this) { result ->
            if (1 == result.code) {
                // Marks the row saved in mPosition as finished without reloading the list.
                updateFinishItem()
            }else{
                toast(result.msg)
            }
        }
        viewModel.adReceiverResponse.observe(this) { result ->
            if (1 == result.code) {
                toast(result.msg)
                // Set locally so later button taps show a toast instead of calling receiverAd
                // again.
                rewarded = true
                binding.btnCommit.text = "已领取奖励"
                binding.btnCommit.setBackgroundResource(R.drawable.bg_round_50dp_theme_unnormal)
            }else{
                toast(result.msg)
            }
        }
    }

    private fun updateFinishItem() {
        val adItem = welfareRecycleAdapter.getItem(mPosition)!!
        // The item is changed in place, so only this row needs rebinding.
        adItem.is_finish = true
        welfareRecycleAdapter.notifyItemChanged(mPosition)
    }

    fun loadTbExpress() {
        // The commit runs asynchronously, and the new GgFragment replaces whatever is in
        // R.id.container.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, GgFragment()).commit()
    }

    private fun initBannerView() {
        val roundCorner = resources.getDimensionPixelOffset(R.dimen.dp_10)
        val normalWidth = getNormalWidth()
        binding.bannerView
            .setLifecycleRegistry(lifecycle)
            .setIndicatorStyle(4)
            .setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_3))
            .setIndicatorSlideMode(mSlideMode)
            .setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_3))
            .setIndicatorSliderWidth(normalWidth, roundCorner)
            .setIndicatorSliderColor(
                resources.getColor(R.color.color_999999),
                resources.getColor(R.color.color_4F90FD)
            )
            .setAdapter(HomeBannerAdapter())
            .setOnPageClickListener { clickView, position -> }
            .create()
        // Each call appends another entry before the banner is refreshed.
        bannerList.add(R.mipmap.ic_banner_welfare)
        binding.bannerView.refreshData(bannerList)
    }

    // Slide modes 2, 3 and 5 use the wider indicator
    private fun getNormalWidth(): Int {
        // With mSlideMode fixed at 2, the slider width is dp_20.
        return if (mSlideMode == 2 || mSlideMode == 3
            || mSlideMode == 5
        ) {
            resources.getDimensionPixelOffset(R.dimen.dp_20)
        } else {
            resources.getDimensionPixelOffset(R.dimen.dp_10)
        }
    }

    fun getData() {
        // The result arrives through the adlistResponse observer.
        viewModel.getAdList()
    }

    private fun loadRewardVideo() {
        // Each call builds a new dialog builder and replaces the stored one.
        welfareShowDialog = WelfareShowDialog.Builder(attachActivity)
        welfareShowDialog.show()
    }

    private fun postReceive(){
        // The result arrives through the adReceiverResponse observer.
        viewModel.receiverAd()
    }
}
