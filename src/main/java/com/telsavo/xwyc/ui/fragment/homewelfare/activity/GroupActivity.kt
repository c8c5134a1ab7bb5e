/*
 * Runs a screen where the user joins or starts group activities, with each action gated behind a
 * rewarded video. On creation it loads the activity list. On every resume it asks whether the user
 * already belongs to a group: a positive id shows an entry button, and otherwise the ad list is
 * fetched. The view model responses chain together: a finished ad is verified, the reward is
 * claimed and the ad list is fetched again. That flips groupAdRewarded, so the buttons open the
 * scanner or start group creation instead of loading another ad. While join_status is "2", a
 * countdown is shown, and when it ends the activities are reloaded.
 */
package com.telsavo.xwyc.ui.fragment.homewelfare.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityGroupBinding
import com.telsavo.xwyc.dialog.RunActivitiesDialog
import com.telsavo.xwyc.dialog.WelfareShowDialog
import com.telsavo.xwyc.entiy.AdItem
import com.journeyapps.barcodescanner.ScanOptions
import com.telsavo.xwyc.scan.ScanUtil
import com.telsavo.xwyc.ui.adapter.GroupRecyclerPickAdapter
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.viewmodel.AdViewModel
import com.telsavo.xwyc.viewmodel.GroupActivitiesViewModel
import com.turbo.main.TurboAd
import com.turbo.main.TurboLog
import com.turbo.main.tn.MKAdInfo
import com.turbo.main.tn.MKError
import com.turbo.main.tn.RewardAdListener
import java.net.URLEncoder

class GroupActivity : AppActivity() {

    /**
     * Handles ad verification only; all group calls go through groupsViewModel.
     */
    private lateinit var viewModel: AdViewModel

    private var  join_status:String?= null

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    val CAMERA_CODE = 66


    var welfareShowDialog: WelfareShowDialog.Builder? = null

    private var  be_rewarded:Boolean = false

    /**
     * Set from the ad-list response; when true, the three action buttons skip the ad and go
     * straight to scanning or group creation.
     */
    private var groupAdRewarded = false

    private  var id :String? = null
    /**
     * Stays empty until checkGoGroup reports a positive id; groupOnBtn opens GroupDetailsActivity
     * with it.
     */
    var group_id:String =""

    private lateinit var groupsViewModel: GroupActivitiesViewModel

    private lateinit var binding: ActivityGroupBinding

    /**
     * Replaced on each ad-list response; the buttons only load an ad when it holds at least one
     * item.
     */
    private var  groupAdList :MutableList<AdItem> = ArrayList()

    private lateinit var homeCircleBarAdapter: GroupRecyclerPickAdapter

    /**
     * Created in initView; the scanner cannot be opened before that.
     */
    private lateinit var barcodeLauncher: ActivityResultLauncher<ScanOptions>

