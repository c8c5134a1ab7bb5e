/*
 * Drives the welfare tab. It inflates the view binding and sets up the banner, summary tiles and
 * task list, then wires three ViewModels whose LiveData results refresh the screen. For task
 * buttons of type 2 and 6, it scans the item's ad list for the first unfinished ad and starts a
 * reward video tagged with that ad's 1-based index; when every ad is finished, it claims the
 * reward instead. The reward callback comes back through RewardVideoAdListener into postView,
 * which verifies the watch, and a successful verification reloads the task list. mPosition links
 * the click that starts an ad to that later verification, so a new click in between changes which
 * index is verified.
 */
package com.telsavo.xwyc.ui.fragment.welfare

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.determineTriggerSingleClick
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.FragmentWelfareNewBinding
import com.telsavo.xwyc.dialog.NewMinePrizeShowDialog
import com.telsavo.xwyc.dialog.PrecautionsDialog
import com.telsavo.xwyc.dialog.TurntableDialog
import com.telsavo.xwyc.dialog.WelfareShowDialog
import com.telsavo.xwyc.entiy.MyEventPosition
import com.telsavo.xwyc.http.response.ActivityCenterResponse
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.AdAdapter
import com.telsavo.xwyc.ui.adapter.HomeCircleBannerAdapter
import com.telsavo.xwyc.ui.fragment.welfare.ad.AdvertPointsActivity
import com.telsavo.xwyc.util.AnimatorUtils
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.viewmodel.AdViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.telsavo.xwyc.widget.view.BitWheelInfo
import com.telsavo.xwyc.widget.view.TurntableView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.turbo.main.TurboAd
import org.greenrobot.eventbus.EventBus
import java.net.URLEncoder

class WelfareNewFragment : TitleBarFragment<HomeActivity>() {


    private lateinit var welfareNewViewModel: WelfareNewViewModel

    private lateinit var binding: FragmentWelfareNewBinding

    /**
     * Activity-center entries behind the banner; the activityCenterResponse observer replaces the
     * whole list, and the page click handler indexes it by banner position.
     */
    var data: ArrayList<ActivityCenterResponse.ActivityCenter> = arrayListOf()
    private lateinit var activieAdapter: AdAdapter
    private lateinit var viewModel: AdViewModel
    private lateinit var mineViewModel: MineViewModel
    /**
     * Zero-based index of the ad being watched; the task click handlers set it and postView later
     * sends mPosition + 1. It stays -1 until a task is clicked.
     */
    private var mPosition = -1
    /**
     * Last ad task type clicked, 2 or 6, set before a video is loaded.
     */
    private var mAdType = 2
    private var precautionsDialog: PrecautionsDialog.Builder? = null

    // 初始化Dialog
    var welfareShowDialog: WelfareShowDialog.Builder? = null

    /**
     * Built only when awardNoticeResponse delivers data; the lottery observer's startAnim does
     * nothing while this is still null.
     */
    var turntableDialog: TurntableDialog.Builder? = null
    /**
     * Draw state read by the turntable start button: a draw needs "0" here, and currentPoint must
     * reach successPoint when both are parsed as integers.
     */
    private var isReceive = ""
    private var successPoint = ""
    private var currentPoint = ""


    /**
     * Filled from the user-info response and passed to MyPointsActivity and UserMyVoucherActivity
     * when their tiles are tapped.
     */
    private var frozen_point = ""
    private var my_point = ""
    private var my_voucher = ""

