/*
 * Runs a rewards screen with a mission list, a lucky-score progress bar, point and money balances,
 * an activity list and a prize turntable opened from a pulsing prize button. initView wires the
 * lists and buttons, then calls initViewModel to register observers. initData and loadData send
 * view model requests, and their results return through those observers to update the views. The
 * mission result stores isReceive, successPoint and currentPoint as strings, which the prize and
 * turntable buttons read at tap time. A rewarded video earns a reward, then postView asks
 * AdViewModel to verify it, and a successful verification reloads the data.
 */
package com.telsavo.xwyc.ui.fragment.homewelfare

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.determineTriggerSingleClick
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentHomeWelfareBinding
import com.telsavo.xwyc.dialog.NewMinePrizeShowDialog
import com.telsavo.xwyc.dialog.PrecautionsDialog
import com.telsavo.xwyc.dialog.TurntableDialog
import com.telsavo.xwyc.dialog.WelfareShowDialog
import com.telsavo.xwyc.entiy.MyEventPosition
import com.telsavo.xwyc.http.request.ReceiveRequest
import com.telsavo.xwyc.http.response.MissionListResponse
import com.telsavo.xwyc.ui.activity.HallFameActivity
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.ActivieAdapter
import com.telsavo.xwyc.ui.adapter.NewMineTaskAdapter
import com.telsavo.xwyc.ui.fragment.homewelfare.activity.GroupActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.InvitationCodeActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.PayoutsActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.PayoutsDetailActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.ActivityPointsDetails
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.viewmodel.AdViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.widget.view.BitWheelInfo
import com.telsavo.xwyc.widget.view.TurntableView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.turbo.main.TurboAd
import com.turbo.main.TurboLog
import com.turbo.main.tn.MKAdInfo
import com.turbo.main.tn.MKError
import com.turbo.main.tn.MKRewardAd
import com.turbo.main.tn.RewardAdListener
import org.greenrobot.eventbus.EventBus
import java.net.URLEncoder

class HomeWelfareFragment : TitleBarFragment<HomeActivity>() {

    private lateinit var binding: FragmentHomeWelfareBinding
    /**
     * Scoped to the host activity (see initViewModel), so it lives as long as the activity and its
     * observers use the activity as lifecycle owner.
     */
    private lateinit var mineViewModel: MineViewModel
    private lateinit var viewModel: AdViewModel

    private lateinit var mineTaskAdapter: NewMineTaskAdapter
    private lateinit var activieAdapter: ActivieAdapter

    /**
     * Index into the current ad list. The video tag is (mPosition+1)+"_1" and verification sends
     * mPosition+1, so index 0 becomes "1_1" and "1".
     */
    private var mPosition = -1
    /**
     * These three are copied from each mission result. Until the first one arrives they stay
     * empty, so the "0" and "1" checks on isReceive match nothing.
     */
    private var isReceive = ""
    private var successPoint = ""
    private var currentPoint = ""

    /**
     * Built when initIndexResponse arrives; onRightClick shows it, or requests the text if it is
     * still null.
     */
    private var precautionsDialog: PrecautionsDialog.Builder? = null

    /**
     * Built on a successful awardNoticeResponse and replaced on every later one; the prize button
     * shows it and rewardsReceiveResponse spins it.
     */
    var turntableDialog: TurntableDialog.Builder? = null