    /**
     * Inflates the binding first, because every observer and click handler below reaches views
     * through it.
     */
    override fun initViewBinding() {
        binding = ActivityGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    /**
     * Only registers observers. The requests that fill them are sent from initData, onResume and
     * the click handlers, so the order of responses depends on the network.
     */
    override fun initViewModel() {
        groupsViewModel = ViewModelProvider(this).get(GroupActivitiesViewModel::class.java)
        viewModel = ViewModelProvider(this).get(AdViewModel::class.java)
        // 监听广告组响应
        groupsViewModel.groupAdResponse.observe(this, Observer { response ->
            if (1==response.code){
                groupAdList = response.data?.adlist as MutableList<AdItem>
                // toBoolean() gives true only for the text "true" in any case, so any other value
                // keeps the buttons in ad mode.
                groupAdRewarded =  response.data!!.rewarded.toBoolean()
                be_rewarded =  response.data!!.be_rewarded.toBoolean()
                // After a reward, the second set of buttons and their text are hidden; before it,
                // they stay visible.
                if (groupAdRewarded){
                    binding.groupMemberBtn1.visibility = View.GONE
                    binding.groupLeaderBtn1.visibility = View.GONE
                    binding.groupContentTv1.visibility = View.GONE
                } else {
                    binding.groupMemberBtn1.visibility = View.VISIBLE
                    binding.groupLeaderBtn1.visibility = View.VISIBLE
                    binding.groupContentTv1.visibility = View.VISIBLE
                }
            }else {
                toast(response.msg)
            }
        })

        // 监听活动组响应
        groupsViewModel.groupActivitiesResponse.observe(this, Observer { response ->
            if (response.code==1){
                response.data?.let {
                    homeCircleBarAdapter.submitList(it.groups)

                    // Scrolls to the last group whose status is "1". With statuses ["1","1","0"],
                    // index 1 is shown.
                    it.groups?.findLast { itttt->
                        itttt?.status =="1"
                            }?.let { it2 ->

                        binding.groupRv.scrollToPosition(it.groups!!.indexOf(it2))
                    }
                    binding.groupContentTv.text = it.content
                    id = it.id!!
                    join_status = it.join_status!!

                    // States "0" and "1" only show the message and hide the timer; "2" also starts
                    // the countdown from the server's seconds value.
                    if (it.join_status =="0"){
                        binding.groupStatusTv.text = it.msg
                        binding.groupTimerLl.visibility = View.GONE
                    }else   if (it.join_status =="1"){
                        binding.groupStatusTv.text = it.msg
                        binding.groupTimerLl.visibility = View.GONE
                    }else if (it.join_status =="2"){
                        binding.groupStatusTv.text = it.msg
                        it.countdown?.let { sss->
                             startTimer(sss)
                        }

                        binding.groupTimerLl.visibility = View.VISIBLE
                    }
                }

            }else {
                // Any non-success code for the activity list closes the screen, since it has
                // nothing to show.
                finish()
                toast(response.msg)
            }
        })

        //监听创建群组响应
        groupsViewModel.createGroupResponse.observe(this, Observer { response ->
            if (response.code==1){
                // A created group opens its details screen with the returned data.
                response.data?.let { GroupDetailsActivity.start(this,it) }
            }else {
                toast(response.msg)
                finish()
            }
        })

        //监听广告完成响应
        viewModel.adFinishResponse.observe(this, Observer { response ->
            if (1==response.code){
                // The watched ad was accepted, so the group reward is claimed next.
                groupsViewModel.groupAdReceive()
            }else {
                toast(response.msg)
            }
        })


        //监听领取广告奖励响应
        groupsViewModel.groupAdReceiveResponse.observe(this, Observer { response ->
            if (1==response.code){
                // Fetches the ad list again, so the new rewarded flag updates the buttons.
                groupsViewModel.getGroupAdList()
            }else {
                toast(response.msg)
            }
        })

        // 监听正在运行活动组响应
        groupsViewModel.getRunActivityResponse.observe(this, Observer { response ->
            if (1==response.code){
                response.data?.let {
                    // One running activity creates its group directly, several let the user pick
                    // in a dialog, and an empty list does nothing.
                    if (it.size==1){
                        groupsViewModel.createGroup(it[0].id!!)
                    }else if (it.size>1){
                        RunActivitiesDialog.Builder(this, it).setListener { group ->
                            groupsViewModel.createGroup(group!!.id!!)
                        }.show()
                    }
                }
            }else {
                toast(response.msg)
                finish()
            }
        })

        groupsViewModel.checkGoGroupResponse.observe(this, Observer { response ->
            if (response.code==1){
                response.data?.let {

                    // toInt() throws on text that is not a whole number, so the server must send
                    // digits. "0" or less means no group yet.
                    if (it.toInt()>0){
                        group_id = it
                        binding.groupOnBtn.visibility = View.VISIBLE
                        binding.llFri.visibility = View.GONE
                        binding.groupScanBtn.visibility = View.GONE
                    }else{
                        binding.groupOnBtn.visibility = View.GONE
                        binding.groupScanBtn.visibility = View.VISIBLE
                        binding.llFri.visibility = View.VISIBLE
                        // Only users without a group need the ad list, which decides what the scan
                        // and leader buttons do.
                        groupsViewModel.getGroupAdList()
                    }
                }
            }else {
                toast(response.msg)
            }
        })

    }

    override fun initView() {

        // Must be registered during setup, before the activity is started, for the result launcher
        // to work.
        barcodeLauncher =  ScanUtil.initActivityResultLauncher(this)

        // 返回
        binding.groupBackBtn.onSingleClick{
            finish()
        }

        binding.groupOnBtn.onSingleClick{
            GroupDetailsActivity.start(this,group_id)
        }

        // 扫码 领取奖励
        binding.groupScanBtn.onSingleClick{
            // Once rewarded, scanning needs the camera permission. Before that, a tap loads the ad
            // at position "1_2" instead.
            if (groupAdRewarded){
                requestPermission(CAMERA_CODE)
            }else{
               if (groupAdList!!.size>0 ){
                   loadRewardVideo("1_2")
               }
            }
        }

        //领取奖励
        binding.groupLeaderBtn.onSingleClick{
            if (groupAdRewarded){
                // The rewarded leader path asks for running activities, whose response leads to
                // createGroup.
                groupsViewModel.getRunActivity()
            }else{
                if (groupAdList!!.size>0 ){
                    loadRewardVideo("1_2")
                }
            }
        }

        //扫码 领取奖励
        binding.groupMemberBtn.onSingleClick{
            if (groupAdRewarded){
                requestPermission(CAMERA_CODE)
            }else{
                if (groupAdList!!.size>0 ){
                    loadRewardVideo("1_2")
                }
            }
        }


        val gridLayoutManager =  StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)

        // The group strip scrolls horizontally; the staggered grid above is not attached.
        binding.groupRv.layoutManager =  LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)