    /**
     * Stores the binding that initView and every observer use, so this must run before them
     * because binding is lateinit.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentWelfareNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The loading dialog is built first because both the ad flow and the listener reach it through
     * welfareShowDialog. Then the banner, tiles and list are set up and the adapter callbacks
     * wired; initViewModel and loadData come last because observers push into activieAdapter.
     */
    override fun initView() {
        welfareShowDialog = WelfareShowDialog.Builder(attachActivity).let {
            it
        }
        // One pixel size is used for both slider radii below.
        val indicatorSize = resources.getDimensionPixelOffset(R.dimen.dp_3)

        binding.bannerView.apply {
            setAdapter(HomeCircleBannerAdapter())
            setIndicatorStyle(0)
            setIndicatorSlideMode(4)
            setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_6))
            setIndicatorSliderRadius(indicatorSize, indicatorSize)
            setIndicatorGravity(0)
            setIndicatorVisibility(View.VISIBLE)
            setIndicatorSliderColor(
                getColor(R.color.color_E4E4E4),
                getColor(R.color.color_306EF7)
            )
            // data[position] relies on the banner pages matching the current data list, which the
            // activityCenterResponse observer keeps in step by refreshing with one image per
            // entry.
            setOnPageClickListener { _, position ->
                val activityCenter = data[position]
                when {
                    activityCenter.type == "1" || activityCenter.type == "2" -> {
                    }

                    activityCenter.type == "3" -> {
                    }

                    else -> {

                    }
                }
            }
            create()
        }

        binding.apply {
            AnimatorUtils.startZoomAnimationX(imgGo2Ad)
            AnimatorUtils.startZoomAnimationY(imgGo2Ad)
            refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh reloads the task list after one second; the
                    // activeListResponse observer calls finishRefresh whatever the result code.
                    postDelayed({
                        loadData()
                    }, 1000)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }
            })
            rvActivity.layoutManager = LinearLayoutManager(context)
            activieAdapter = AdAdapter()
            rvActivity.adapter = activieAdapter


            // The points values passed here are whatever the last user-info response stored.
            llMyPoints.onSingleClick {
                val intent = Intent(context, MyPointsActivity::class.java)
                intent.putExtra("frozen_point", frozen_point)
                intent.putExtra("my_point", my_point)
                startActivity(intent)
            }

            llMyVoucher.onSingleClick {
                UserMyVoucherActivity.start(attachActivity, my_voucher)
            }
            llMyTransitPoints.onSingleClick {
                startActivity(AdvertPointsActivity::class.java)

            }
            llMySmallChange.onSingleClick {
                startActivity(MyChangeActivity::class.java)
            }

            // 看更多视频
            llGo2Ad.onSingleClick {
            }

        }

        // Callback for a specific ad inside a task: type 2 uses tag suffix _3 and adType 3, type 6
        // uses _5 and adType 5. For example, position 0 of a type 6 task loads tag "1_5".
        activieAdapter.addOnAdlistClick(object : AdAdapter.AdlistClick {
            override fun show(type: Int, position: Int) {
                mAdType = type
                mPosition = position
                LogUtils.d("type", "type $type")
                when (type) {
                    2 -> loadRewardVideo(
                        (mPosition + 1).toString() + "_3",
                        "3"
                    )

                    6 -> loadRewardVideo(
                        (mPosition + 1).toString() + "_5",
                        "5"
                    )
                }
            }
        })
        // Dispatches on the item's string type; types 2 and 6 share one flow and differ only in
        // the claim call and the tag suffix.
        activieAdapter.addOnItemChildClickListener(R.id.btn_task) { _, _, position ->
            when (activieAdapter.getItem(position)?.type) {
                "2" -> {
                    mAdType = 2
                    val item = activieAdapter.getItem(position)
                    val adlist = item?.data?.adlist
                    val rewarded = item?.data?.rewarded
                    // parseBoolean is true only for "true" in any case, so a null or other
                    // rewarded value lets the flow go on.
                    if (java.lang.Boolean.parseBoolean(rewarded)) {
                        toast("已领取")
                        return@addOnItemChildClickListener
                    }
                    // Example: is_finish values true, false, true give nextIndex 1 and tag "2_3";
                    // if every value is true, nextIndex stays -1 and receiverAd claims the reward.
                    var nextIndex = -1;
                    //遍历查找第一个不为true的字符串
                    for (i in adlist!!.indices) {
                        if (!adlist[i].is_finish.toBoolean()) {
                            nextIndex = i
                            break
                        }
                    }
                    //广告已全部完成
                    if (nextIndex == -1) {
                        //领取奖励
                        viewModel.receiverAd()
                    } else {
                        //播放广告
                        mPosition = nextIndex
                        loadRewardVideo(
                            (mPosition + 1).toString() + "_3",
                            "3"
                        )
                    }
                }

                "3" -> {
                    toast("第1期团奖活动已关闭，版本优化后会重新开放。")
                }

                "5" -> {
                    toast("即将开放")
                }

                "6" -> {
                    mAdType = 6
                    val item = activieAdapter.getItem(position)
                    val adlist = item?.data?.adlist
                    val rewarded = item?.data?.rewarded
                    if (java.lang.Boolean.parseBoolean(rewarded)) {
                        toast("已领取")
                        return@addOnItemChildClickListener
                    }
                    var nextIndex = -1;
                    //遍历查找第一个不为true的字符串
                    for (i in adlist!!.indices) {
                        if (!adlist[i].is_finish.toBoolean()) {
                            nextIndex = i
                            break
                        }
                    }
                    // Same scan as type 2, but the claim goes through receiverAdMore and the ad
                    // tag uses suffix _5.
                    if (nextIndex == -1) {
                        //领取奖励
                        viewModel.receiverAdMore()
                    } else {
                        //播放广告
                        mPosition = nextIndex
                        loadRewardVideo(
                            (mPosition + 1).toString() + "_5",
                            "5"
                        )
                    }

                }

                "7" -> {
                    // Posts MyEventPosition(0) on the default EventBus for any subscriber to act
                    // on.
                    postPosition(0)
                }
            }
        }

        initViewModel()
        loadData()


    }

    private fun postPosition(position: Int) {
        EventBus.getDefault().post(MyEventPosition(position))
    }

    /**
     * Requests index content with argument "4"; its response builds precautionsDialog, which
     * onRightClick shows.
     */
    override fun initData() {
        mineViewModel.initIndex("4")
    }

    fun initViewModel() {
        // AdViewModel is scoped to this fragment, while MineViewModel and WelfareNewViewModel come
        // from the host activity and are shared with anything else that uses that activity's
        // store.
        viewModel = ViewModelProvider(this)[AdViewModel::class.java]
        mineViewModel =
            ViewModelProvider(attachActivity)[MineViewModel::class.java]

        /**
         * activity共享的Model
         */
        welfareNewViewModel =
            ViewModelProvider(attachActivity)[WelfareNewViewModel::class.java]


        welfareNewViewModel.apply {
            // Only code 1 is handled; other codes leave the banner as it was.
            activityCenterResponse.observe(this@WelfareNewFragment) {
                if (1 == it.code) {
                    val activityCenters = it.data!!
                    if (activityCenters.size > 0) {
                        // data is replaced before refreshData so that page indices in the click
                        // handler match the new image list.
                        this@WelfareNewFragment.data = activityCenters
                        binding.bannerView.visibility = View.VISIBLE
                        val imgUrl = ArrayList<String>()
                        for (activityCenter in activityCenters) {
                            imgUrl.add(activityCenter.image.toString())
                        }
                        binding.bannerView.refreshData(imgUrl)
                    } else {
                        binding.bannerView.visibility = View.GONE
                    }
                }
            }
        }



        viewModel.apply {
            // Result of verifyAd: success reloads the task list so finished ads show, and failure
            // shows the server message. The loading dialog is dismissed either way.
            adFinishResponse.observe(this@WelfareNewFragment) { response ->
                if (1 == response.code) {
                    loadData()
                } else {
                    toast(response.msg)
                }
                welfareShowDialog?.dismiss()
            }
            adReceiverResponse.observe(this@WelfareNewFragment) { response ->
                if (1 == response.code) {
                    toast(response.msg)
                    loadData()
                } else {
                    toast(response.msg)
                }
            }
        }
        mineViewModel.apply {
            // These observers use the activity as lifecycle owner, so they stay active as long as
            // the activity does, not just this fragment's view.
            activeListResponse.observe(attachActivity) {
                binding.refresh.finishRefresh()
                when (it.code) {
                    1 -> {
                        it.data?.let { data -> activieAdapter.submitList(data) }
                    }

                    else -> {
                        toast(it.msg)
                    }
                }
            }
            userInfoResponse.observe(attachActivity){
                if (it.code==1){
                    val userInfo = it.data
                    binding.apply {
                        tvMyPoints.text =  userInfo?.total_point
                        tvMyVoucher.text = userInfo?.add_voucher
                        tvMyTransitPoints.text = userInfo?.score
                        tvMySmallChange.text = userInfo?.money
                        // The !! calls require user info and these three fields to be present
                        // whenever code is 1.
                        frozen_point = userInfo?.frozen_point!!
                        my_point = userInfo?.consumption_point!!
                        my_voucher =  userInfo?.add_voucher!!
                    }
                }else{
                    toast(it.msg)
                }
            }
            receiveResponse.observe(attachActivity){
                if (it.code==1){
                    toast(it.msg)
                    loadData()
                }else{
                    toast(it.msg)
                }
            }
            // 抽奖
            rewardsReceiveResponse.observe(attachActivity) {
                // Skipped while the fragment is hidden, because the activity-owned observer still
                // receives results when this tab is not shown.
                if (isHidden) return@observe
                if (it.code == 1) {
                    it.data?.let { data ->
                        turntableDialog?.startAnim(data, object : TurntableView.TurntableAnimEndCallBack {
                            // Once the wheel stops on the drawn prize, a prize dialog shows its
                            // text and type. Tapping the amount area reloads index content and
                            // closes both dialogs.
                            override fun onAnimEnd(str: BitWheelInfo) {
                                val builder = NewMinePrizeShowDialog.Builder(
                                    attachActivity,
                                    str.text,
                                    str.type,
                                )
                                builder.setOnClickListener(R.id.envelope_amount_ll_new, BaseDialog.OnClickListener<View> { _, view ->
                                    view.determineTriggerSingleClick {
                                        initData()
                                        turntableDialog?.dismiss()
                                        builder.dismiss()
                                    }
                                })
                                builder.show()
                            }
                        })
                    }
                } else {
                    toast(it.msg)
                }
            }


            // Each response replaces the precautions builder with one holding the new content; the
            // dialog is shown only from onRightClick.
            initIndexResponse.observe(attachActivity) { content ->
                precautionsDialog = PrecautionsDialog.Builder(attachActivity)
                    .setMessage(content)
            }


            awardNoticeResponse.observe(attachActivity){
                if (it.code==1){
                    it.data?.let { data ->
                        turntableDialog=TurntableDialog.Builder(attachActivity, data).apply {
                            setOnClickListener(R.id.img_start, BaseDialog.OnClickListener<View> { _, view ->
                                view.determineTriggerSingleClick {
                                    // A draw is requested only when isReceive is "0" and
                                    // currentPoint is at least successPoint. For example, 80
                                    // against 100 shows the not-reached toast, while 100 against
                                    // 100 calls rewardsReceive.
                                    if (isReceive == "0") {
                                        if(currentPoint.toInt()<successPoint.toInt()) {
                                            toast("幸运分未达标\n无法抽取奖励")
                                        }else if (successPoint.toInt()<=currentPoint.toInt()){
                                            mineViewModel.rewardsReceive()
                                        }
                                    } else {
                                        toast("今日已抽奖\n请明天再来")
                                    }
                                }
                            })
                        }

                    }
                }else{
                    toast(it.msg)
                }
            }


        }
    }


    /**
     * Reloads only the task list through MineViewModel; each success path that changes task state
     * calls back here.
     */
    fun loadData() {
        mineViewModel.advertList()
    }


    override fun onResume() {
        super.onResume()

    }

    /**
     * 加载激励视频广告
     */
    private fun loadRewardVideo(postion: String, adType: String) {
        // Loading dialog. The listener hides it on play start, play error or load error, and the
        // adFinishResponse observer hides it after verification.
        welfareShowDialog?.let { it.show() }
        // A tag such as "2_3" is URL-encoded as UTF-8 and passed to the SDK as the order value,
        // together with the ad id and the stored userId.
        val encodedOrderNo = URLEncoder.encode(postion, "UTF-8")
        val mkRewardAd = TurboAd.createRewardAd(
            requireActivity(), getAdId(), MMKVUtils.getString(
                "userId"
            ), encodedOrderNo
        )
        // Each click creates a new ad object and listener; the listener keeps adType so the later
        // verification reports the matching 3 or 5.
        mkRewardAd.setAdListener(RewardVideoAdListener(mkRewardAd,this,adType))
        // Loading is asynchronous; the listener shows the ad once it loads.
        mkRewardAd.load()
    }


    fun getAdId(): String {
        return "YOUR_REWARD_AD_PLACEMENT_ID"
    }

    fun postView(adType: String) {
        LogUtils.e("TbSDK", "postView: orderNo: $adType")
        // Sends mPosition + 1, so mPosition must still hold the index chosen when the ad started;
        // for example, index 1 sends "2" with adType "3".
        viewModel.verifyAd(
            (mPosition + 1).toString(),
            3,
            "",
            adType,
        )
    }

    /**
     * The first tap fetches index content when no precautions dialog exists yet. The dialog then
     * appears only on a later tap, after initIndexResponse has built it.
     */
    override fun onRightClick(view: View) {
        view.determineTriggerSingleClick {
            if (null == precautionsDialog) {
                mineViewModel.initIndex("4")
            } else {
                precautionsDialog!!.show()
            }
        }
    }
}