    /**
     * Loading dialog, recreated for every reward video and dismissed by the ad callbacks.
     */
    var welfareShowDialog: WelfareShowDialog.Builder? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentHomeWelfareBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun initViewModel() {
        viewModel = ViewModelProvider(this)[AdViewModel::class.java]
        mineViewModel = ViewModelProvider(attachActivity)[MineViewModel::class.java]

        viewModel.adFinishResponse.observe(this) {
            if (1 == it.code) {
                loadData()
            } else toast(it.msg)
        }

        viewModel.adReceiverResponse.observe(this) {
            if (1 == it.code) {
                toast(it.msg)
                loadData()
            } else toast(it.msg)
        }

        mineViewModel.activeListResponse.observe(attachActivity) { response ->
            binding.refresh.finishRefresh()
            if (response.code == 1) {
                response.data?.let {
                    activieAdapter.submitList(it)
                }
            } else toast(response.msg)
        }

        mineViewModel.userInfoResponse.observe(attachActivity) {response ->
            if (response.code == 1) {
                binding.tvActValue.text = response.data?.point
                binding.mineAmountTv.text = response.data?.money
            } else toast(response.msg)
        }

        mineViewModel.receiveResponse.observe(attachActivity) { response ->
            if (response.code == 1) {
                toast(response.msg)
                loadData()
            } else toast(response.msg)
        }

        mineViewModel.rewardsReceiveResponse.observe(attachActivity) { response ->
            if (isHidden) return@observe
            if (response.code == 1) {
                response.data?.let {
                    // The wheel animates to the returned result. When it stops, the prize dialog
                    // shows the landing segment's text and type, and tapping its amount area
                    // reloads everything, stops the pulse and closes both dialogs.
                    turntableDialog?.startAnim(it, object : TurntableView.TurntableAnimEndCallBack {
                        override fun onAnimEnd(str: BitWheelInfo) {
                            val newMinePrizeShowDialog = NewMinePrizeShowDialog.Builder(attachActivity, str.text, str.type)
                            newMinePrizeShowDialog.setOnClickListener<View>(R.id.envelope_amount_ll_new) { _, view ->
                                view!!.determineTriggerSingleClick {
                                    // initData also calls awardNotice, which replaces
                                    // turntableDialog for the next draw.
                                    initData()
                                    stopAnimation()
                                    turntableDialog?.dismiss()
                                    newMinePrizeShowDialog.dismiss()
                                }
                            }
                            newMinePrizeShowDialog.show()
                        }
                    })
                }
            } else toast(response.msg)
        }

        mineViewModel.missionListResponse.observe(attachActivity) { response ->
            if (response.code == 1) {
                val data = response.data?.point

                isReceive = data?.is_receive.toString()
                successPoint = data?.success_point.toString()
                currentPoint = data?.current_point.toString()

                binding.remainingPoint.text = "还需" + data?.remaining_point + "幸运分可以领取奖励"
                binding.numberBar.max = data?.success_point?.toInt()!!
                // Progress is capped at the goal: current 120 with goal 100 gives max 100 and
                // progress 100, while current 40 gives progress 40.
                if (data!!.current_point.toInt()>data.success_point.toInt()){
                    binding.numberBar.progress = data.success_point.toInt()
                }else{
                    binding.numberBar.progress = data.current_point.toFloat().toInt()
                }
                // The prize button pulses only when today's draw is unused and the goal is
                // reached, e.g. "0" with 100 of 100.
                if (isReceive == "0" && currentPoint.toInt() >= successPoint.toInt()) {
                    startAnimation()
                }

                mineTaskAdapter.submitList(response.data?.mission)
            } else toast(response.msg)
        }

        // The result is the message text itself, not a response wrapper, so it is used as the
        // dialog body without a code check.
        mineViewModel.initIndexResponse.observe(attachActivity) { s ->
            precautionsDialog = PrecautionsDialog.Builder(attachActivity)
                .setMessage(s)
        }

        mineViewModel.awardNoticeResponse.observe(attachActivity) { response ->
            if (response.code == 1) {
                response.data?.let {
                    turntableDialog = TurntableDialog.Builder(attachActivity, it)
                    turntableDialog?.setOnClickListener<View>(R.id.img_start) { _, view ->
                        view!!.determineTriggerSingleClick {
                            // Checked at tap time from the last mission result. With "0", 80 and
                            // 100 it only shows a toast; with 100 and 100 it requests the draw,
                            // whose result arrives in rewardsReceiveResponse.
                            if (isReceive == "0") {
                                if (currentPoint.toInt() < successPoint.toInt()) {
                                    toast("幸运分未达标\n无法抽取奖励")
                                } else if (successPoint.toInt() <= currentPoint.toInt()) {
                                    mineViewModel.rewardsReceive()
                                }
                            } else {
                                toast("今日已抽奖\n请明天再来")
                            }

                        }
                    }
                }
            } else toast(response.msg)
        }
    }