        homeCircleBarAdapter = GroupRecyclerPickAdapter()
        binding.groupRv.adapter = homeCircleBarAdapter

    }

    override fun initData() {
        initActivites()
    }

    /**
     * Called at start and again when the countdown finishes, to refresh the list and join status.
     */
    private fun initActivites(){
        groupsViewModel.getGroupActivities()
    }

    /**
     * Opens the scanner at once if the camera is already granted; otherwise the result arrives in
     * onRequestPermissionsResult.
     */
    private fun requestPermission(REQUEST_CODE: Int,) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.CAMERA), REQUEST_CODE)
        } else {
            ScanUtil.openScan(this, barcodeLauncher )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The scanner opens only when this result is for CAMERA_CODE and the first grant
        // succeeded; every other case shows the refusal toast.
        if (requestCode == CAMERA_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ScanUtil.openScan(this, barcodeLauncher )
        } else {
            toast("您拒绝了权限请求")
        }
    }

    private var timer: CountDownTimer? = null

    /**
     * Cancels the countdown so that onTick no longer writes to views after the screen is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    private fun startTimer(time: String) {
        // Cancels any earlier timer, so reloads that return "2" again do not leave two timers
        // updating the same views.
        timer?.cancel()
        // time is whole seconds; a value that is not a number makes toLong() throw.
        timer = object : CountDownTimer(time.toLong()*1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3725 s gives hours 1, minutes (3725 % 3600) / 60 = 2 and seconds 5,
                // shown as "01", "02", "05".
                val totalSeconds = millisUntilFinished / 1000
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60
                binding.groupHourTv.text = if (hours < 10) "0$hours" else "$hours"
                binding.groupMinTv.text = if (minutes < 10) "0$minutes" else "$minutes"
                binding.groupSecTv.text = if (seconds < 10) "0$seconds" else "$seconds"
            }

            override fun onFinish() {
                // When the countdown ends, the join state is fetched again instead of being
                // changed here.
                initActivites()
            }
        }.start()
    }

    /**
     * 加载激励视频广告
     */
    private fun loadRewardVideo(postion :String){

        // The dialog acts as a loading cover and is dismissed on a load error, a not-ready ad, a
        // play start or a play error.
        welfareShowDialog = WelfareShowDialog.Builder(this)
        welfareShowDialog!!.show()

        // Encoded before being sent; "1_2" comes back unchanged because digits and underscores
        // need no encoding.
        val postion = URLEncoder.encode(postion, "UTF-8");

        // Ties the ad to the user id read from MMKV and to the position, so the reward can be
        // matched later.
        val ad = TurboAd.createRewardAd(this, getAdId(),MMKVUtils.getString("userId"), postion)
        ad.setAdListener(object : RewardAdListener() {
            override fun onRewardAdLoadSuccess(placementId: String) {
                TurboLog.i("onRewardAdLoadSuccess 广告成功加载---$placementId")
                //判断广告是否ready，然后进行show的调用
                if (ad.isAdReady()) {
                    ad.show(this@GroupActivity)
                } else {
                    welfareShowDialog?.dismiss()
                }
            }
            override fun onRewardAdLoadError(mkError: MKError, placementId: String) {
                TurboLog.e("onRewardAdLoadError 广告加载失败---$placementId")
                welfareShowDialog?.dismiss()
            }
            override fun onRewardAdPlayStart(mkAdInfo: MKAdInfo) {
                welfareShowDialog?.dismiss()
                TurboLog.i("onRewardAdPlayStart 广告成功展示---" + mkAdInfo.getPlacementId())
            }
            override fun onRewardAdPlayError(mkError: MKError, placementId: String) {
                TurboLog.e("onRewardAdPlayError 广告播放出错---$placementId")
                welfareShowDialog?.dismiss()
            }
            override fun onRewardAdPlayEnd(mkAdInfo: MKAdInfo) {
                TurboLog.i("onRewardAdPlayEnd 广告播放结束---" + mkAdInfo.getPlacementId())
            }
            override fun onRewardAdClicked(mkAdInfo: MKAdInfo) {
                TurboLog.i("onRewardAdClicked 广告被点击---" + mkAdInfo.getPlacementId())
            }
            override fun onRewardAdClosed(mkAdInfo: MKAdInfo) {
                TurboLog.i("onRewardAdClosed 广告关闭---" + mkAdInfo.getPlacementId())
            }
            override fun onRewardSuccess(mkAdInfo: MKAdInfo) {
                TurboLog.i("onRewardSuccess 广告获取奖励---" + mkAdInfo.getPlacementId())
                val handler = Handler(Looper.getMainLooper())
               // Waits two seconds on the main thread before verifying, so the verify chain and
               // its view updates run on the UI thread.
               handler.postDelayed({
                    // 延迟两秒后在主线程提交广告校验
                    postGroupView(3)
                }, 2000)
            }
        })
        // Loading is asynchronous; show() is only called from onRewardAdLoadSuccess, once the ad
        // reports ready.
        ad.load()
    }

    fun getAdId(): String {
        return "YOUR_AD_PLACEMENT_ID"
    }

    /**
     * 提交广告信息
     */
     fun postGroupView(type: Int){
        // Uses the same "1_2" position as the ad load; a success here triggers groupAdReceive
        // through adFinishResponse.
        viewModel.verifyAd("1",type,"1_2","2")
    }


    /**
     * Runs on every return to the screen, so joining a group elsewhere swaps in the entry button.
     */
    override fun onResume() {
        super.onResume()
        //考察是否加入了群聊
        groupsViewModel.checkGoGroup()
    }
}
