/*
 * Shows a list of reward-ad tasks, a claim button, an invite entry and a one-image banner, with
 * all server work going through AdViewModel. initData asks for the ad list, and its observer fills
 * the adapter, sets the rewarded flag and picks the claim button image. Tapping a row loads a
 * TurboAd reward ad. When the reward succeeds, the fragment waits 3.5 s and then sends the row's
 * pindex through postView. A successful verify then marks the row at mPosition as finished. The
 * claim button calls receiverAd, and a successful reply sets rewarded to true.
 */
package com.telsavo.xwyc.ui.fragment.homewelfare

import android.os.Handler
import android.os.Looper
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
import com.telsavo.xwyc.ui.fragment.mine.activity.InvitationCodeActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.RewardListActivity
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.viewmodel.AdViewModel
import com.turbo.main.TurboAd
import com.turbo.main.TurboLog
import com.turbo.main.tn.MKAdInfo
import com.turbo.main.tn.MKError
import com.turbo.main.tn.RewardAdListener
import java.net.URLEncoder

class WelfareFragment : TitleBarFragment<HomeActivity>() {

    private lateinit var binding: FragmentWelfareBinding
    /**
     * Starts false and is set by the ad-list reply or by a successful claim; it decides whether
     * the claim button and the invite entry act or only show a toast.
     */
    private var rewarded = false
    private lateinit var viewModel: AdViewModel
    private lateinit var welfareRecycleAdapter: WelfareRecycleAdapter
    /**
     * Holds the loading dialog of the latest ad load and is replaced on each load; ad callbacks
     * dismiss whichever builder is stored here when they run.
     */
    var welfareShowDialog: WelfareShowDialog.Builder? = null
    /**
     * Fixed at 2, so normalWidth always returns the dp_20 width.
     */
    private val mSlideMode = 2
    /**
     * Stays -1 until a row is tapped; updateFinishItem calls getItem with it and uses !!.
     */
    private var mPosition = -1
    private var pindex = ""
    private val bannerList: MutableList<Int> = ArrayList()

    override fun getRootView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // The !! throws if the host passes a null inflater.
        binding = FragmentWelfareBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initView() {
        initViewModel()
        // Taps within 3000 ms of the last handled tap are ignored, so a double tap can't send two
        // claim requests.
        binding.btnCommit.onSingleClick(3000) {
            if (!rewarded) {
                postReceive()
            } else {
                toast("已领取奖励")
            }
        }
        binding.tvRewards.onSingleClick {
            startActivity(RewardListActivity::class.java)
        }
        //邀请好友
        binding.rlShare.onSingleClick(2000) {
            if (!rewarded) {
                startActivity(InvitationCodeActivity::class.java)
            } else {
                toast("已领取奖励")
            }
        }
        binding.rvMission.layoutManager =
            LinearLayoutManager(context)
        welfareRecycleAdapter = WelfareRecycleAdapter()
        binding.rvMission.adapter = welfareRecycleAdapter
        // Only taps on the row's btn_toSee child reach this listener, not taps on the whole row.
        welfareRecycleAdapter.addOnItemChildClickListener(R.id.btn_toSee) { adapter, view, position ->
            val item = welfareRecycleAdapter.getItem(position)!!
            if (item.is_finish == true) {
                toast("此条广告已观看")
            } else {
                view.determineTriggerSingleClick {
                    // pindex and mPosition keep the last tapped row; each ad puts its own row back
                    // into them just before postView, which updateFinishItem then marks.
                    pindex = "${item.pindex}"
                    mPosition = position
                    // The position string is the 1-based row plus "_1", so the first row (position
                    // 0) sends "1_1".
                    loadRewardVideo("${mPosition + 1}_1")
                }
            }
        }
        initBannerView()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(AdViewModel::class.java)
        viewModel.adlistResponse.observe(this) {
            if (1 == it.code) {
                val data = it.data
                binding.tvLoading.visibility = View.GONE
                binding.rvMission.visibility = View.VISIBLE
                welfareRecycleAdapter.submitList(data?.adlist)
                // Redraws the whole list after submitList, so is_finish flags from the new data
                // show at once.
                welfareRecycleAdapter.notifyDataSetChanged()
                // rewarded is a nullable string here, and toBoolean gives true only for "true" in
                // any letter case; null or any other value gives false.
                rewarded = it.data?.rewarded.toBoolean()
                binding.rewardsPoint1.text = it.data?.rewardsPoint
                if (!rewarded) {
                    binding.btnCommit.setBackgroundResource(R.mipmap.iv_welfare_receive_btn_1)
                } else {
                    binding.btnCommit.setBackgroundResource(R.mipmap.iv_welfare_receive_btn_2)
                }
            } else {
                toast(it.msg)
            }
        }
        viewModel.adFinishResponse.observe(this) {
            if (1 == it.code) {
                // The server accepted the view, so the locally remembered row is marked done
                // without reloading the list.
                updateFinishItem()
            } else {
                toast(it.msg)
            }
        }
        viewModel.adReceiverResponse.observe(this) {
            if (1 == it.code) {
                toast(it.msg)
                rewarded = true
                binding.btnCommit.setBackgroundResource(R.mipmap.iv_welfare_receive_btn_2)
            } else {
                toast(it.msg)
            }
        }
    }