    override fun initView() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The reload waits 1000 ms; the spinner ends when activeListResponse arrives.
                postDelayed({
                    loadData()
                }, 1000)
            }

        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.rvActivity.layoutManager = LinearLayoutManager(context)

        mineTaskAdapter = NewMineTaskAdapter()
        activieAdapter = ActivieAdapter()

        binding.recyclerView.adapter = mineTaskAdapter
        binding.rvActivity.adapter = activieAdapter

        binding.minePayoutsLl.onSingleClick {
            startActivity(PayoutsActivity::class.java)
        }

        binding.clIntegral.onSingleClick {
            startActivity(ActivityPointsDetails::class.java)
        }

        binding.rlToalipay.onSingleClick {
            startActivity(PayoutsDetailActivity::class.java)
        }

        binding.llCentre.onSingleClick {
            toCentre()
        }



        activieAdapter.addOnAdlistClick(object : ActivieAdapter.AdlistClick {
            // Plays the ad at the tapped position directly, without checking whether it was
            // already watched.
            override fun show(position: Int) {
                mPosition = position
                loadRewardVideo((mPosition+1).toString()+"_1")
            }

        })

        activieAdapter.addOnItemChildClickListener(R.id.btn_task) { _, _, position ->
            val item = activieAdapter.getItem(position)
            when (item?.type) {
                "1" -> {
                    startActivity(HallFameActivity::class.java)
                }

                "2" -> {
                    val activie = activieAdapter.getItem(position)
                    val adlist = activie?.data?.adlist
                    val rewarded = activie?.data?.rewarded

                    // 已领取则只提示
                    if(rewarded.toBoolean()) {
                        toast("已领取")
                        return@addOnItemChildClickListener
                    }

                    // 找到第一个未看完的广告
                    val index = adlist!!.indexOfFirst { !it.is_finish.toBoolean() }

                    // With is_finish values "true", "false", "false", index is 1 and the tag is
                    // "2_1". When all are finished, index is -1 and the reward is claimed through
                    // receiverAd instead.
                    if (index==-1) {
                        viewModel.receiverAd()
                    } else {
                        mPosition = index
                        loadRewardVideo((mPosition+1).toString()+"_1")
                    }

                }

                "3" -> {
                    startActivity(GroupActivity::class.java)
                }

                "4" -> {
                    // Posts an EventBus event with position 0 rather than opening a screen here.
                    postPosition(0)
                }
            }
        }

        mineTaskAdapter.addOnItemChildClickListener(R.id.btn_task) {_, v, position ->
            val item = mineTaskAdapter.getItem(position)
            // Repeated taps are dropped. Status "2" claims the mission's points by name, and "3"
            // routes by mission type through startTask.
            v.determineTriggerSingleClick {
                when (item?.status) {
                    "1" -> toast("任务已完成")
                    "2" -> {
                        mineViewModel.postReceive(ReceiveRequest(item?.name!!, item.point))
                    }
                    "3" -> { startTask(item) }
                }
            }
        }

        binding.minePrize.onSingleClick {
            // If the turntable has not been built yet, the first tap only requests it; the
            // observer builds it without showing it, so a later tap shows it.
            if (isReceive == "0") {
                if (turntableDialog != null) {
                    turntableDialog!!.show()
                } else {
                    mineViewModel.awardNotice()
                }
            }
            if (isReceive == "1") {
                toast("今日已抽奖\n请明天再来")
            }
        }

        initViewModel()
    }

    /**
     * Maps a mission type to a screen or EventBus position; any type not listed does nothing.
     */
    private fun startTask(item: MissionListResponse.Mission?) {
        when (item?.type) {
            "1" -> postPosition(2)

            "2" -> startActivity(GroupActivity::class.java)

            "3" -> postPosition(0)

            "4" -> startActivity(InvitationCodeActivity::class.java)

            "viewPointShop" -> toCentre()

        }
    }

    private fun postPosition(position: Int) {
        // Delivery and handling of the event depend on its subscribers; toCentre posts the same
        // event with position 1.
        EventBus.getDefault().post(MyEventPosition(position))
    }

    /**
     * Loads the missions, balances and activities on first show. This is also called after a prize
     * is shown, to rebuild the turntable data and the notice text.
     */
    override fun initData() {
        // Same "4" argument as onRightClick, so both load the same notice text.
        mineViewModel.initIndex("4")
        mineViewModel.awardNotice()
        loadData()
    }

    fun loadData() {
        // Missions are only requested while visible, but balances and activities are refreshed
        // either way.
        if (!isHidden) mineViewModel.getMissionList()
        mineViewModel.getUserInfo()
        mineViewModel.activeList()
    }

    override fun onResume() {
        super.onResume()
        // Only the activity list is refreshed when the fragment resumes, e.g. after returning from
        // a video or another screen.
        mineViewModel.activeList()
    }

    private fun loadRewardVideo(postion: String) {
        // Each call builds a new dialog and a new ad object; the dialog is shown before loading
        // starts.
        welfareShowDialog = WelfareShowDialog.Builder(attachActivity)
        welfareShowDialog!!.show()
        // Letters, digits and underscores are not encoded, so a tag such as "2_1" passes through
        // unchanged.
        var postion1=URLEncoder.encode(postion, "UTF-8")
        // 创建激励视频对象
        val ad: MKRewardAd = TurboAd.createRewardAd(
            requireActivity(),
            getAdId(),
            MMKVUtils.getString("userId"),
            postion1
        )
        // 设置广告回调
        ad.setAdListener(object : RewardAdListener() {
            // The video is shown only once the SDK reports the ad ready. The loading dialog stays
            // up until playback starts, or the ad fails to load, is not ready or fails to play.
            override fun onRewardAdLoadSuccess(placementId: String) {
                TurboLog.i("onRewardAdLoadSuccess " + "广告成功加载---" + placementId)
                // 加载成功后，进行广告展示，传入广告展示的界面 Context
                if (ad.isAdReady()) {
                    ad.show(requireActivity())
                } else {
                    welfareShowDialog?.dismiss()
                }
            }

            override fun onRewardAdLoadError(mkError: MKError, placementId: String) {
                TurboLog.e("onRewardAdLoadError " + "广告加载失败---" + placementId)
                welfareShowDialog?.dismiss()
            }

            override fun onRewardAdPlayStart(mkAdInfo: MKAdInfo) {
                welfareShowDialog?.dismiss()
                TurboLog.i("onRewardAdPlayStart " + "广告成功展示---" + mkAdInfo.getPlacementId())
            }

            override fun onRewardAdPlayError(mkError: MKError, placementId: String) {
                TurboLog.e("onRewardAdPlayError " + "广告播放出错---" + placementId)
                welfareShowDialog?.dismiss()
            }

            override fun onRewardAdPlayEnd(mkAdInfo: MKAdInfo) {
                TurboLog.i("onRewardAdPlayEnd " + "广告播放结束---" + mkAdInfo.getPlacementId())
            }

            override fun onRewardAdClicked(mkAdInfo: MKAdInfo) {
                TurboLog.i("onRewardAdClicked " + "广告被点击---" + mkAdInfo.getPlacementId())
            }

            override fun onRewardAdClosed(mkAdInfo: MKAdInfo) {
                TurboLog.i("onRewardAdClosed " + "广告关闭---" + mkAdInfo.getPlacementId())
            }

            override fun onRewardSuccess(mkAdInfo: MKAdInfo) {
                TurboLog.i("onRewardSuccess " + "广告获取奖励---" + mkAdInfo.getPlacementId())
                // Verification runs 2000 ms later on the main thread, using mPosition as it stands
                // when the delay ends.
                Handler(Looper.getMainLooper()).postDelayed({
                    postView(3)
                }, 2000)
            }
        })
        ad.load()
    }

    fun getAdId(): String {
        return "YOUR_AD_PLACEMENT_ID"
    }

    /**
     * Sends mPosition+1 as the ad index together with the given type. A success code in
     * adFinishResponse then reloads the screen data through loadData.
     */
    fun postView(type: Int) {
        LogUtils.e("TbSDK", "postView: orderNo: $type")
        viewModel.verifyAd(
            (mPosition + 1).toString(),
            type, "", "1"
        )
    }

    fun toCentre() {
        EventBus.getDefault().post(MyEventPosition(1))
    }

    fun startAnimation() {
        // Repeats without end until the view's animation is replaced or cleared.
        val animation = AnimationUtils.loadAnimation(context, R.anim.envelope_show_3)
        // 设置重复次数为-1，即无限循环
        animation.repeatCount = Animation.INFINITE

        // post defers the start until the view's message queue runs it, so a call from an observer
        // still targets the attached view.
        binding.minePrize.post { binding.minePrize.startAnimation(animation) }
    }

    fun stopAnimation() {
        // Called after the prize dialog is closed, once the draw is done.
        binding.minePrize.setAnimation(null)
    }

    override fun onRightClick(view: View) {
        view.determineTriggerSingleClick {
            // If the notice text has not loaded, a tap only requests it; the observer then builds
            // the dialog without showing it, so the next tap shows it.
            if (null == precautionsDialog) mineViewModel.initIndex("4")
            else precautionsDialog!!.show()
        }
    }
}