    /**
     * Reads mPosition when the verify reply arrives, which onRewardSuccess has just restored to
     * the row of the ad that paid out.
     */
    private fun updateFinishItem() {
        val item = welfareRecycleAdapter.getItem(mPosition)!!
        item.is_finish = true
        welfareRecycleAdapter.notifyItemChanged(mPosition)
    }

    override fun initData() {
        getData()
    }

    private fun loadRewardVideo(postion: String) {
        // Snapshots the tapped row now, so a tap on another row during the ad or the 3.5 s wait
        // doesn't change which row this ad reports.
        val rowPindex = pindex
        val rowPosition = mPosition
        welfareShowDialog = WelfareShowDialog.Builder(attachActivity)
        welfareShowDialog?.show()
        //对位置参数做URL编码
        val encode = URLEncoder.encode(postion, "UTF-8")
        val ad = TurboAd.createRewardAd(
            attachActivity,
            "YOUR_PLACEMENT_ID", MMKVUtils.getString("userId"), encode
        )
        ad.setAdListener(object : RewardAdListener() {
            override fun onRewardAdLoadSuccess(placementId: String) {
                TurboLog.i("onRewardAdLoadSuccess 广告成功加载---$placementId")
                //广告加载成功后先检测广告是否可用，准备就绪后再展示
                if (ad != null && ad.isAdReady) {
                    ad.show(requireActivity())
                } else {
                    welfareShowDialog?.dismiss()
                }
            }

            override fun onRewardAdLoadError(mkError: MKError, placementId: String) {
                TurboLog.e("onRewardAdLoadError 广告加载失败---$placementId")
                welfareShowDialog?.dismiss()
            }

            override fun onRewardAdPlayStart(mkAdInfo: MKAdInfo) {
                // The loading dialog stays up through loading and is closed once playback starts
                // or any error is reported.
                welfareShowDialog?.dismiss()
                TurboLog.i("onRewardAdPlayStart 广告成功展示---" + mkAdInfo.placementId)
            }

            override fun onRewardAdPlayError(mkError: MKError, placementId: String) {
                TurboLog.e("onRewardAdPlayError 广告播放出错---$placementId")
                welfareShowDialog?.dismiss()
            }

            override fun onRewardAdPlayEnd(mkAdInfo: MKAdInfo) {
                TurboLog.i("onRewardAdPlayEnd 广告播放结束---" + mkAdInfo.placementId)
            }

            override fun onRewardAdClicked(mkAdInfo: MKAdInfo) {
                TurboLog.i("onRewardAdClicked 广告被点击---" + mkAdInfo.placementId)
            }

            override fun onRewardAdClosed(mkAdInfo: MKAdInfo) {
                TurboLog.i("onRewardAdClosed 广告关闭---" + mkAdInfo.placementId)
            }

            override fun onRewardSuccess(mkAdInfo: MKAdInfo) {
                TurboLog.i("onRewardSuccess 广告获取奖励---" + mkAdInfo.placementId)
                //回调3.5秒后调用接口 postView
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    // Puts this ad's snapshot back into the shared fields just before postView,
                    // because postView and updateFinishItem read only those fields.
                    pindex = rowPindex
                    mPosition = rowPosition
                    postView()
                }, 3500)
            }
        })
        //开始加载广告
        ad.load()
    }

    private fun initBannerView() {
        val indicatorMargin = resources.getDimensionPixelOffset(R.dimen.dp_10)
        val normalWidth = normalWidth
        // Ties the banner to the fragment lifecycle and sets the indicator style, colors and
        // widths before create.
        binding.bannerView.setLifecycleRegistry(lifecycle)
            .setIndicatorStyle(4)
            .setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_3))
            .setIndicatorSlideMode(mSlideMode)
            .setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_3))
            .setIndicatorSliderWidth(normalWidth, indicatorMargin)
            .setIndicatorSliderColor(
                resources.getColor(R.color.color_999999),
                resources.getColor(R.color.color_4F90FD)
            )
            .setAdapter(HomeBannerAdapter())
            .setOnPageClickListener { view, position -> }
            .create()
        // The banner holds one local image resource, added after create and shown through
        // refreshData.
        bannerList.add(R.mipmap.ic_banner_welfare)
        binding.bannerView.refreshData(bannerList)
    }

    /**
     * Slide modes 2, 3 and 5 get the dp_20 width and every other mode gets dp_10; with mSlideMode
     * fixed at 2 the result is dp_20.
     */
    private val normalWidth: Int
        private get() {
            val normalWidth: Int = if (mSlideMode == 2 || mSlideMode == 3
                || mSlideMode == 5
            ) {
                resources.getDimensionPixelOffset(R.dimen.dp_20)
            } else {
                resources.getDimensionPixelOffset(R.dimen.dp_10)
            }
            return normalWidth
        }

    fun getData() {
        viewModel.getAdList()
    }

    internal fun postView() {
        // Sends the pindex of the restored row together with fixed arguments; the reply arrives
        // through adFinishResponse.
        viewModel.verifyAd("$pindex", 3, "", "1")
    }

    private fun postReceive() {
        // The reply arrives through adReceiverResponse, which sets rewarded and switches the
        // button image on success.
        viewModel.receiverAd()
    }

}
